/*
 * Exposes a Group, a Guideline, an arrow ImageView and two TextViews from the
 * dialog_player_settings layout, under a FrameLayout root. Both inflate paths end in bind. bind
 * resolves the five children by id in a fixed order and stops at the first absent one. It then
 * turns that id into a resource name for the NullPointerException. On success the final fields are
 * set once.
 */
package com.cysalor.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.exoplayer.R;

public final class DialogPlayerSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout helper: changing its visibility also changes that of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupSpeed;

  @NonNull
  public final Guideline guidelineSpeed;

  @NonNull
  public final ImageView imgSpeedArrow;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSpeedValue;

  private DialogPlayerSettingsBinding(@NonNull FrameLayout rootView, @NonNull Group groupSpeed,
      @NonNull Guideline guidelineSpeed, @NonNull ImageView imgSpeedArrow,
      @NonNull TextView txtSpeed, @NonNull TextView txtSpeedValue) {
    this.rootView = rootView;
    this.groupSpeed = groupSpeed;
    this.guidelineSpeed = guidelineSpeed;
    this.imgSpeedArrow = imgSpeedArrow;
    this.txtSpeed = txtSpeed;
    this.txtSpeedValue = txtSpeedValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a FrameLayout, because bind casts to that type.
    View root = inflater.inflate(R.layout.dialog_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the error.
    int id;
    // On success control returns from inside the block. Reaching the lines after it means id holds
    // the first missing view's id.
    missingId: {
      id = R.id.groupSpeed;
      Group groupSpeed = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeed == null) {
        break missingId;
      }

      id = R.id.guidelineSpeed;
      Guideline guidelineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSpeed == null) {
        break missingId;
      }

      id = R.id.imgSpeedArrow;
      ImageView imgSpeedArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedArrow == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtSpeedValue;
      TextView txtSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedValue == null) {
        break missingId;
      }

      // The cast runs last, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      return new DialogPlayerSettingsBinding((FrameLayout) rootView, groupSpeed, guidelineSpeed,
          imgSpeedArrow, txtSpeed, txtSpeedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
