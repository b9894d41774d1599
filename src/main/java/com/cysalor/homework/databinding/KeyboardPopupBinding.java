/*
 * Wraps keyboard_popup, a layout made of a single FrameLayout root, exposing it both as
 * keyResizeContainer and through getRoot(). inflate creates the view and defers to bind, which
 * only null-checks and casts it.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysalor.homework.R;

public final class KeyboardPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout keyResizeContainer;

  private KeyboardPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout keyResizeContainer) {
    this.rootView = rootView;
    this.keyResizeContainer = keyResizeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. A root of any other type makes this cast throw
    // ClassCastException.
    FrameLayout keyResizeContainer = (FrameLayout) rootView;

    return new KeyboardPopupBinding((FrameLayout) rootView, keyResizeContainer);
  }
}
