/*
 * Binds the error-state layout, a LinearLayout root with one text view. The root is returned by
 * getRoot and is also exposed as videosNoVideoLayout. inflate creates the view unattached,
 * optionally adds it to the parent, then calls bind. bind looks up the text view and throws a
 * NullPointerException naming its ID when it is absent.
 */
package com.cysalor.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.R;

public final class LayoutStateErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtErrorState;

  @NonNull
  public final LinearLayout videosNoVideoLayout;

  private LayoutStateErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtErrorState, @NonNull LinearLayout videosNoVideoLayout) {
    this.rootView = rootView;
    this.txtErrorState = txtErrorState;
    this.videosNoVideoLayout = videosNoVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind receives this layout's root and not the parent view.
    View root = inflater.inflate(R.layout.layout_state_error_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.txtErrorState;
      AppCompatTextView txtErrorState = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorState == null) {
        break missingId;
      }

      // No lookup: the root itself is cast. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout videosNoVideoLayout = (LinearLayout) rootView;

      return new LayoutStateErrorViewBinding((LinearLayout) rootView, txtErrorState,
          videosNoVideoLayout);
    }
    // Only txtErrorState is looked up, so id here is always R.id.txtErrorState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
