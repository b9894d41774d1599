/*
 * Wraps an inflated view tree so callers reach its retry button and text view through typed fields
 * instead of repeated lookups. Each inflate overload builds the tree and hands its root to bind.
 * bind looks up each required child, casts the root to ConstraintLayout and builds the holder,
 * whose fields are final. bind can also be called directly on a view inflated elsewhere.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateUnexpectedFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryUnexpected;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout containerStateUnexpectedFailureView;

  @NonNull
  public final AppCompatTextView tvUnexpected;

  private LayoutStateUnexpectedFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetryUnexpected,
      @NonNull ConstraintLayout containerStateUnexpectedFailureView,
      @NonNull AppCompatTextView tvUnexpected) {
    this.rootView = rootView;
    this.btnRetryUnexpected = btnRetryUnexpected;
    this.containerStateUnexpectedFailureView = containerStateUnexpectedFailureView;
    this.tvUnexpected = tvUnexpected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without attaching. Attaching happens below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_state_unexpected_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btnRetryUnexpected;
      AppCompatButton btnRetryUnexpected = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryUnexpected == null) {
        break missingId;
      }

      // The root itself fills this field. A root of any other type fails this cast with
      // ClassCastException before the text view is checked.
      ConstraintLayout containerStateUnexpectedFailureView = (ConstraintLayout) rootView;

      id = R.id.tvUnexpected;
      AppCompatTextView tvUnexpected = ViewBindings.findChildViewById(rootView, id);
      if (tvUnexpected == null) {
        break missingId;
      }

      return new LayoutStateUnexpectedFailureBinding((ConstraintLayout) rootView,
          btnRetryUnexpected, containerStateUnexpectedFailureView, tvUnexpected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
