/*
 * Binds layout_menu_bar, a LinearLayout with two entries, each built from a ConstraintLayout, a
 * FrameLayout, an ImageView and a TextView. inflate creates the layout and calls bind, which finds
 * the eight child views by id in a set order and throws naming the first one not found.
 * layMenuParent is not looked up; it is the root view itself. LayoutAppBarMainBinding calls bind
 * on its included menu bar view, so this lookup order also decides which id that layout's failure
 * reports.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;

public final class LayoutMenuBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHomework;

  @NonNull
  public final ConstraintLayout clReports;

  @NonNull
  public final FrameLayout flItemHomework;

  @NonNull
  public final FrameLayout flItemReports;

  @NonNull
  public final ImageView imgHomework;

  @NonNull
  public final ImageView imgReports;

  /**
   * This is the same object as rootView and getRoot(), since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout layMenuParent;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvReportsTitle;

  private LayoutMenuBarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHomework, @NonNull ConstraintLayout clReports,
      @NonNull FrameLayout flItemHomework, @NonNull FrameLayout flItemReports,
      @NonNull ImageView imgHomework, @NonNull ImageView imgReports,
      @NonNull LinearLayout layMenuParent, @NonNull TextView tvHomeworkTitle,
      @NonNull TextView tvReportsTitle) {
    this.rootView = rootView;
    this.clHomework = clHomework;
    this.clReports = clReports;
    this.flItemHomework = flItemHomework;
    this.flItemReports = flItemReports;
    this.imgHomework = imgHomework;
    this.imgReports = imgReports;
    this.layMenuParent = layMenuParent;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvReportsTitle = tvReportsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_menu_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and each one sets id first, so the id reported on failure is
      // always the one whose lookup just returned null.
      id = R.id.cl_homework;
      ConstraintLayout clHomework = ViewBindings.findChildViewById(rootView, id);
      if (clHomework == null) {
        break missingId;
      }

      id = R.id.cl_reports;
      ConstraintLayout clReports = ViewBindings.findChildViewById(rootView, id);
      if (clReports == null) {
        break missingId;
      }

      id = R.id.fl_item_homework;
      FrameLayout flItemHomework = ViewBindings.findChildViewById(rootView, id);
      if (flItemHomework == null) {
        break missingId;
      }

      id = R.id.fl_item_reports;
      FrameLayout flItemReports = ViewBindings.findChildViewById(rootView, id);
      if (flItemReports == null) {
        break missingId;
      }

      id = R.id.img_homework;
      ImageView imgHomework = ViewBindings.findChildViewById(rootView, id);
      if (imgHomework == null) {
        break missingId;
      }

      id = R.id.img_reports;
      ImageView imgReports = ViewBindings.findChildViewById(rootView, id);
      if (imgReports == null) {
        break missingId;
      }

      // This cast of the root happens mid-sequence. A root that is not a LinearLayout throws
      // ClassCastException here, after the six container and image lookups but before the two
      // title lookups.
      LinearLayout layMenuParent = (LinearLayout) rootView;

      id = R.id.tv_homework_title;
      TextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_reports_title;
      TextView tvReportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsTitle == null) {
        break missingId;
      }

      return new LayoutMenuBarBinding((LinearLayout) rootView, clHomework, clReports,
          flItemHomework, flItemReports, imgHomework, imgReports, layMenuParent, tvHomeworkTitle,
          tvReportsTitle);
    }
    // Example: with img_homework and tv_reports_title both absent, the break at img_homework
    // happens first, so only img_homework is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
