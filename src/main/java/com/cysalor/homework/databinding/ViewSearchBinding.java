/*
 * Binds the search bar layout: a LinearLayout root with an edit text, an image view, and
 * imgHomeSearchClose, which is typed as AppCompatTextView rather than an image view. inflate
 * builds the layout and hands it to bind. bind requires all three children and throws a
 * NullPointerException naming the first absent id.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.homework.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edHomeSearch;

  @NonNull
  public final AppCompatImageView imgHomeSearch;

  /**
   * Typed AppCompatTextView, so the layout element with this id must be a text view or a subclass
   * of one. An image view there makes bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView imgHomeSearchClose;

  private ViewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edHomeSearch, @NonNull AppCompatImageView imgHomeSearch,
      @NonNull AppCompatTextView imgHomeSearchClose) {
    this.rootView = rootView;
    this.edHomeSearch = edHomeSearch;
    this.imgHomeSearch = imgHomeSearch;
    this.imgHomeSearchClose = imgHomeSearchClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    int id;
    // break jumps to the error code with id on the failed lookup. For example, with the edit text
    // missing, the message names edHomeSearch and the other two are never searched.
    missingId: {
      id = R.id.edHomeSearch;
      AppCompatEditText edHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (edHomeSearch == null) {
        break missingId;
      }

      id = R.id.imgHomeSearch;
      AppCompatImageView imgHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeSearch == null) {
        break missingId;
      }

      id = R.id.imgHomeSearchClose;
      AppCompatTextView imgHomeSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeSearchClose == null) {
        break missingId;
      }

      // Casting to LinearLayout ties the root's class to getRoot's declared return type; another
      // root class throws ClassCastException.
      return new ViewSearchBinding((LinearLayout) rootView, edHomeSearch, imgHomeSearch,
          imgHomeSearchClose);
    }
    // Reached only through break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
