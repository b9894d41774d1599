/*
 * Looks up the sign-in host layout's required views once and keeps them in final fields: inflate
 * creates the layout and passes its root to bind, which finds each child by id, wraps the header
 * in its own binding, and throws naming the first id it cannot find.
 */
package com.cysalor.usermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.usermanagement.R;

/**
 * Binds the sign-in host layout; the steps are placed in its containerSignIn frame.
 */
public final class ActivitySigninBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout itself, held privately so callers reach it only
   * through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disableView;

  @NonNull
  public final NestedScrollView scrollContainerSignIn;

  @NonNull
  public final LayoutSigninHeaderBinding signInHeader;

  @NonNull
  public final TextView txtAllowedUsersNote;

  private ActivitySigninBinding(@NonNull FrameLayout rootView,
      @NonNull View disableView,
      @NonNull NestedScrollView scrollContainerSignIn,
      @NonNull LayoutSigninHeaderBinding signInHeader,
      @NonNull TextView txtAllowedUsersNote) {
    this.rootView = rootView;
    this.disableView = disableView;
    this.scrollContainerSignIn = scrollContainerSignIn;
    this.signInHeader = signInHeader;
    this.txtAllowedUsersNote = txtAllowedUsersNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and the view is added by hand, so the
    // inflated root rather than the parent is returned; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.disableView;
      View disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.scrollContainerSignIn;
      NestedScrollView scrollContainerSignIn = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainerSignIn == null) {
        break missingId;
      }

      id = R.id.signInHeader;
      View signInHeader = ViewBindings.findChildViewById(rootView, id);
      if (signInHeader == null) {
        break missingId;
      }
      // The header's root view is wrapped in LayoutSigninHeaderBinding, so callers reach its
      // children through that binding rather than a plain View.
      LayoutSigninHeaderBinding binding_signInHeader = LayoutSigninHeaderBinding.bind(signInHeader);

      id = R.id.txtAllowedUsersNote;
      TextView txtAllowedUsersNote = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowedUsersNote == null) {
        break missingId;
      }

      return new ActivitySigninBinding((FrameLayout) rootView, disableView, scrollContainerSignIn, binding_signInHeader, txtAllowedUsersNote);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, e.g. ending in
    // id/disableView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
