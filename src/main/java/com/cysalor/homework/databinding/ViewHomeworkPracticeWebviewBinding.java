/*
 * Binds the homework practice layout, whose root is a WebViewWithKeyboardScrolling, to typed
 * references for its container, question view, progress bar, navigation row, text labels and an
 * embedded submitted-state panel. inflate creates the tree and hands it to bind. bind walks the
 * ids in a fixed order, skips the null check only for the header, and wraps the submitted panel by
 * calling ViewHomeworkSubmittedBinding.bind. A failure in either bind surfaces as a
 * NullPointerException naming the missing id, so every field except the header is non-null in a
 * returned instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;
import com.cysalor.homework.core.question.presentation.view.QuestionView;
import com.cysalor.homework.core.question.presentation.view.custom.WebViewWithKeyboardScrolling;

public final class ViewHomeworkPracticeWebviewBinding implements ViewBinding {
  /**
   * Typed as WebViewWithKeyboardScrolling, so bind casts the root and getRoot returns that subtype
   * with no cast needed by the caller.
   */
  @NonNull
  private final WebViewWithKeyboardScrolling rootView;

  @NonNull
  public final View emptySpaceView;

  @NonNull
  public final ConstraintLayout llHomeworkContainer;

  /**
   * Null when the header is absent from the layout in use; callers must check it before use.
   */
  @Nullable
  public final LinearLayout llHomeworkHeader;

  @NonNull
  public final RelativeLayout llNextPreviousQuestions;

  /**
   * A nested binding rather than a view. Its getRoot gives the panel's LinearLayout, and its
   * fields reach the panel's six text views.
   */
  @NonNull
  public final ViewHomeworkSubmittedBinding lyHomeworkSubmitted;

  @NonNull
  public final ProgressBar pbHomeworkProgress;

  @NonNull
  public final QuestionView qvHomeworkPractice;

  @NonNull
  public final RelativeLayout rlHomeworkContent;

  @NonNull
  public final AppCompatTextView tvHomeworkPracticeDueDate;

  @NonNull
  public final AppCompatTextView tvHomeworkTitle;

  @NonNull
  public final AppCompatTextView tvNextQuestion;

  @NonNull
  public final AppCompatTextView tvPreviousQuestion;

  private ViewHomeworkPracticeWebviewBinding(@NonNull WebViewWithKeyboardScrolling rootView,
      @NonNull View emptySpaceView, @NonNull ConstraintLayout llHomeworkContainer,
      @Nullable LinearLayout llHomeworkHeader, @NonNull RelativeLayout llNextPreviousQuestions,
      @NonNull ViewHomeworkSubmittedBinding lyHomeworkSubmitted,
      @NonNull ProgressBar pbHomeworkProgress, @NonNull QuestionView qvHomeworkPractice,
      @NonNull RelativeLayout rlHomeworkContent,
      @NonNull AppCompatTextView tvHomeworkPracticeDueDate,
      @NonNull AppCompatTextView tvHomeworkTitle, @NonNull AppCompatTextView tvNextQuestion,
      @NonNull AppCompatTextView tvPreviousQuestion) {
    this.rootView = rootView;
    this.emptySpaceView = emptySpaceView;
    this.llHomeworkContainer = llHomeworkContainer;
    this.llHomeworkHeader = llHomeworkHeader;
    this.llNextPreviousQuestions = llNextPreviousQuestions;
    this.lyHomeworkSubmitted = lyHomeworkSubmitted;
    this.pbHomeworkProgress = pbHomeworkProgress;
    this.qvHomeworkPractice = qvHomeworkPractice;
    this.rlHomeworkContent = rlHomeworkContent;
    this.tvHomeworkPracticeDueDate = tvHomeworkPracticeDueDate;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPreviousQuestion = tvPreviousQuestion;
  }

  @Override
  @NonNull
  public WebViewWithKeyboardScrolling getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeworkPracticeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeworkPracticeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_homework_practice_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeworkPracticeWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing required view ends the block through
    // break, leaving its id for the message. For example, if both the progress bar and the title
    // were missing, the error names pb_homework_progress because it is checked first.
    missingId: {
      id = R.id.emptySpaceView;
      View emptySpaceView = ViewBindings.findChildViewById(rootView, id);
      if (emptySpaceView == null) {
        break missingId;
      }

      id = R.id.ll_homework_container;
      ConstraintLayout llHomeworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHomeworkContainer == null) {
        break missingId;
      }

      // Optional view: present only in some layout configurations
      id = R.id.llHomeworkHeader;
      LinearLayout llHomeworkHeader = ViewBindings.findChildViewById(rootView, id);

      // This assignment overwrites id, so a null header never affects which id is reported if a
      // later view is missing.
      id = R.id.ll_next_previous_questions;
      RelativeLayout llNextPreviousQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llNextPreviousQuestions == null) {
        break missingId;
      }

      id = R.id.ly_homework_submitted;
      // Looked up as a plain View first, so its absence is reported with this layout's own id
      // before the nested bind runs.
      View lyHomeworkSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (lyHomeworkSubmitted == null) {
        break missingId;
      }
      // The nested bind checks the panel's own children. If one is missing, it throws with that
      // child's id (for example tvEditAnswers), and the lookups after this line never run. It also
      // requires the panel root to be a LinearLayout.
      ViewHomeworkSubmittedBinding binding_lyHomeworkSubmitted = ViewHomeworkSubmittedBinding.bind(lyHomeworkSubmitted);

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

      id = R.id.tv_homework_practice_due_date;
      AppCompatTextView tvHomeworkPracticeDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkPracticeDueDate == null) {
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

      // The cast requires the inflated root to be a WebViewWithKeyboardScrolling; any other root
      // class throws ClassCastException even after all lookups succeed.
      return new ViewHomeworkPracticeWebviewBinding((WebViewWithKeyboardScrolling) rootView,
          emptySpaceView, llHomeworkContainer, llHomeworkHeader, llNextPreviousQuestions,
          binding_lyHomeworkSubmitted, pbHomeworkProgress, qvHomeworkPractice, rlHomeworkContent,
          tvHomeworkPracticeDueDate, tvHomeworkTitle, tvNextQuestion, tvPreviousQuestion);
    }
    // getResourceName yields the package:id/name form, so the message shows the id as spelled in
    // the layout, for example ending in id/tv_next_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
