/*
 * Binds the fragment_homework_practice_list layout to typed references for a list, a state view, a
 * swipe-refresh container and a title text. Both inflate overloads end in bind, which looks up
 * each required child by id in a fixed order and passes them to the private constructor. An
 * instance therefore exists only when all four views were found. Callers attach the layout through
 * getRoot and reach the children through the final public fields.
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

public final class FragmentHomeworkPracticeListBinding implements ViewBinding {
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

  private FragmentHomeworkPracticeListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHomeworkPracticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkPracticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters and addView below does the attaching; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_homework_practice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkPracticeListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id being searched. For example, if the state view is absent, the message names
    // id/stateViewHomeworks and the later lookups never run.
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentHomeworkPracticeListBinding((ConstraintLayout) rootView, rvHomeworks,
          stateViewHomeworks, swContainer, tvTitle);
    }
    // getResourceName yields the full "package:id/name" form, so the exception tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
