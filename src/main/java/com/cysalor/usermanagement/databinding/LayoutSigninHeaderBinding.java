/*
 * Holds typed references to the views of the layout_signin_header layout. inflate builds the view
 * tree from that resource and hands it to bind, which finds the back-button container and the
 * header title by id and wraps them together with the ConstraintLayout root. Callers that already
 * have an inflated view can call bind directly. The constructor is private and only bind calls it,
 * after both lookups succeed, so every instance has all three fields set.
 */
package com.cysalor.usermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.usermanagement.R;

public final class LayoutSigninHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerBtnBack;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  private LayoutSigninHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBtnBack, @NonNull AppCompatTextView txtHeaderTitle) {
    this.rootView = rootView;
    this.containerBtnBack = containerBtnBack;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSigninHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout_* attributes on the layout's
    // root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSigninHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches afterwards, so the parent still supplies layout
    // params while this method controls the addView call. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_signin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSigninHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, and ids are checked in order,
    // containerBtnBack first. Breaking out of this block therefore leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.containerBtnBack;
      FrameLayout containerBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnBack == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The cast assumes the given view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSigninHeaderBinding((ConstraintLayout) rootView, containerBtnBack,
          txtHeaderTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/txtHeaderTitle, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
