/*
 * Holds typed references to the report-details status layout: four ReportDetailsQuestionStatus
 * views plus two plain views that may be absent. Callers either call inflate, which builds the
 * layout and passes it to bind, or hand an already inflated root straight to bind. bind looks up
 * each child by id once, so later code reads fields instead of searching the tree again. If a
 * required view is missing, bind throws rather than returning a holder with gaps.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;
import com.cysalor.homework.modules.homework.core.presentation.view.ReportDetailsQuestionStatus;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so an
 * instance never changes after creation.
 */
public final class LayoutReportDetailsAllStatusBinding implements ViewBinding {
  /**
   * Kept as a plain View. Unlike the other bindings, bind therefore casts nothing on the root and
   * accepts a root of any view class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ReportDetailsQuestionStatus rqvReportDetailsCorrect;

  @NonNull
  public final ReportDetailsQuestionStatus rqvReportDetailsInCorrect;

  @NonNull
  public final ReportDetailsQuestionStatus rqvReportDetailsSkipped;

  @NonNull
  public final ReportDetailsQuestionStatus rqvReportDetailsTotal;

  /**
   * Null when the layout in use lacks this view, so callers must null-check before touching it;
   * the four status views are never null.
   */
  @Nullable
  public final View vReportDetailsBtm;

  @Nullable
  public final View viewReportDetailsTop;

  private LayoutReportDetailsAllStatusBinding(@NonNull View rootView,
      @NonNull ReportDetailsQuestionStatus rqvReportDetailsCorrect,
      @NonNull ReportDetailsQuestionStatus rqvReportDetailsInCorrect,
      @NonNull ReportDetailsQuestionStatus rqvReportDetailsSkipped,
      @NonNull ReportDetailsQuestionStatus rqvReportDetailsTotal, @Nullable View vReportDetailsBtm,
      @Nullable View viewReportDetailsTop) {
    this.rootView = rootView;
    this.rqvReportDetailsCorrect = rqvReportDetailsCorrect;
    this.rqvReportDetailsInCorrect = rqvReportDetailsInCorrect;
    this.rqvReportDetailsSkipped = rqvReportDetailsSkipped;
    this.rqvReportDetailsTotal = rqvReportDetailsTotal;
    this.vReportDetailsBtm = vReportDetailsBtm;
    this.viewReportDetailsTop = viewReportDetailsTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportDetailsAllStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportDetailsAllStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so parent still supplies layout params while
    // attaching is left to the next step. bind then runs on the resulting root.
    View root = inflater.inflate(R.layout.layout_report_details_all_status, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportDetailsAllStatusBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error code below with id still holding the id just
    // searched for. For example, a missing skipped view leaves id = R.id.rqvReportDetailsSkipped,
    // and the exception names that view.
    missingId: {
      id = R.id.rqvReportDetailsCorrect;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type. A view with this id but of another class throws ClassCastException here.
      ReportDetailsQuestionStatus rqvReportDetailsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (rqvReportDetailsCorrect == null) {
        break missingId;
      }

      id = R.id.rqvReportDetailsInCorrect;
      ReportDetailsQuestionStatus rqvReportDetailsInCorrect = ViewBindings.findChildViewById(rootView, id);
      if (rqvReportDetailsInCorrect == null) {
        break missingId;
      }

      id = R.id.rqvReportDetailsSkipped;
      ReportDetailsQuestionStatus rqvReportDetailsSkipped = ViewBindings.findChildViewById(rootView, id);
      if (rqvReportDetailsSkipped == null) {
        break missingId;
      }

      id = R.id.rqvReportDetailsTotal;
      ReportDetailsQuestionStatus rqvReportDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (rqvReportDetailsTotal == null) {
        break missingId;
      }

      // Optional views: present only in some layout configurations
      id = R.id.vReportDetailsBtm;
      // No null check follows, so a null result is stored as is and these two lookups never end
      // bind early.
      View vReportDetailsBtm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewReportDetailsTop;
      View viewReportDetailsTop = ViewBindings.findChildViewById(rootView, id);

      return new LayoutReportDetailsAllStatusBinding(rootView, rqvReportDetailsCorrect,
          rqvReportDetailsInCorrect, rqvReportDetailsSkipped, rqvReportDetailsTotal,
          vReportDetailsBtm, viewReportDetailsTop);
    }
    // Reached only through break. getResourceName turns the int id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
