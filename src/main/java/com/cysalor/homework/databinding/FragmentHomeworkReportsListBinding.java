/*
 * Binds the fragment_homework_reports_list layout to typed references for a list, a state view, a
 * swipe-refresh container and a title text. The child ids and field types match the practice-list
 * fragment binding, but the layout inflated here is a different resource. Both inflate overloads
 * end in bind. bind gives back an instance only after it has resolved every child, and otherwise
 * throws.
 */
package com.cysalor.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysalor.customviews.StateView;
import com.cysalor.homework.R;

public final class FragmentHomeworkReportsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeworks;

  @NonNull
  public final StateView stateViewHomeworks;

  @NonNull
  public final SwipeRefreshLayout swContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentHomeworkReportsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeworks, @NonNull StateView stateViewHomeworks,
      @NonNull SwipeRefreshLayout swContainer, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvHomeworks = rvHomeworks;
    this.stateViewHomeworks = stateViewHomeworks;
    this.swContainer = swContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeworkReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root's layout parameters are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root cannot be added twice; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_homework_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkReportsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the first child not
    // found. For instance, a layout without swContainer stops here with id equal to
    // R.id.swContainer, and tvTitle is never looked up.
    missingId: {
      id = R.id.rvHomeworks;
      RecyclerView rvHomeworks = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeworks == null) {
        break missingId;
      }

      id = R.id.stateViewHomeworks;
      StateView stateViewHomeworks = ViewBindings.findChildViewById(rootView, id);
      if (stateViewHomeworks == null) {
        break missingId;
      }

      id = R.id.swContainer;
      SwipeRefreshLayout swContainer = ViewBindings.findChildViewById(rootView, id);
      if (swContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentHomeworkReportsListBinding((ConstraintLayout) rootView, rvHomeworks,
          stateViewHomeworks, swContainer, tvTitle);
    }
    // Reached only through a break, and turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
