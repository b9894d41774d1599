/*
 * Finds the five required views of the user name step once and keeps them in final fields. bind
 * checks them in declaration order and throws with the first absent id's resource name, so a
 * binding exists only when all five were found.
 */
package com.cysalor.usermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binds the user name step of the sign-in.
 */
public final class FragmentEmailStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ProgressBar progressEmailStep;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final Button verifyEmailBtn;

  private FragmentEmailStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailLayout,
      @NonNull ProgressBar progressEmailStep,
      @NonNull TextView txtError,
      @NonNull Button verifyEmailBtn) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.progressEmailStep = progressEmailStep;
    this.txtError = txtError;
    this.verifyEmailBtn = verifyEmailBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout parameters shape the root while the view is
    // added by hand below; the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_email_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check skips the return and falls to the error path, where id still holds
    // the last id tried.
    missingId: {
      id = R.id.emailEt;
      // The result is cast to the declared type on assignment, so a view of another class under
      // emailEt throws ClassCastException instead of breaking.
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.progressEmailStep;
      ProgressBar progressEmailStep = ViewBindings.findChildViewById(rootView, id);
      if (progressEmailStep == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.verifyEmailBtn;
      Button verifyEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyEmailBtn == null) {
        break missingId;
      }

      // Casting to LinearLayout fails if bind is called directly on a root of another type.
      return new FragmentEmailStepBinding((LinearLayout) rootView, emailEt, emailLayout, progressEmailStep, txtError, verifyEmailBtn);
    }
    // Example: a layout without progressEmailStep ends here with id set to R.id.progressEmailStep
    // and the message names that entry; txtError and verifyEmailBtn are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
