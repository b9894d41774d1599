/*
 * Binds a single key/value row layout: a LinearLayout root with two text views, cellKey and
 * cellValue. inflate builds the row and passes it to bind. bind finds both cells or throws a
 * NullPointerException naming the first missing id, so callers can write to both cells without
 * further lookups.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;

public final class ViewCustomItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cellKey;

  @NonNull
  public final AppCompatTextView cellValue;

  private ViewCustomItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cellKey, @NonNull AppCompatTextView cellValue) {
    this.rootView = rootView;
    this.cellKey = cellKey;
    this.cellValue = cellValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.view_custom_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cellKey is checked first, so if both cells are missing the error names cellKey.
      id = R.id.cellKey;
      AppCompatTextView cellKey = ViewBindings.findChildViewById(rootView, id);
      if (cellKey == null) {
        break missingId;
      }

      id = R.id.cellValue;
      AppCompatTextView cellValue = ViewBindings.findChildViewById(rootView, id);
      if (cellValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type; otherwise this cast
      // throws ClassCastException.
      return new ViewCustomItemRowBinding((LinearLayout) rootView, cellKey, cellValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
