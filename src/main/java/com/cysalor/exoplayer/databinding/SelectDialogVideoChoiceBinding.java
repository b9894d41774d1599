/*
 * Binds a layout whose root is a single CheckedTextView with no child views to look up. bind only
 * null-checks and casts the given view, so getRoot and text1 return the same object.
 */
package com.cysalor.exoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysalor.exoplayer.R;

public final class SelectDialogVideoChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CheckedTextView text1;

  private SelectDialogVideoChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogVideoChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogVideoChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only when asked. parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.select_dialog_video_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogVideoChoiceBinding bind(@NonNull View rootView) {
    // With no child lookup here to fail first, this check is what makes a null argument throw,
    // with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a CheckedTextView fails this cast with ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SelectDialogVideoChoiceBinding((CheckedTextView) rootView, text1);
  }
}
