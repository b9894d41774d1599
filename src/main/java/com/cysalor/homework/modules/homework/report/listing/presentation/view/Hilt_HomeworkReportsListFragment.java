/*
 * Connects HomeworkReportsListFragment to Hilt. Attaching wraps the host context with the fragment
 * component and injects the fragment. getContext then returns the wrapper, onGetLayoutInflater
 * rebuilds the inflater on a wrapped context, and view models are created through Hilt's factory.
 * The wrapper, the inject flag and the component manager are never cleared, so the fragment may
 * only be reattached to the activity it first joined.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import com.cysalor.homework.modules.homework.core.presentation.view.BaseFragment;
import com.cysalor.homework.databinding.FragmentHomeworkReportsListBinding;
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportListIntents;
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportsDataUIModel;
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportsDataUIStat;
import com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel;
import com.cysalor.rx.base.presentation.uimodel.UIModel;
import com.cysalor.rx.base.presentation.uimodel.UIState;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape of Hilt 2.42's generated base for @AndroidEntryPoint HomeworkReportsListFragment: injects
 * on attach, wraps the context and inflater with the fragment component and hands view models
 * Hilt's factory.
 */
public abstract class Hilt_HomeworkReportsListFragment extends BaseFragment<FragmentHomeworkReportsListBinding, HomeworkReportListIntents, UIState<HomeworkReportsDataUIStat>, UIModel<HomeworkReportsDataUIModel>, HomeworkReportsListViewModel> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read once, together with creating the wrapper. While it is false, a null platform context
   * makes getContext return null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HomeworkReportsListFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) forwards to onAttach(Activity) for an activity host. The override
    // below therefore normally does the setup, and these calls return without work.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be this
    // one, or an IllegalStateException stops a retained fragment from being reused.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The body runs once per instance; later attaches keep the first wrapper and the first flag
    // value.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: while attached, the platform context is non-null and the wrapper comes back. When
    // detached with the fix on, null comes back, as from a plain fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated here resolve their context to the fragment component wrapper, not just the
    // host.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector runs, so each instance is injected at most once.
    if (!injected) {
      injected = true;
      ((HomeworkReportsListFragment_GeneratedInjector) this.generatedComponent()).injectHomeworkReportsListFragment(UnsafeCasts.<HomeworkReportsListFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
