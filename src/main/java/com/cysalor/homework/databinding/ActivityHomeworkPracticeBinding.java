/*
 * Wraps the homework practice layout's views so callers reach them as typed fields. inflate builds
 * the tree and hands it to bind, which can also be used on an existing tree. bind checks required
 * children one by one and throws on the first absent one. Four children are optional: bind looks
 * them up without a check, so their fields can be null. Two included sections are exposed through
 * their own binding types rather than as raw views.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.StateView;
import com.cysalor.homework.R;
import com.cysalor.homework.core.question.presentation.view.QuestionView;

public final class ActivityHomeworkPracticeBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; callers reach it through getRoot, and bind produces it
   * by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An included section exposed through its own ToolbarBinding, so its inner views are reached
   * through this field rather than from the root.
   */
  @NonNull
  public final ToolbarBinding appBarLayout;

  /**
   * Null when the inflated tree has no view with this id; bind never fails on it, so callers must
   * check before use.
   */
  @Nullable
  public final ConstraintLayout clHomeworkQuestionBoxes;

  /**
   * Optional like clHomeworkQuestionBoxes: null when absent, never a reason for bind to throw.
   */
  @Nullable
  public final CoordinatorLayout clSnackBarContainer;

  /**
   * Typed as a plain View because bind keeps the lookup result as View.
   */
  @NonNull
  public final View emptySpaceView;

  @NonNull
  public final ConstraintLayout llHomeworkContainer;

  /**
   * Optional: may be null, so callers must check before use.
   */
  @Nullable
  public final LinearLayout llHomeworkHeader;

  @NonNull
  public final RelativeLayout llNextPreviousQuestions;

  @NonNull
  public final LinearLayout llTimerPlaceholder;

  /**
   * A second included section, reached through ViewHomeworkSubmittedBinding rather than as a raw
   * view.
   */
  @NonNull
  public final ViewHomeworkSubmittedBinding lyHomeworkSubmitted;

  @NonNull
  public final NestedScrollView nsHomeworkPractise;

  @NonNull
  public final ProgressBar pbHomeworkProgress;

  /**
   * This QuestionView comes from the core.question.presentation.view package, a different class
   * from the QuestionView that the report details binding imports.
   */
  @NonNull
  public final QuestionView qvHomeworkPractice;

  @NonNull
  public final RelativeLayout rlHomeworkContent;

  @NonNull
  public final RecyclerView rvQuestionBoxes;

  @NonNull
  public final StateView svHomeworkPractice;

  @NonNull
  public final AppCompatTextView tvCountDownTimerHours;

  @NonNull
  public final AppCompatTextView tvCountDownTimerMinutes;

  @NonNull
  public final AppCompatTextView tvCountDownTimerSeconds;

  @NonNull
  public final AppCompatTextView tvHomeworkPracticeDueDate;

  @NonNull
  public final AppCompatTextView tvHomeworkSubmit;

  @NonNull
  public final AppCompatTextView tvHomeworkTitle;

  @NonNull
  public final AppCompatTextView tvNextQuestion;

  @NonNull
  public final AppCompatTextView tvPreviousQuestion;

  @NonNull
  public final AppCompatTextView txtHomeworkMsg;

  /**
   * Optional and looked up last; null when the tree has no such guideline.
   */
  @Nullable
  public final Guideline verticalGuideline;

  private ActivityHomeworkPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appBarLayout, @Nullable ConstraintLayout clHomeworkQuestionBoxes,
      @Nullable CoordinatorLayout clSnackBarContainer, @NonNull View emptySpaceView,
      @NonNull ConstraintLayout llHomeworkContainer, @Nullable LinearLayout llHomeworkHeader,
      @NonNull RelativeLayout llNextPreviousQuestions, @NonNull LinearLayout llTimerPlaceholder,
      @NonNull ViewHomeworkSubmittedBinding lyHomeworkSubmitted,
      @NonNull NestedScrollView nsHomeworkPractise, @NonNull ProgressBar pbHomeworkProgress,
      @NonNull QuestionView qvHomeworkPractice, @NonNull RelativeLayout rlHomeworkContent,
      @NonNull RecyclerView rvQuestionBoxes, @NonNull StateView svHomeworkPractice,
      @NonNull AppCompatTextView tvCountDownTimerHours,
      @NonNull AppCompatTextView tvCountDownTimerMinutes,
      @NonNull AppCompatTextView tvCountDownTimerSeconds,
      @NonNull AppCompatTextView tvHomeworkPracticeDueDate,
      @NonNull AppCompatTextView tvHomeworkSubmit, @NonNull AppCompatTextView tvHomeworkTitle,
      @NonNull AppCompatTextView tvNextQuestion, @NonNull AppCompatTextView tvPreviousQuestion,
      @NonNull AppCompatTextView txtHomeworkMsg, @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHomeworkQuestionBoxes = clHomeworkQuestionBoxes;
    this.clSnackBarContainer = clSnackBarContainer;
    this.emptySpaceView = emptySpaceView;
    this.llHomeworkContainer = llHomeworkContainer;
    this.llHomeworkHeader = llHomeworkHeader;
    this.llNextPreviousQuestions = llNextPreviousQuestions;
    this.llTimerPlaceholder = llTimerPlaceholder;
    this.lyHomeworkSubmitted = lyHomeworkSubmitted;
    this.nsHomeworkPractise = nsHomeworkPractise;
    this.pbHomeworkProgress = pbHomeworkProgress;
    this.qvHomeworkPractice = qvHomeworkPractice;
    this.rlHomeworkContent = rlHomeworkContent;
    this.rvQuestionBoxes = rvQuestionBoxes;
    this.svHomeworkPractice = svHomeworkPractice;
    this.tvCountDownTimerHours = tvCountDownTimerHours;
    this.tvCountDownTimerMinutes = tvCountDownTimerMinutes;
    this.tvCountDownTimerSeconds = tvCountDownTimerSeconds;
    this.tvHomeworkPracticeDueDate = tvHomeworkPracticeDueDate;
    this.tvHomeworkSubmit = tvHomeworkSubmit;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.txtHomeworkMsg = txtHomeworkMsg;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML have nothing to create layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build the root's layout
    // parameters. Attaching is done separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_homework_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so inflated and pre-existing trees are checked by the same
    // rules.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkPracticeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    // Views that may be absent in some layout variants are looked up without a check.
    int id;
    // A break from anywhere in this labelled block skips the return and falls through to the throw
    // below, carrying the failing id in id.
    missingId: {
      // id is set before each required lookup so that, if the lookup fails, the error reports
      // exactly that view.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Built as soon as its root is found; if a later required view is missing, this binding is
      // discarded along with the rest.
      ToolbarBinding binding_appBarLayout = ToolbarBinding.bind(appBarLayout);

      // Optional lookups pass the id inline and leave id untouched, so a later failure still
      // reports the required view that was actually missing.
      ConstraintLayout clHomeworkQuestionBoxes = ViewBindings.findChildViewById(rootView, R.id.clHomeworkQuestionBoxes);

      CoordinatorLayout clSnackBarContainer = ViewBindings.findChildViewById(rootView, R.id.clSnackBarContainer);

      id = R.id.emptySpaceView;
      // Kept as a plain View, which matches the type of the emptySpaceView field.
      View emptySpaceView = ViewBindings.findChildViewById(rootView, id);
      if (emptySpaceView == null) {
        break missingId;
      }

      // The id constant uses the layout's underscore name while the field is camelCase; a lookup
      // must use R.id.ll_homework_container.
      id = R.id.ll_homework_container;
      ConstraintLayout llHomeworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHomeworkContainer == null) {
        break missingId;
      }

      LinearLayout llHomeworkHeader = ViewBindings.findChildViewById(rootView, R.id.llHomeworkHeader);

      id = R.id.ll_next_previous_questions;
      RelativeLayout llNextPreviousQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llNextPreviousQuestions == null) {
        break missingId;
      }

      id = R.id.ll_timer_placeholder;
      LinearLayout llTimerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llTimerPlaceholder == null) {
        break missingId;
      }

      id = R.id.ly_homework_submitted;
      // Found as a plain View and then wrapped by ViewHomeworkSubmittedBinding.bind. The null
      // check comes first, so bind is never handed null.
      View lyHomeworkSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (lyHomeworkSubmitted == null) {
        break missingId;
      }
      ViewHomeworkSubmittedBinding binding_lyHomeworkSubmitted = ViewHomeworkSubmittedBinding.bind(lyHomeworkSubmitted);

      id = R.id.ns_homework_practise;
      NestedScrollView nsHomeworkPractise = ViewBindings.findChildViewById(rootView, id);
      if (nsHomeworkPractise == null) {
        break missingId;
      }

      id = R.id.pb_homework_progress;
      ProgressBar pbHomeworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeworkProgress == null) {
        break missingId;
      }

      id = R.id.qv_homework_practice;
      QuestionView qvHomeworkPractice = ViewBindings.findChildViewById(rootView, id);
      if (qvHomeworkPractice == null) {
        break missingId;
      }

      id = R.id.rl_homework_content;
      RelativeLayout rlHomeworkContent = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeworkContent == null) {
        break missingId;
      }

      id = R.id.rv_question_boxes;
      RecyclerView rvQuestionBoxes = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionBoxes == null) {
        break missingId;
      }

      // StateView is a custom view type; the lookup result is held as that type, so the view under
      // this id must be a StateView.
      id = R.id.sv_homework_practice;
      StateView svHomeworkPractice = ViewBindings.findChildViewById(rootView, id);
      if (svHomeworkPractice == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer_hours;
      AppCompatTextView tvCountDownTimerHours = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimerHours == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer_minutes;
      AppCompatTextView tvCountDownTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimerMinutes == null) {
        break missingId;
      }

      id = R.id.tv_count_down_timer_seconds;
      AppCompatTextView tvCountDownTimerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimerSeconds == null) {
        break missingId;
      }

      id = R.id.tv_homework_practice_due_date;
      AppCompatTextView tvHomeworkPracticeDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkPracticeDueDate == null) {
        break missingId;
      }

      id = R.id.tv_homework_submit;
      AppCompatTextView tvHomeworkSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkSubmit == null) {
        break missingId;
      }

      id = R.id.tv_homework_title;
      AppCompatTextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      AppCompatTextView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_previous_question;
      AppCompatTextView tvPreviousQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousQuestion == null) {
        break missingId;
      }

      id = R.id.txt_homework_msg;
      AppCompatTextView txtHomeworkMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeworkMsg == null) {
        break missingId;
      }

      // The last optional lookup; a null here still lets the binding be built.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, R.id.verticalGuideline);

      // The root is cast only after every required lookup has passed. So a missing view is
      // reported as missing, and a root of the wrong type fails only on a complete tree.
      return new ActivityHomeworkPracticeBinding((ConstraintLayout) rootView, binding_appBarLayout,
          clHomeworkQuestionBoxes, clSnackBarContainer, emptySpaceView, llHomeworkContainer,
          llHomeworkHeader, llNextPreviousQuestions, llTimerPlaceholder, binding_lyHomeworkSubmitted,
          nsHomeworkPractise, pbHomeworkProgress, qvHomeworkPractice, rlHomeworkContent,
          rvQuestionBoxes, svHomeworkPractice, tvCountDownTimerHours, tvCountDownTimerMinutes,
          tvCountDownTimerSeconds, tvHomeworkPracticeDueDate, tvHomeworkSubmit, tvHomeworkTitle,
          tvNextQuestion, tvPreviousQuestion, txtHomeworkMsg, verticalGuideline);
    }
    // getResourceName returns the full resource name in package:type/entry form, so the message
    // names the id in the form it has in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an
    // unchecked @NonNull field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
