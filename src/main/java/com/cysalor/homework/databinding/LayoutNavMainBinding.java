/*
 * Binds layout_nav_main, a ConstraintLayout root holding an included content block, a progress
 * bar, an image view and a title text. inflate creates the tree and passes it to bind, which looks
 * up each child by id and throws naming the first absent one. The included block is bound through
 * LayoutNavigationContentBinding.bind. Its own checks run before the progress bar and the later
 * views are looked up.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;

public final class LayoutNavMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNavigationContentBinding navContentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as AppCompatImageView, and the lookup casts to the field's type. The view carrying the
   * tvDrawerClose id must therefore be one.
   */
  @NonNull
  public final AppCompatImageView tvDrawerClose;

  @NonNull
  public final TextView tvPortalTitle;

  private LayoutNavMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNavigationContentBinding navContentLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView tvDrawerClose, @NonNull TextView tvPortalTitle) {
    this.rootView = rootView;
    this.navContentLayout = navContentLayout;
    this.progressBar = progressBar;
    this.tvDrawerClose = tvDrawerClose;
    this.tvPortalTitle = tvPortalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_nav_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.navContentLayout;
      View navContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (navContentLayout == null) {
        break missingId;
      }
      // An exception from this nested bind propagates unchanged. It names the missing id inside
      // layout_navigation_content, not any id of this layout.
      LayoutNavigationContentBinding bindingNavContentLayout = LayoutNavigationContentBinding.bind(navContentLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDrawerClose;
      AppCompatImageView tvDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerClose == null) {
        break missingId;
      }

      id = R.id.tv_portal_title;
      TextView tvPortalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortalTitle == null) {
        break missingId;
      }

      return new LayoutNavMainBinding((ConstraintLayout) rootView, bindingNavContentLayout,
          progressBar, tvDrawerClose, tvPortalTitle);
    }
    // Reached only through a break, while id still holds the value set just before the failed
    // lookup. For example, it holds tv_portal_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
