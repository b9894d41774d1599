/*
 * Wraps the image attachment dialog's views so callers reach its image and state view as typed
 * fields. inflate builds the tree and passes it to bind, which throws if either required child is
 * absent and casts the root to RelativeLayout.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.StateView;
import com.cysalor.homework.R;

public final class DialogImageAttachmentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the given view to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final StateView stateViewImageDialog;

  private DialogImageAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAttachment, @NonNull StateView stateViewImageDialog) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
    this.stateViewImageDialog = stateViewImageDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageAttachmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out skips the return and reaches the throw, with id set to the view that was not
    // found.
    missingId: {
      id = R.id.imgAttachment;
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.stateViewImageDialog;
      StateView stateViewImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (stateViewImageDialog == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so it needs a RelativeLayout root.
      return new DialogImageAttachmentBinding((RelativeLayout) rootView, imgAttachment,
          stateViewImageDialog);
    }
    // If imgAttachment is found but stateViewImageDialog is not, id still holds
    // stateViewImageDialog's id, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
