/*
 * Finds the splash layout's logo and powered-by views once and keeps them in final fields; both
 * inflate overloads end in bind, which throws with the resource name of the first view it cannot
 * find.
 */
package com.cysalor.usermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.usermanagement.R;

/**
 * Binds the splash layout: the portal logo and the powered-by line.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView portalLogoIv;

  @NonNull
  public final TextView tvPoweredByCysalor;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView portalLogoIv,
      @NonNull TextView tvPoweredByCysalor) {
    this.rootView = rootView;
    this.portalLogoIv = portalLogoIv;
    this.tvPoweredByCysalor = tvPoweredByCysalor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters but leaves adding the view
    // to the next line, so this method always returns the root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.portalLogoIv;
      // If the layout holds a view of another class under this id, the typed assignment throws
      // ClassCastException instead of reaching the null check.
      ImageView portalLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (portalLogoIv == null) {
        break missingId;
      }

      id = R.id.tvPoweredByCysalor;
      TextView tvPoweredByCysalor = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredByCysalor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called with a root that is not a
      // ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, portalLogoIv, tvPoweredByCysalor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
