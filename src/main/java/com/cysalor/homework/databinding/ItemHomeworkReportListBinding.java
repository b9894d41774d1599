/*
 * Binds the item_homework_report_list row layout to typed references. It holds a header, an arrow
 * image, a child container and nine CustomItemRow fields. Next to the practice-list row it has
 * rowPercentageScore, rowQuestionsNumber and rowScore, but no rowStatus or rowSubmittedQuestions.
 * inflate always ends in bind, which finds all thirteen required children in declaration order
 * before building the instance. The first view that cannot be found aborts binding with a
 * NullPointerException naming it. Once binding succeeds, every public field is non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;
import com.cysalor.homework.modules.homework.core.presentation.view.CustomItemRow;

public final class ItemHomeworkReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clParentItem;

  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final LinearLayoutCompat llChildItem;

  @NonNull
  public final CustomItemRow rowActions;

  @NonNull
  public final CustomItemRow rowDueDate;

  @NonNull
  public final CustomItemRow rowDuration;

  @NonNull
  public final CustomItemRow rowPercentageScore;

  @NonNull
  public final CustomItemRow rowQuestionsNumber;

  @NonNull
  public final CustomItemRow rowScore;

  @NonNull
  public final CustomItemRow rowStartDate;

  @NonNull
  public final CustomItemRow rowSubject;

  @NonNull
  public final AppCompatTextView tvStatusLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the views in bind's lookup order and stores each in its same-named field; nine of the
   * parameters share the CustomItemRow type, so the compiler cannot catch a swapped pair.
   */
  private ItemHomeworkReportListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clParentItem, @NonNull AppCompatImageView imvArrow,
      @NonNull LinearLayoutCompat llChildItem, @NonNull CustomItemRow rowActions,
      @NonNull CustomItemRow rowDueDate, @NonNull CustomItemRow rowDuration,
      @NonNull CustomItemRow rowPercentageScore, @NonNull CustomItemRow rowQuestionsNumber,
      @NonNull CustomItemRow rowScore, @NonNull CustomItemRow rowStartDate,
      @NonNull CustomItemRow rowSubject, @NonNull AppCompatTextView tvStatusLabel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clParentItem = clParentItem;
    this.imvArrow = imvArrow;
    this.llChildItem = llChildItem;
    this.rowActions = rowActions;
    this.rowDueDate = rowDueDate;
    this.rowDuration = rowDuration;
    this.rowPercentageScore = rowPercentageScore;
    this.rowQuestionsNumber = rowQuestionsNumber;
    this.rowScore = rowScore;
    this.rowStartDate = rowStartDate;
    this.rowSubject = rowSubject;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the code adds it itself,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_homework_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkReportListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id on the first missing view.
    // For example, a layout lacking rowScore stops after rowQuestionsNumber is found;
    // rowStartDate, rowSubject and both text views are skipped, and the message names id/rowScore.
    missingId: {
      id = R.id.clParentItem;
      LinearLayout clParentItem = ViewBindings.findChildViewById(rootView, id);
      if (clParentItem == null) {
        break missingId;
      }

      id = R.id.imvArrow;
      AppCompatImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.llChildItem;
      LinearLayoutCompat llChildItem = ViewBindings.findChildViewById(rootView, id);
      if (llChildItem == null) {
        break missingId;
      }

      id = R.id.rowActions;
      CustomItemRow rowActions = ViewBindings.findChildViewById(rootView, id);
      if (rowActions == null) {
        break missingId;
      }

      id = R.id.rowDueDate;
      CustomItemRow rowDueDate = ViewBindings.findChildViewById(rootView, id);
      if (rowDueDate == null) {
        break missingId;
      }

      id = R.id.rowDuration;
      CustomItemRow rowDuration = ViewBindings.findChildViewById(rootView, id);
      if (rowDuration == null) {
        break missingId;
      }

      id = R.id.rowPercentageScore;
      CustomItemRow rowPercentageScore = ViewBindings.findChildViewById(rootView, id);
      if (rowPercentageScore == null) {
        break missingId;
      }

      id = R.id.rowQuestionsNumber;
      CustomItemRow rowQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (rowQuestionsNumber == null) {
        break missingId;
      }

      id = R.id.rowScore;
      CustomItemRow rowScore = ViewBindings.findChildViewById(rootView, id);
      if (rowScore == null) {
        break missingId;
      }

      id = R.id.rowStartDate;
      CustomItemRow rowStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rowStartDate == null) {
        break missingId;
      }

      id = R.id.rowSubject;
      CustomItemRow rowSubject = ViewBindings.findChildViewById(rootView, id);
      if (rowSubject == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      AppCompatTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view error, if the root is not a
      // LinearLayout. The arguments must follow the constructor's parameter order exactly.
      return new ItemHomeworkReportListBinding((LinearLayout) rootView, clParentItem, imvArrow,
          llChildItem, rowActions, rowDueDate, rowDuration, rowPercentageScore, rowQuestionsNumber,
          rowScore, rowStartDate, rowSubject, tvStatusLabel, tvTitle);
    }
    // Converts the integer id left by the failing step into its "package:id/name" resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
