/*
 * Gives typed, final references to the views of the activity_video layout: a barrier, two image
 * views, a frame container, a CysalorExoPlayerView and a StateView. The inflate overloads create
 * the tree from the layout resource and pass its root to bind. bind resolves six required children
 * in a fixed order and fails on the first one that is absent. The root must be a ConstraintLayout.
 * The holder never changes after it is built, so a re-inflated layout needs a new binding.
 */
package com.cysalor.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.StateView;
import com.cysalor.exoplayer.R;
import com.cysalor.exoplayer.presentation.view.custom.CysalorExoPlayerView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierControllers;

  @NonNull
  public final ImageView btnVideoCaptions;

  @NonNull
  public final ImageView btnVideoSetting;

  @NonNull
  public final FrameLayout containerExoPlayer;

  @NonNull
  public final CysalorExoPlayerView player;

  @NonNull
  public final StateView stateView;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierControllers, @NonNull ImageView btnVideoCaptions,
      @NonNull ImageView btnVideoSetting, @NonNull FrameLayout containerExoPlayer,
      @NonNull CysalorExoPlayerView player, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.barrierControllers = barrierControllers;
    this.btnVideoCaptions = btnVideoCaptions;
    this.btnVideoSetting = btnVideoSetting;
    this.containerExoPlayer = containerExoPlayer;
    this.player = player;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps root as the view handed to
    // bind. Inflating with true would make the inflater return parent instead. parent must be
    // non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in declaration order. When several views are missing, only the first in this
    // order (barrier, captions, setting, container, player, state view) is reported.
    missingId: {
      id = R.id.barrierControllers;
      Barrier barrierControllers = ViewBindings.findChildViewById(rootView, id);
      if (barrierControllers == null) {
        break missingId;
      }

      id = R.id.btnVideoCaptions;
      ImageView btnVideoCaptions = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCaptions == null) {
        break missingId;
      }

      id = R.id.btnVideoSetting;
      ImageView btnVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoSetting == null) {
        break missingId;
      }

      id = R.id.containerExoPlayer;
      FrameLayout containerExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerExoPlayer == null) {
        break missingId;
      }

      id = R.id.player;
      CysalorExoPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast comes only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with a missing-view error.
      return new ActivityVideoBinding((ConstraintLayout) rootView, barrierControllers,
          btnVideoCaptions, btnVideoSetting, containerExoPlayer, player, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
