/*
 * Binds the empty-state layout: an image and a message text inside a ConstraintLayout root, which
 * is also exposed as videosNoVideoLayout. inflate builds the tree without attaching it, adds it to
 * the parent only when asked, then calls bind. bind resolves the image first and the text second.
 * It throws a NullPointerException carrying the resource name of the first one missing.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEmptyState;

  @NonNull
  public final AppCompatTextView txtEmptyState;

  @NonNull
  public final ConstraintLayout videosNoVideoLayout;

  private LayoutStateEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEmptyState, @NonNull AppCompatTextView txtEmptyState,
      @NonNull ConstraintLayout videosNoVideoLayout) {
    this.rootView = rootView;
    this.imgEmptyState = imgEmptyState;
    this.txtEmptyState = txtEmptyState;
    this.videosNoVideoLayout = videosNoVideoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view; when inflate attaches,
    // LayoutInflater returns the parent instead.
    View root = inflater.inflate(R.layout.layout_state_empty_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgEmptyState;
      AppCompatImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.txtEmptyState;
      AppCompatTextView txtEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyState == null) {
        break missingId;
      }

      // This is the same object as rootView, so changing the visibility of videosNoVideoLayout
      // affects the whole empty-state view.
      ConstraintLayout videosNoVideoLayout = (ConstraintLayout) rootView;

      return new LayoutStateEmptyViewBinding((ConstraintLayout) rootView, imgEmptyState,
          txtEmptyState, videosNoVideoLayout);
    }
    // id names the lookup that failed: R.id.imgEmptyState if the image is absent, otherwise
    // R.id.txtEmptyState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
