/*
 * Wraps item_pagination_loading, whose root is a FrameLayout, so callers can reach that view
 * through typed fields. inflate builds the view and hands it to bind, which null-checks and casts
 * the root. flLoading and getRoot() return the same object.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysalor.homework.R;

public final class ItemPaginationLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  private ItemPaginationLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoading) {
    this.rootView = rootView;
    this.flLoading = flLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved, and attaching happens below.
    // Parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pagination_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginationLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flLoading = (FrameLayout) rootView;

    return new ItemPaginationLoadingBinding((FrameLayout) rootView, flLoading);
  }
}
