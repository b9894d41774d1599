/*
 * Wraps the homework report details layout's views so callers reach them as typed fields. inflate
 * builds the tree and hands it to bind, which can also be used on an existing tree. bind checks
 * required children in order and throws on the first absent one. Two children are optional and
 * their fields may be null. Unlike the other bindings here, the root is kept as a plain View and
 * never cast, so any root view type is accepted.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.StateView;
import com.cysalor.homework.R;
import com.cysalor.homework.modules.homework.core.presentation.view.QuestionView;

public final class ActivityHomeworkReportDetailsBinding implements ViewBinding {
  /**
   * Typed as View, and getRoot returns the same type, because bind stores the given view without
   * casting it.
   */
  @NonNull
  private final View rootView;

  /**
   * An included section exposed through ToolbarBinding rather than as a raw view.
   */
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final NestedScrollView containerAssessmentQuestions;

  /**
   * Null when the inflated tree has no view with this id; bind never fails on it.
   */
  @Nullable
  public final ScrollView containerReportDetails;

  /**
   * An included section exposed through its own binding type; its inner views are reached through
   * this field.
   */
  @NonNull
  public final LayoutReportDetailsAllStatusBinding layoutReportDetailsAllStatus;

  /**
   * This QuestionView comes from the modules.homework.core.presentation.view package, not the
   * core.question one that the practice binding imports.
   */
  @NonNull
  public final QuestionView qvReportQuestion;

  @NonNull
  public final RelativeLayout rlReportDetailsCircle;

  @NonNull
  public final StateView svReportDetails;

  @NonNull
  public final AppCompatTextView tvReportDetailsMarks;

  @NonNull
  public final AppCompatTextView tvReportDetailsName;

  @NonNull
  public final AppCompatTextView tvReportDetailsTitle;

  @NonNull
  public final AppCompatTextView tvReportDetailsTotal;

  /**
   * Optional and looked up last; may be null.
   */
  @Nullable
  public final Guideline verticalGuideline;

  private ActivityHomeworkReportDetailsBinding(@NonNull View rootView,
      @NonNull ToolbarBinding appBarLayout,
      @NonNull NestedScrollView containerAssessmentQuestions,
      @Nullable ScrollView containerReportDetails,
      @NonNull LayoutReportDetailsAllStatusBinding layoutReportDetailsAllStatus,
      @NonNull QuestionView qvReportQuestion, @NonNull RelativeLayout rlReportDetailsCircle,
      @NonNull StateView svReportDetails, @NonNull AppCompatTextView tvReportDetailsMarks,
      @NonNull AppCompatTextView tvReportDetailsName,
      @NonNull AppCompatTextView tvReportDetailsTitle,
      @NonNull AppCompatTextView tvReportDetailsTotal, @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerAssessmentQuestions = containerAssessmentQuestions;
    this.containerReportDetails = containerReportDetails;
    this.layoutReportDetailsAllStatus = layoutReportDetailsAllStatus;
    this.qvReportQuestion = qvReportQuestion;
    this.rlReportDetailsCircle = rlReportDetailsCircle;
    this.svReportDetails = svReportDetails;
    this.tvReportDetailsMarks = tvReportDetailsMarks;
    this.tvReportDetailsName = tvReportDetailsName;
    this.tvReportDetailsTitle = tvReportDetailsTitle;
    this.tvReportDetailsTotal = tvReportDetailsTotal;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's layout
    // parameters. A true attachToParent therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_homework_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkReportDetailsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    // Views that may be absent in some layout variants are looked up without a check.
    int id;
    // A break anywhere in this block jumps past the return to the throw, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_appBarLayout = ToolbarBinding.bind(appBarLayout);

      id = R.id.containerAssessmentQuestions;
      NestedScrollView containerAssessmentQuestions = ViewBindings.findChildViewById(rootView, id);
      if (containerAssessmentQuestions == null) {
        break missingId;
      }

      // This optional lookup leaves id unchanged, so a later failure still names a required view.
      ScrollView containerReportDetails = ViewBindings.findChildViewById(rootView, R.id.containerReportDetails);

      // The id constant is underscore-named while the field is camelCase; lookups must use
      // R.id.layout_report_details_all_status.
      id = R.id.layout_report_details_all_status;
      View layoutReportDetailsAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportDetailsAllStatus == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LayoutReportDetailsAllStatusBinding.bind is never
      // handed null.
      LayoutReportDetailsAllStatusBinding binding_layoutReportDetailsAllStatus = LayoutReportDetailsAllStatusBinding.bind(layoutReportDetailsAllStatus);

      id = R.id.qvReportQuestion;
      QuestionView qvReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (qvReportQuestion == null) {
        break missingId;
      }

      id = R.id.rlReportDetailsCircle;
      RelativeLayout rlReportDetailsCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlReportDetailsCircle == null) {
        break missingId;
      }

      id = R.id.svReportDetails;
      StateView svReportDetails = ViewBindings.findChildViewById(rootView, id);
      if (svReportDetails == null) {
        break missingId;
      }

      id = R.id.tvReportDetailsMarks;
      AppCompatTextView tvReportDetailsMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDetailsMarks == null) {
        break missingId;
      }

      id = R.id.tvReportDetailsName;
      AppCompatTextView tvReportDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDetailsName == null) {
        break missingId;
      }

      id = R.id.tvReportDetailsTitle;
      AppCompatTextView tvReportDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvReportDetailsTotal;
      AppCompatTextView tvReportDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDetailsTotal == null) {
        break missingId;
      }

      // The guideline is optional, so a null result here does not stop the binding being built.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, R.id.verticalGuideline);

      // rootView is passed as given, with no cast, so this call cannot fail on the root's type.
      return new ActivityHomeworkReportDetailsBinding(rootView, binding_appBarLayout,
          containerAssessmentQuestions, containerReportDetails, binding_layoutReportDetailsAllStatus,
          qvReportQuestion, rlReportDetailsCircle, svReportDetails, tvReportDetailsMarks,
          tvReportDetailsName, tvReportDetailsTitle, tvReportDetailsTotal, verticalGuideline);
    }
    // id holds the first missing required view. For example, if every view before
    // tvReportDetailsTotal was found, the message names tvReportDetailsTotal in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
