/*
 * Binds the network-error layout: a LinearLayout root, also exposed as
 * containerStateConnectionFailureView, holding a retry button, an image and a text view. inflate
 * inflates without attaching, adds the view to the parent only when attachToParent is true, then
 * calls bind. bind looks up the button, image and text in that order and stops at the first one
 * absent. It then throws a NullPointerException whose message carries that ID's resource name. All
 * fields are final and set once in the private constructor, so instances come only from bind.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateNetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryConnection;

  @NonNull
  public final LinearLayout containerStateConnectionFailureView;

  @NonNull
  public final AppCompatImageView imgNoConnection;

  @NonNull
  public final AppCompatTextView tvNoConnection;

  private LayoutStateNetworkErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRetryConnection,
      @NonNull LinearLayout containerStateConnectionFailureView,
      @NonNull AppCompatImageView imgNoConnection, @NonNull AppCompatTextView tvNoConnection) {
    this.rootView = rootView;
    this.btnRetryConnection = btnRetryConnection;
    this.containerStateConnectionFailureView = containerStateConnectionFailureView;
    this.imgNoConnection = imgNoConnection;
    this.tvNoConnection = tvNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. If the inflater attached,
    // it would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_state_network_error_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNetworkErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnRetryConnection;
      AppCompatButton btnRetryConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnection == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout, not a child lookup. A root of another type
      // throws ClassCastException.
      LinearLayout containerStateConnectionFailureView = (LinearLayout) rootView;

      id = R.id.imgNoConnection;
      AppCompatImageView imgNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (imgNoConnection == null) {
        break missingId;
      }

      // Each failed lookup leaves its own ID in id before the break.
      id = R.id.tvNoConnection;
      AppCompatTextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnection == null) {
        break missingId;
      }

      return new LayoutStateNetworkErrorViewBinding((LinearLayout) rootView, btnRetryConnection,
          containerStateConnectionFailureView, imgNoConnection, tvNoConnection);
    }
    // id holds the first missing child in lookup order. If the button and image are found but the
    // text is not, the message names R.id.tvNoConnection; if all three are missing, it names
    // R.id.btnRetryConnection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
