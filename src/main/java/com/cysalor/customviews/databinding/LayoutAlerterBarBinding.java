/*
 * Binds the alerter bar layout and exposes its cancel button and message text as typed fields.
 * inflate builds the layout without attaching it, attaches it by hand if asked, then passes the
 * root to bind. bind fetches each required child by ID, in order, and on the first absent one
 * throws a NullPointerException naming that ID's resource. The root view also serves as
 * clAlerterContainer, so both fields refer to the same ConstraintLayout.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutAlerterBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCancelAlerter;

  @NonNull
  public final ConstraintLayout clAlerterContainer;

  @NonNull
  public final AppCompatTextView tvAlerterMessage;

  private LayoutAlerterBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCancelAlerter, @NonNull ConstraintLayout clAlerterContainer,
      @NonNull AppCompatTextView tvAlerterMessage) {
    this.rootView = rootView;
    this.btnCancelAlerter = btnCancelAlerter;
    this.clAlerterContainer = clAlerterContainer;
    this.tvAlerterMessage = tvAlerterMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlerterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied to the root and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlerterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added afterwards. LayoutInflater returns the parent
    // when it attaches, so this keeps root as the layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_alerter_bar, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlerterBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancelAlerter;
      AppCompatImageButton btnCancelAlerter = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAlerter == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, cast to ConstraintLayout. A root of any
      // other type throws ClassCastException.
      ConstraintLayout clAlerterContainer = (ConstraintLayout) rootView;

      id = R.id.tvAlerterMessage;
      AppCompatTextView tvAlerterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerterMessage == null) {
        break missingId;
      }

      return new LayoutAlerterBarBinding((ConstraintLayout) rootView, btnCancelAlerter,
          clAlerterContainer, tvAlerterMessage);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null. For
    // example, if btnCancelAlerter is found but tvAlerterMessage is not, id is
    // R.id.tvAlerterMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
