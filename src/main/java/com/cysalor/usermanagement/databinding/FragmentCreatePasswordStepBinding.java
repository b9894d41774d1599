/*
 * Finds the nine required views of the create-password step once and keeps them in final fields,
 * so callers read them without repeated lookups. Both inflate overloads pass the root of
 * fragment_create_password_step to bind, which looks the views up in a fixed order and returns the
 * binding only when all nine are present, throwing otherwise.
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
 * Binds the create-password step of the sign-in.
 */
public final class FragmentCreatePasswordStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit text and its TextInputLayout wrapper are separate fields, each looked up by its own
   * id; both password fields come in such pairs.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final ImageView portalLogoIv;

  @NonNull
  public final ProgressBar progressResetPassword;

  @NonNull
  public final Button resetPasswordBtn;

  @NonNull
  public final TextInputEditText setPasswordEt;

  @NonNull
  public final TextInputLayout setPasswordLayout;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtUserEmail;

  /**
   * Private: instances come only from bind, which has found every argument before calling it.
   */
  private FragmentCreatePasswordStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPasswordEt,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull ImageView portalLogoIv,
      @NonNull ProgressBar progressResetPassword,
      @NonNull Button resetPasswordBtn,
      @NonNull TextInputEditText setPasswordEt,
      @NonNull TextInputLayout setPasswordLayout,
      @NonNull TextView txtError,
      @NonNull TextView txtUserEmail) {
    this.rootView = rootView;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.portalLogoIv = portalLogoIv;
    this.progressResetPassword = progressResetPassword;
    this.resetPasswordBtn = resetPasswordBtn;
    this.setPasswordEt = setPasswordEt;
    this.setPasswordLayout = setPasswordLayout;
    this.txtError = txtError;
    this.txtUserEmail = txtUserEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, so the returned root is
    // the inflated layout, never the parent; a null parent with attachToParent true fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_password_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still holding the id it searched for.
    missingId: {
      id = R.id.confirmPasswordEt;
      // findChildViewById returns its result typed by the assignment, so a view of another class
      // under this id throws ClassCastException here rather than reaching the null check.
      TextInputEditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      // Example: if the layout lacked both portalLogoIv and txtError, the search stops here and
      // the exception names portalLogoIv, since later ids are never looked up.
      id = R.id.portalLogoIv;
      ImageView portalLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (portalLogoIv == null) {
        break missingId;
      }

      id = R.id.progressResetPassword;
      ProgressBar progressResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressResetPassword == null) {
        break missingId;
      }

      id = R.id.resetPasswordBtn;
      Button resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.setPasswordEt;
      TextInputEditText setPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordEt == null) {
        break missingId;
      }

      id = R.id.setPasswordLayout;
      TextInputLayout setPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordLayout == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new FragmentCreatePasswordStepBinding((LinearLayout) rootView, confirmPasswordEt, confirmPasswordLayout, portalLogoIv, progressResetPassword, resetPasswordBtn, setPasswordEt, setPasswordLayout, txtError, txtUserEmail);
    }
    // getResourceName gives a readable package:id/name form for the message; an id unknown to the
    // resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
