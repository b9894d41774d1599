/*
 * Connects HomeworkPracticeDetailsActivity to Hilt. A context-available callback registered in the
 * constructor injects the activity, and the injecting component comes from a component manager
 * built on first use. View models go through Hilt's factory. Both inject and componentManager
 * guard against doing their work twice.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.cysalor.homework.base.presentation.view.PortalsVMActivity;
import com.cysalor.homework.databinding.ActivityHomeworkPracticeBinding;
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIModel;
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState;
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.HomeworkPracticeDetailsViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written by hand in the shape of Hilt 2.42's generated base for @AndroidEntryPoint HomeworkPracticeDetailsActivity: injects
 * the activity once its context is available and hands view models Hilt's factory.
 */
public abstract class Hilt_HomeworkPracticeDetailsActivity extends PortalsVMActivity<ActivityHomeworkPracticeBinding, HomeworkPracticeIntents, HomeworkDetailsUIState, HomeworkDetailsUIModel, HomeworkPracticeDetailsViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Assigned only while holding componentManagerLock, and volatile so a thread that reads it as
   * non-null also sees the finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HomeworkPracticeDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction, before the activity can receive its context, so the first
    // context available triggers injection.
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
    // The lock is taken only while the manager is still null. The inner check stops two racing
    // threads from both creating one.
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
    // The flag is set before injecting, so later calls return at once. The casts hold only when
    // the component implements this activity's injector and the concrete class is
    // HomeworkPracticeDetailsActivity.
    if (!injected) {
      injected = true;
      ((HomeworkPracticeDetailsActivity_GeneratedInjector) this.generatedComponent()).injectHomeworkPracticeDetailsActivity(UnsafeCasts.<HomeworkPracticeDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
