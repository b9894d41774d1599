/*
 * Wraps item_question_box_view, a LinearLayout root holding one text view, in typed fields.
 * inflate builds the layout and calls bind, which looks up the text view and either returns a
 * binding or throws naming the missing id. llQuestion is the root itself, not a looked-up child.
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

public final class ItemQuestionBoxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionBox;

  private ItemQuestionBoxViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuestion, @NonNull AppCompatTextView tvQuestionBox) {
    this.rootView = rootView;
    this.llQuestion = llQuestion;
    this.tvQuestionBox = tvQuestionBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the addView below is the only attachment. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_question_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBoxViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is reused as llQuestion, so it must be a LinearLayout. Otherwise this cast throws
      // ClassCastException before any lookup runs.
      LinearLayout llQuestion = (LinearLayout) rootView;

      id = R.id.tvQuestionBox;
      AppCompatTextView tvQuestionBox = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBox == null) {
        break missingId;
      }

      return new ItemQuestionBoxViewBinding((LinearLayout) rootView, llQuestion, tvQuestionBox);
    }
    // Only reached through the break, when id holds the tvQuestionBox id. The message then carries
    // that id's full resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
