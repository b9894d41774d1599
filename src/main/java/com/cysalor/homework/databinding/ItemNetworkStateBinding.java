/*
 * Binds the item_network_state layout to a retry button and a progress bar under a LinearLayout
 * root. inflate leads into bind. bind requires both children and throws a NullPointerException
 * naming whichever id it could not find.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;

public final class ItemNetworkStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryConnection;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Stores the root and both views; an instance exists only after bind has found each one.
   */
  private ItemNetworkStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRetryConnection,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.btnRetryConnection = btnRetryConnection;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkStateBinding bind(@NonNull View rootView) {
    int id;
    // If the button is missing, the progress bar is never searched and the message names
    // id/btnRetryConnection.
    missingId: {
      id = R.id.btnRetryConnection;
      AppCompatButton btnRetryConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnection == null) {
        break missingId;
      }

      // The resource id is progress_bar while the field is progressBar, so a failure here reports
      // id/progress_bar.
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemNetworkStateBinding((LinearLayout) rootView, btnRetryConnection, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
