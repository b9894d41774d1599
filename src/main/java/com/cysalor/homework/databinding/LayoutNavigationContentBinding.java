/*
 * Binds layout_navigation_content, a LinearLayout holding a MaterialCardView, two ImageViews, two
 * inner LinearLayouts, a RecyclerView and three text views. inflate builds the tree and calls
 * bind, which looks up all nine children by id in a fixed order and throws naming the first one it
 * cannot find. Unlike LayoutMenuBarBinding, no field is taken from the root itself.
 * LayoutNavMainBinding binds its included content view through this class, so a failure here
 * aborts that binding as well.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cysalor.homework.R;

public final class LayoutNavigationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardMultipleAccounts;

  @NonNull
  public final ImageView ivPortalLogo;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout multipleAccountLayout;

  /**
   * Only looked up here; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMultipleAccounts;

  @NonNull
  public final AppCompatTextView tvAddAccount;

  @NonNull
  public final AppCompatTextView tvDrawerSignOut;

  @NonNull
  public final AppCompatTextView tvStudentUserName;

  @NonNull
  public final LinearLayout userLayout;

  private LayoutNavigationContentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardMultipleAccounts, @NonNull ImageView ivPortalLogo,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout multipleAccountLayout,
      @NonNull RecyclerView rvMultipleAccounts, @NonNull AppCompatTextView tvAddAccount,
      @NonNull AppCompatTextView tvDrawerSignOut, @NonNull AppCompatTextView tvStudentUserName,
      @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.cardMultipleAccounts = cardMultipleAccounts;
    this.ivPortalLogo = ivPortalLogo;
    this.ivTriangle = ivTriangle;
    this.multipleAccountLayout = multipleAccountLayout;
    this.rvMultipleAccounts = rvMultipleAccounts;
    this.tvAddAccount = tvAddAccount;
    this.tvDrawerSignOut = tvDrawerSignOut;
    this.tvStudentUserName = tvStudentUserName;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens in the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id before calling findChildViewById. That call returns null when no
      // descendant carries the id, and the null triggers the break.
      id = R.id.cardMultipleAccounts;
      MaterialCardView cardMultipleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (cardMultipleAccounts == null) {
        break missingId;
      }

      id = R.id.ivPortalLogo;
      ImageView ivPortalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPortalLogo == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.multipleAccountLayout;
      LinearLayout multipleAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleAccountLayout == null) {
        break missingId;
      }

      id = R.id.rvMultipleAccounts;
      RecyclerView rvMultipleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleAccounts == null) {
        break missingId;
      }

      id = R.id.tvAddAccount;
      AppCompatTextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tvDrawerSignOut;
      AppCompatTextView tvDrawerSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerSignOut == null) {
        break missingId;
      }

      id = R.id.tvStudentUserName;
      AppCompatTextView tvStudentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentUserName == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The root is cast only at this point. A root of another type passes all nine lookups and
      // then throws ClassCastException.
      return new LayoutNavigationContentBinding((LinearLayout) rootView, cardMultipleAccounts,
          ivPortalLogo, ivTriangle, multipleAccountLayout, rvMultipleAccounts, tvAddAccount,
          tvDrawerSignOut, tvStudentUserName, userLayout);
    }
    // Example: if rvMultipleAccounts and userLayout are both absent, the break at
    // rvMultipleAccounts comes first, so only rvMultipleAccounts is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
