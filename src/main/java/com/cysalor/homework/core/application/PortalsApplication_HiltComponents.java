/*
 * Declares the Dagger/Hilt component tree for PortalsApplication. SingletonC is the root;
 * ActivityRetainedC and ServiceC hang from it, ActivityC and ViewModelC from ActivityRetainedC,
 * FragmentC and ViewC from ActivityC, and ViewWithFragmentC from FragmentC. A child is attached by
 * a small module whose subcomponents attribute names it and whose @Binds method exposes its
 * Builder as the matching Hilt builder type, and that module must be installed in the parent. A
 * child sees all its ancestors' bindings but none of its siblings', and the entry-point interfaces
 * a component implements are what Hilt's component managers call into.
 */
package com.cysalor.homework.core.application;

import com.cysalor.cloudmessaging.di.CloudMessagingModule;
import com.cysalor.cloudmessaging.presentation.CloudMessagingService_GeneratedInjector;
import com.cysalor.homework.core.di.ActivityModule;
import com.cysalor.homework.core.di.AppModule;
import com.cysalor.homework.core.di.NetworkAuthModule;
import com.cysalor.homework.core.logging.di.LoggingModule;
import com.cysalor.homework.core.notification.NotificationDataModule;
import com.cysalor.homework.core.notification.NotificationPresentationModule;
import com.cysalor.homework.core.question.di.QuestionModule;
import com.cysalor.homework.modules.home.di.HomeModule;
import com.cysalor.homework.modules.home.presentaion.view.HomeActivity_GeneratedInjector;
import com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel_HiltModules;
import com.cysalor.homework.modules.homework.practice.details.di.HomeworkPracticeDataModule;
import com.cysalor.homework.modules.homework.practice.details.presentation.view.HomeworkPracticeDetailsActivity_GeneratedInjector;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.HomeworkPracticeDetailsViewModel_HiltModules;
import com.cysalor.homework.modules.homework.practice.listing.di.HomeWorkPracticeListModule;
import com.cysalor.homework.modules.homework.practice.listing.presentaion.view.HomeworkPracticeListFragment_GeneratedInjector;
import com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel.HomeworkPracticeListViewModel_HiltModules;
import com.cysalor.homework.modules.homework.report.details.di.HomeWorkReportDetailsModule;
import com.cysalor.homework.modules.homework.report.details.di.HomeworkReportDetailsDataModule;
import com.cysalor.homework.modules.homework.report.details.presentation.view.HomeworkReportDetailsActivity_GeneratedInjector;
import com.cysalor.homework.modules.homework.report.details.presentation.viewmodel.HomeworkReportDetailsViewModel_HiltModules;
import com.cysalor.homework.modules.homework.report.listing.di.HomeWorkReportsListActivityRetainedModule;
import com.cysalor.homework.modules.homework.report.listing.presentation.view.HomeworkReportsListFragment_GeneratedInjector;
import com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel_HiltModules;
import com.cysalor.homework.modules.usermanagement.di.UserManagementNavigationModule;
import com.cysalor.homework.modules.usermanagement.di.UserManagementPostSignInModule;
import com.cysalor.homework.modules.usermanagement.di.UserManagementSyncModule;
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel_HiltModules;
import com.cysalor.networkmanager.di.NetworkManagerModule;
import com.cysalor.networkmanager.di.NetworkModule;
import com.cysalor.networkmanager.di.NetworkWithCacheModule;
import com.cysalor.usermanagement.di.UserManagementModule;
import com.cysalor.usermanagement.modules.payment.di.PaymentModule;
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity_GeneratedInjector;
import com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel_HiltModules;
import com.cysalor.usermanagement.modules.usermanagement.di.SignInModule;
import com.cysalor.usermanagement.modules.usermanagement.di.UserCredentialsModule;
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.CreatePasswordFragment_GeneratedInjector;
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInActivity_GeneratedInjector;
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInEmailStepFragment_GeneratedInjector;
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInPasswordStepFragment_GeneratedInjector;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel_HiltModules;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel_HiltModules;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel_HiltModules;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.SignOutViewModel_HiltModules;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class PortalsApplication_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; only its nested types matter.
   */
  private PortalsApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          CloudMessagingModule.class,
          NetworkAuthModule.class,
          com.cysalor.usermanagement.modules.logging.di.LoggingModule.class,
          NetworkModule.class,
          NetworkManagerModule.class,
          NetworkWithCacheModule.class,
          UserManagementModule.class,
          PaymentModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LoggingModule.class,
          com.cysalor.networkmanager.di.NetworkAuthModule.class,
          NotificationDataModule.class,
          UserManagementNavigationModule.class,
          PortalsApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          PortalsApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PortalsApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-level child of SingletonC; NotificationPresentationModule bindings are visible only
   * here, and CloudMessagingService is injected through the injector interface it implements,
   * using these plus the singleton bindings.
   */
  @Subcomponent(
      modules = NotificationPresentationModule.class
  )
  public abstract static class ServiceC implements CloudMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; its setters and build come from ServiceComponentBuilder, and
     * Dagger implements it for ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ServiceC.Builder available in whichever component installs
   * this module, here SingletonC.
   */
  @dagger.Module(
      subcomponents = PortalsApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets code that asks only for a ServiceComponentBuilder receive one that builds ServiceC,
     * without naming ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Same pattern as ServiceCBuilderModule, attaching ActivityRetainedC under SingletonC.
   */
  @dagger.Module(
      subcomponents = PortalsApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as the Hilt builder type used to create the retained
     * component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Activity-retained level, which Hilt keeps across configuration changes, so bindings from
   * UserCredentialsModule, SignInModule and the homework data modules outlive a recreated
   * activity. The twelve ViewModels listed each have a KeyModule here and a BindsModule in
   * ViewModelC; a new ViewModel needs an entry in both lists. ActivityCBuilderModule and
   * ViewModelCBuilderModule make ActivityC and ViewModelC its children, and the lifecycle entry
   * point pairs with the LifecycleModule installed here.
   */
  @Subcomponent(
      modules = {
          SignOutViewModel_HiltModules.KeyModule.class,
          PasswordStepViewModel_HiltModules.KeyModule.class,
          EmailStepViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          UserSessionViewModel_HiltModules.KeyModule.class,
          UserManagementNavigationViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HomeworkReportsListViewModel_HiltModules.KeyModule.class,
          UserCredentialsModule.class,
          SignInModule.class,
          HomeworkReportDetailsDataModule.class,
          HomeWorkPracticeListModule.class,
          HomeworkPracticeDataModule.class,
          HomeWorkReportsListActivityRetainedModule.class,
          HomeworkPracticeListViewModel_HiltModules.KeyModule.class,
          HomeworkPracticeDetailsViewModel_HiltModules.KeyModule.class,
          HomeworkReportDetailsViewModel_HiltModules.KeyModule.class,
          PortalsApplication_HiltComponents.ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          PortalsApplication_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits its setters and build from ActivityRetainedComponentBuilder and adds none.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from a retained component and sees
   * its bindings.
   */
  @dagger.Module(
      subcomponents = PortalsApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, which the builder entry point on
     * ActivityRetainedC hands out.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Puts ViewModelC beside ActivityC rather than under it, so ViewModels cannot see activity-level
   * bindings such as those from ActivityModule or HomeModule.
   */
  @dagger.Module(
      subcomponents = PortalsApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder for the ViewModel factory to use.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ViewModel level: the BindsModule entries pair with the KeyModule entries in ActivityRetainedC,
   * and UserManagementPostSignInModule and UserManagementSyncModule are installed only here, so
   * their bindings reach ViewModels but not activities, fragments or views. The factory entry
   * point lets HiltViewModelFactory reach the ViewModel bindings collected here.
   */
  @Subcomponent(
      modules = {
          SignOutViewModel_HiltModules.BindsModule.class,
          PasswordStepViewModel_HiltModules.BindsModule.class,
          EmailStepViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          UserSessionViewModel_HiltModules.BindsModule.class,
          UserManagementNavigationViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HomeworkReportsListViewModel_HiltModules.BindsModule.class,
          UserManagementPostSignInModule.class,
          UserManagementSyncModule.class,
          HomeworkPracticeListViewModel_HiltModules.BindsModule.class,
          HomeworkPracticeDetailsViewModel_HiltModules.BindsModule.class,
          HomeworkReportDetailsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits its setters and build from ViewModelComponentBuilder and adds none.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity level: bindings from ActivityModule, HomeModule, QuestionModule and
   * HomeWorkReportDetailsModule are visible to fragments and views below but not to ViewModels.
   * Only the six activities whose injector interfaces are listed get injection methods here,
   * including VideoPlayerActivity from another package. The two ViewModel-factory entry points
   * give activities their default ViewModel factory, and the two builder modules make FragmentC
   * and ViewC its children.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HomeModule.class,
          QuestionModule.class,
          HomeWorkReportDetailsModule.class,
          PortalsApplication_HiltComponents.FragmentCBuilderModule.class,
          PortalsApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      HomeworkPracticeDetailsActivity_GeneratedInjector,
      HomeworkReportDetailsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      com.cysalor.exoplayer.presentation.view.activity.VideoPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits its setters and build from ActivityComponentBuilder and adds none.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so fragment components are built from their host activity's component
   * and see its bindings.
   */
  @dagger.Module(
      subcomponents = PortalsApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder, which the fragment builder entry
     * point on ActivityC hands out.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Attaches ViewC under ActivityC for views whose component comes straight from an activity
   * rather than a fragment.
   */
  @dagger.Module(
      subcomponents = PortalsApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder for the view builder entry point on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Fragment level: it installs only the builder module for ViewWithFragmentC, so its five listed
   * fragments receive ancestor bindings plus whatever FragmentComponentBuilder binds. The
   * FragmentEntryPoint gives these fragments their default ViewModel factory.
   */
  @Subcomponent(
      modules = PortalsApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements HomeworkPracticeListFragment_GeneratedInjector,
      HomeworkReportsListFragment_GeneratedInjector,
      CreatePasswordFragment_GeneratedInjector,
      SignInEmailStepFragment_GeneratedInjector,
      SignInPasswordStepFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Inherits its setters and build from FragmentComponentBuilder and adds none.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Attaches ViewWithFragmentC under FragmentC so views inside a fragment can reach fragment-level
   * bindings.
   */
  @dagger.Module(
      subcomponents = PortalsApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder as the Hilt builder type for views hosted in fragments.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installs no modules and lists no view injector, so it offers only its ancestors' bindings plus
   * what its builder binds.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits its setters and build from ViewComponentBuilder and adds none.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but under FragmentC, so its bindings include the fragment's as well as the
   * activity's.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits its setters and build from ViewWithFragmentComponentBuilder and adds none.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
