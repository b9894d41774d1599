/*
 * Wraps the home layout's views so callers reach them as typed fields instead of repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind, which can also be called on an
 * existing tree. bind finds each required child by id, wraps the two included sections in their
 * own binding types, and throws if any child is absent. The root itself serves as the drawer.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.cysalor.homework.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind casts the root instead of searching for a drawer
   * child.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutAppBarMainBinding appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutNavMainBinding navLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutAppBarMainBinding appBarLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutNavMainBinding navLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.navLayout = navLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the root's layout
    // parameters. Attaching is done separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppBarMainBinding binding_appBarLayout = LayoutAppBarMainBinding.bind(appBarLayout);

      // The root is cast rather than looked up, so bind needs a DrawerLayout root or the cast
      // fails.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navLayout;
      View navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }
      LayoutNavMainBinding binding_navLayout = LayoutNavMainBinding.bind(navLayout);

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, binding_appBarLayout, drawerLayout,
          binding_navLayout, navView);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if appBarLayout is found but navLayout is not, the message names navLayout and the
    // appBarLayout binding already built is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
