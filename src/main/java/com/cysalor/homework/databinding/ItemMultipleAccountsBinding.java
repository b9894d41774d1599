/*
 * Binds the item_multiple_accounts row layout to two images and two text views. inflate resolves
 * to bind. bind finds all four children by id before the private constructor stores them. If any
 * is absent it throws a NullPointerException naming that id instead of returning a partial
 * binding.
 */
package com.cysalor.homework.databinding;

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

import com.cysalor.homework.R;

public final class ItemMultipleAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIsLoggedIn;

  @NonNull
  public final AppCompatImageView ivPortalLogo;

  @NonNull
  public final AppCompatTextView tvPortalTitle;

  @NonNull
  public final AppCompatTextView tvStudentUserName;

  /**
   * Stores the four views bind found; the two image views share a type, as do the two text views,
   * so their order matters.
   */
  private ItemMultipleAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIsLoggedIn, @NonNull AppCompatImageView ivPortalLogo,
      @NonNull AppCompatTextView tvPortalTitle, @NonNull AppCompatTextView tvStudentUserName) {
    this.rootView = rootView;
    this.ivIsLoggedIn = ivIsLoggedIn;
    this.ivPortalLogo = ivPortalLogo;
    this.tvPortalTitle = tvPortalTitle;
    this.tvStudentUserName = tvStudentUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView attaches the root, so a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_multiple_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleAccountsBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the view being searched, so a break reports the exact missing child; if
    // ivPortalLogo is absent, the message names id/ivPortalLogo and neither text view is searched.
    missingId: {
      id = R.id.ivIsLoggedIn;
      AppCompatImageView ivIsLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLoggedIn == null) {
        break missingId;
      }

      id = R.id.ivPortalLogo;
      AppCompatImageView ivPortalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPortalLogo == null) {
        break missingId;
      }

      // The title is looked up by the resource id tv_portal_title, while the field is named
      // tvPortalTitle, so the exception text uses the snake_case name.
      id = R.id.tv_portal_title;
      AppCompatTextView tvPortalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortalTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentUserName;
      AppCompatTextView tvStudentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentUserName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemMultipleAccountsBinding((ConstraintLayout) rootView, ivIsLoggedIn, ivPortalLogo,
          tvPortalTitle, tvStudentUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
