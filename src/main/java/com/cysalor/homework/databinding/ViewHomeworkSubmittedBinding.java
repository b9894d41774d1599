/*
 * Binds the submitted-state panel: a LinearLayout root holding six text views. It can be inflated
 * on its own through inflate. It can also be bound around an existing panel by calling bind
 * directly, which is how ViewHomeworkPracticeWebviewBinding wraps its embedded copy. bind requires
 * all six children and throws a NullPointerException naming the first one it cannot find.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;

/**
 * There are no optional views here: every field is non-null in any returned instance, so callers
 * need no null checks.
 */
public final class ViewHomeworkSubmittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContinueSolving;

  @NonNull
  public final AppCompatTextView tvEditAnswers;

  @NonNull
  public final AppCompatTextView tvGoToAssessments;

  @NonNull
  public final AppCompatTextView tvNumberOfSubmitted;

  @NonNull
  public final AppCompatTextView tvSubmissionMsg;

  @NonNull
  public final AppCompatTextView tvSubmittedTitle;

  private ViewHomeworkSubmittedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContinueSolving, @NonNull AppCompatTextView tvEditAnswers,
      @NonNull AppCompatTextView tvGoToAssessments, @NonNull AppCompatTextView tvNumberOfSubmitted,
      @NonNull AppCompatTextView tvSubmissionMsg, @NonNull AppCompatTextView tvSubmittedTitle) {
    this.rootView = rootView;
    this.tvContinueSolving = tvContinueSolving;
    this.tvEditAnswers = tvEditAnswers;
    this.tvGoToAssessments = tvGoToAssessments;
    this.tvNumberOfSubmitted = tvNumberOfSubmitted;
    this.tvSubmissionMsg = tvSubmissionMsg;
    this.tvSubmittedTitle = tvSubmittedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeworkSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeworkSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_homework_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeworkSubmittedBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order below, and break leaves id on the failed lookup. For example, a
    // panel missing both tvSubmissionMsg and tvSubmittedTitle reports tvSubmissionMsg.
    missingId: {
      id = R.id.tvContinueSolving;
      // A view with this id that is not an AppCompatTextView fails the implicit cast with
      // ClassCastException instead of producing the missing-view error.
      AppCompatTextView tvContinueSolving = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueSolving == null) {
        break missingId;
      }

      id = R.id.tvEditAnswers;
      AppCompatTextView tvEditAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAnswers == null) {
        break missingId;
      }

      id = R.id.tvGoToAssessments;
      AppCompatTextView tvGoToAssessments = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToAssessments == null) {
        break missingId;
      }

      id = R.id.tvNumberOfSubmitted;
      AppCompatTextView tvNumberOfSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfSubmitted == null) {
        break missingId;
      }

      id = R.id.tvSubmissionMsg;
      AppCompatTextView tvSubmissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionMsg == null) {
        break missingId;
      }

      id = R.id.tvSubmittedTitle;
      AppCompatTextView tvSubmittedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedTitle == null) {
        break missingId;
      }

      // When called from the practice binding, rootView is the embedded panel view, so that view
      // must itself be a LinearLayout or this cast throws ClassCastException.
      return new ViewHomeworkSubmittedBinding((LinearLayout) rootView, tvContinueSolving,
          tvEditAnswers, tvGoToAssessments, tvNumberOfSubmitted, tvSubmissionMsg, tvSubmittedTitle);
    }
    // Reached only after a break. The int id becomes its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
