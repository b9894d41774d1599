/*
 * Binds the dialog_choices layout: two guidelines, a title arrow image, a ListView, a title
 * TextView and a plain View, plus the ConstraintLayout root exposed again as linearLayout. inflate
 * builds the tree and defers to bind. bind resolves each child by id in turn and throws an
 * exception naming the first missing one. The resulting object only holds references and keeps no
 * other state.
 */
package com.cysalor.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.exoplayer.R;

public final class DialogChoicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final ImageView imgTitleArrow;

  /**
   * Not a child lookup: bind assigns the cast root here, so this field equals getRoot().
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ListView lsChoices;

  @NonNull
  public final TextView txtChoicesTitle;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private DialogChoicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTitle,
      @NonNull ImageView imgTitleArrow, @NonNull ConstraintLayout linearLayout,
      @NonNull ListView lsChoices, @NonNull TextView txtChoicesTitle, @NonNull View view) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.guidelineTitle = guidelineTitle;
    this.imgTitleArrow = imgTitleArrow;
    this.linearLayout = linearLayout;
    this.lsChoices = lsChoices;
    this.txtChoicesTitle = txtChoicesTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. parent, when given, only supplies layout params
    // until addView below.
    View root = inflater.inflate(R.layout.dialog_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoicesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTitle;
      Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.imgTitleArrow;
      ImageView imgTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleArrow == null) {
        break missingId;
      }

      // Taking the root here instead of searching by id means no id is checked, so this step never
      // takes the missing-view path. The cast still throws if the root is another type.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // Example: if lsChoices and txtChoicesTitle are both absent, id still holds R.id.lsChoices
      // at the break, so only that name appears in the exception.
      id = R.id.lsChoices;
      ListView lsChoices = ViewBindings.findChildViewById(rootView, id);
      if (lsChoices == null) {
        break missingId;
      }

      id = R.id.txtChoicesTitle;
      TextView txtChoicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChoicesTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogChoicesBinding((ConstraintLayout) rootView, guidelineStart, guidelineTitle,
          imgTitleArrow, linearLayout, lsChoices, txtChoicesTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
