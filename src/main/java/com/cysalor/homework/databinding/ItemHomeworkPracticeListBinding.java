/*
 * Binds the item_homework_practice_list row layout, with a header, an arrow image, a child
 * container and seven CustomItemRow fields, to typed references. Both inflate overloads lead into
 * bind. bind resolves all twelve required children in declaration order, then passes them to the
 * private constructor in that same order. One failed lookup aborts the whole binding with a
 * NullPointerException that names the missing id. So a caller holding an instance can use every
 * field without null checks.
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

public final class ItemHomeworkPracticeListBinding implements ViewBinding {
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
  public final CustomItemRow rowStartDate;

  @NonNull
  public final CustomItemRow rowStatus;

  @NonNull
  public final CustomItemRow rowSubject;

  @NonNull
  public final CustomItemRow rowSubmittedQuestions;

  @NonNull
  public final AppCompatTextView tvStatusLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters arrive in the same order bind finds them, and each is stored in the matching field;
   * they are typed LinearLayout, LinearLayoutCompat, AppCompatImageView, AppCompatTextView or
   * CustomItemRow.
   */
  private ItemHomeworkPracticeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clParentItem, @NonNull AppCompatImageView imvArrow,
      @NonNull LinearLayoutCompat llChildItem, @NonNull CustomItemRow rowActions,
      @NonNull CustomItemRow rowDueDate, @NonNull CustomItemRow rowDuration,
      @NonNull CustomItemRow rowStartDate, @NonNull CustomItemRow rowStatus,
      @NonNull CustomItemRow rowSubject, @NonNull CustomItemRow rowSubmittedQuestions,
      @NonNull AppCompatTextView tvStatusLabel, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clParentItem = clParentItem;
    this.imvArrow = imvArrow;
    this.llChildItem = llChildItem;
    this.rowActions = rowActions;
    this.rowDueDate = rowDueDate;
    this.rowDuration = rowDuration;
    this.rowStartDate = rowStartDate;
    this.rowStatus = rowStatus;
    this.rowSubject = rowSubject;
    this.rowSubmittedQuestions = rowSubmittedQuestions;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkPracticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkPracticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView only when asked keeps a single attach
    // path; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_homework_practice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkPracticeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from clParentItem to tvTitle, and id is updated before each one so that the
    // error path can name the culprit. For example, if rowStatus is missing, the five rows found
    // before it are discarded, rowSubject and the later views are never searched, and the
    // exception names id/rowStatus.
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

      id = R.id.rowStartDate;
      CustomItemRow rowStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rowStartDate == null) {
        break missingId;
      }

      id = R.id.rowStatus;
      CustomItemRow rowStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowStatus == null) {
        break missingId;
      }

      id = R.id.rowSubject;
      CustomItemRow rowSubject = ViewBindings.findChildViewById(rootView, id);
      if (rowSubject == null) {
        break missingId;
      }

      id = R.id.rowSubmittedQuestions;
      CustomItemRow rowSubmittedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rowSubmittedQuestions == null) {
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

      // The root cast throws ClassCastException if the bound view is not a LinearLayout. Argument
      // order must match the constructor's, since several arguments share the CustomItemRow type
      // and a swap would still compile.
      return new ItemHomeworkPracticeListBinding((LinearLayout) rootView, clParentItem, imvArrow,
          llChildItem, rowActions, rowDueDate, rowDuration, rowStartDate, rowStatus, rowSubject,
          rowSubmittedQuestions, tvStatusLabel, tvTitle);
    }
    // Only the break statements above lead here; the resource name gives the full
    // package-qualified id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
