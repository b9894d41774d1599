/*
 * Binds the loading-state layout: a FrameLayout root, also exposed as containerStateLoadingView,
 * with a progress bar inside. inflate creates the view unattached, optionally adds it to the
 * parent, then calls bind. bind casts the root before any lookup, then finds the progress bar and
 * throws a NullPointerException naming its ID if it is absent.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerStateLoadingView;

  @NonNull
  public final ProgressBar progressBarLoadingItems;

  private LayoutStateLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerStateLoadingView,
      @NonNull ProgressBar progressBarLoadingItems) {
    this.rootView = rootView;
    this.containerStateLoadingView = containerStateLoadingView;
    this.progressBarLoadingItems = progressBarLoadingItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes root this layout's own top view; an attaching inflate would
    // return parent.
    View root = inflater.inflate(R.layout.layout_state_loading_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateLoadingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The cast comes before id is set, so a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      FrameLayout containerStateLoadingView = (FrameLayout) rootView;

      id = R.id.progressBarLoadingItems;
      ProgressBar progressBarLoadingItems = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingItems == null) {
        break missingId;
      }

      return new LayoutStateLoadingViewBinding((FrameLayout) rootView, containerStateLoadingView,
          progressBarLoadingItems);
    }
    // Only progressBarLoadingItems can fail its lookup, so id is always
    // R.id.progressBarLoadingItems here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
