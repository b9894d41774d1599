/*
 * Finds the eight required views of the password step once and keeps them in final fields. inflate
 * creates fragment_password_step and hands its root to bind, which searches the views in
 * declaration order and returns a binding only when all eight are found; otherwise it throws with
 * the first absent one's resource name.
 */
package com.cysalor.usermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cysalor.usermanagement.R;

/**
 * Binds the password step of the sign-in.
 */
public final class FragmentPasswordStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView portalLogoIv;

  @NonNull
  public final ProgressBar progressSignIn;

  /**
   * This binding sets no listeners; callers attach any click handling to these views.
   */
  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView signInForgotTv;

  @NonNull
  public final TextInputEditText signInPasswordEt;

  @NonNull
  public final TextInputLayout signInPasswordLayout;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtUserEmail;

  /**
   * Private, so the only instances are those bind builds after every lookup succeeded, which is
   * why each parameter is non-null.
   */
  private FragmentPasswordStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView portalLogoIv,
      @NonNull ProgressBar progressSignIn,
      @NonNull Button signInBtn,
      @NonNull TextView signInForgotTv,
      @NonNull TextInputEditText signInPasswordEt,
      @NonNull TextInputLayout signInPasswordLayout,
      @NonNull TextView txtError,
      @NonNull TextView txtUserEmail) {
    this.rootView = rootView;
    this.portalLogoIv = portalLogoIv;
    this.progressSignIn = progressSignIn;
    this.signInBtn = signInBtn;
    this.signInForgotTv = signInForgotTv;
    this.signInPasswordEt = signInPasswordEt;
    this.signInPasswordLayout = signInPasswordLayout;
    this.txtError = txtError;
    this.txtUserEmail = txtUserEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching
    // it; addView below attaches only when asked, and throws NullPointerException if parent is
    // null then.
    View root = inflater.inflate(R.layout.fragment_password_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block sets id before its lookup, so a break leaves id at the view that was not found
    // and the lines after the block report it.
    missingId: {
      id = R.id.portalLogoIv;
      ImageView portalLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (portalLogoIv == null) {
        break missingId;
      }

      id = R.id.progressSignIn;
      ProgressBar progressSignIn = ViewBindings.findChildViewById(rootView, id);
      if (progressSignIn == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signInForgotTv;
      TextView signInForgotTv = ViewBindings.findChildViewById(rootView, id);
      if (signInForgotTv == null) {
        break missingId;
      }

      id = R.id.signInPasswordEt;
      // The lookup result is cast to TextInputEditText on assignment, so another view class under
      // this id throws ClassCastException instead of breaking to the message.
      TextInputEditText signInPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordEt == null) {
        break missingId;
      }

      id = R.id.signInPasswordLayout;
      TextInputLayout signInPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordLayout == null) {
        break missingId;
      }

      // txtError and txtUserEmail are searched last, so if either is absent, all six earlier
      // lookups have already succeeded and their results are discarded when the exception is
      // thrown.
      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      TextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, as the private constructor's first
      // parameter demands.
      return new FragmentPasswordStepBinding((LinearLayout) rootView, portalLogoIv, progressSignIn, signInBtn, signInForgotTv, signInPasswordEt, signInPasswordLayout, txtError, txtUserEmail);
    }
    // getResourceName expands the int id to its package:id/name form so the message points at the
    // layout entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
