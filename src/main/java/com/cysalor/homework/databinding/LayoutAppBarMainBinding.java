/*
 * Binds layout_app_bar_main, a CoordinatorLayout root with an image, an included menu bar, a
 * fragment container, a ShadowLayout and a toolbar. inflate creates the view tree and passes its
 * root to bind. bind resolves each child by id in a fixed order and stops at the first missing
 * one. The included menu bar is wrapped in its own LayoutMenuBarBinding, so a failure inside that
 * layout surfaces from LayoutMenuBarBinding.bind rather than from this class.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.enjoytoday.shadow.ShadowLayout;

import com.cysalor.homework.R;

public final class LayoutAppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivPortalLogo;

  /**
   * The binding of the included menu bar, which holds that layout's own child views rather than a
   * plain View.
   */
  @NonNull
  public final LayoutMenuBarBinding layoutMenuBar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Toolbar toolbar;

  private LayoutAppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivPortalLogo, @NonNull LayoutMenuBarBinding layoutMenuBar,
      @NonNull FragmentContainerView navHostFragment, @NonNull ShadowLayout shadowLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivPortalLogo = ivPortalLogo;
    this.layoutMenuBar = layoutMenuBar;
    this.navHostFragment = navHostFragment;
    this.shadowLayout = shadowLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivPortalLogo;
      ImageView ivPortalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPortalLogo == null) {
        break missingId;
      }

      id = R.id.layout_menu_bar;
      View layoutMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuBar == null) {
        break missingId;
      }
      // This runs before the remaining lookups. A menu bar missing its own children therefore
      // throws from there, even when a later view here, such as toolbar, is also absent.
      LayoutMenuBarBinding bindingLayoutMenuBar = LayoutMenuBarBinding.bind(layoutMenuBar);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new LayoutAppBarMainBinding((CoordinatorLayout) rootView, ivPortalLogo,
          bindingLayoutMenuBar, navHostFragment, shadowLayout, toolbar);
    }
    // For example, if only shadowLayout is absent, id was last set to its value, so the message
    // names the shadowLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
