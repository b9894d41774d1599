/*
 * Connects HomeworkReportDetailsActivity to Hilt. The constructor adds a listener that injects the
 * activity once a context is available, and the component used for injection comes from a lazily
 * created manager. View models are built through Hilt's factory. Repeated calls to inject or
 * componentManager never do their work twice.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.view;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.cysalor.homework.base.presentation.view.PortalsVMActivity;
import com.cysalor.homework.databinding.ActivityHomeworkReportDetailsBinding;
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsDataUIModel;
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsDataUIState;
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsIntents;
import com.cysalor.homework.modules.homework.report.details.presentation.viewmodel.HomeworkReportDetailsViewModel;
import com.cysalor.rx.base.presentation.uimodel.UIModel;
import com.cysalor.rx.base.presentation.uimodel.UIState;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape of Hilt 2.42's generated base for @AndroidEntryPoint HomeworkReportDetailsActivity: injects
 * the activity once its context is available and hands view models Hilt's factory.
 */
public abstract class Hilt_HomeworkReportDetailsActivity extends PortalsVMActivity<ActivityHomeworkReportDetailsBinding, ReportDetailsIntents, UIState<ReportDetailsDataUIState>, UIModel<ReportDetailsDataUIModel>, HomeworkReportDetailsViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile and written only under componentManagerLock, so readers never see a half-built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset: once true, inject does nothing for the rest of this instance's life, even if the
   * callback fires again.
   */
  private boolean injected = false;

  Hilt_HomeworkReportDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so it is in place before the activity gets a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation. The first null test skips the lock once the manager exists, and the
    // second keeps concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Needs the component to implement HomeworkReportDetailsActivity_GeneratedInjector and this
   * object to be a HomeworkReportDetailsActivity, or the casts do not hold.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeworkReportDetailsActivity_GeneratedInjector) this.generatedComponent()).injectHomeworkReportDetailsActivity(UnsafeCasts.<HomeworkReportDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows are built by its factory, and the rest go to the wrapped default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
