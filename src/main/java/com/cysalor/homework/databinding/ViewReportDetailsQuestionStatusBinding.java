/*
 * Binds the question-status layout: a LinearLayout root holding an icon image and two text views,
 * one for a count and one for a name. inflate creates the layout and defers to bind, which
 * resolves the three children once. bind fails with a NullPointerException naming the first
 * missing id, so every field of a returned instance is non-null.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;

public final class ViewReportDetailsQuestionStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only image field. If this id belongs to a text view in the layout, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatImageView imgReportDetailsStatusIcon;

  @NonNull
  public final AppCompatTextView tvReportDetailsStatusCount;

  @NonNull
  public final AppCompatTextView tvReportDetailsStatusName;

  private ViewReportDetailsQuestionStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgReportDetailsStatusIcon,
      @NonNull AppCompatTextView tvReportDetailsStatusCount,
      @NonNull AppCompatTextView tvReportDetailsStatusName) {
    this.rootView = rootView;
    this.imgReportDetailsStatusIcon = imgReportDetailsStatusIcon;
    this.tvReportDetailsStatusCount = tvReportDetailsStatusCount;
    this.tvReportDetailsStatusName = tvReportDetailsStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportDetailsQuestionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportDetailsQuestionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent for layout params only. addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_report_details_question_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportDetailsQuestionStatusBinding bind(@NonNull View rootView) {
    int id;
    // Checks run icon, count, name. A layout missing both text views therefore reports
    // tvReportDetailsStatusCount.
    missingId: {
      id = R.id.imgReportDetailsStatusIcon;
      AppCompatImageView imgReportDetailsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgReportDetailsStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvReportDetailsStatusCount;
      AppCompatTextView tvReportDetailsStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDetailsStatusCount == null) {
        break missingId;
      }

      id = R.id.tvReportDetailsStatusName;
      AppCompatTextView tvReportDetailsStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDetailsStatusName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot's return type; any other root
      // class throws ClassCastException.
      return new ViewReportDetailsQuestionStatusBinding((LinearLayout) rootView,
          imgReportDetailsStatusIcon, tvReportDetailsStatusCount, tvReportDetailsStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
