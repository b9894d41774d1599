/*
 * Wires the application's object graph with Dagger and Hilt. A singleton component owns the
 * app-wide providers. Nested components for retained activities, activities, fragments, views,
 * ViewModels and services reach it through their singletonC field. Each component assigns its
 * providers in initialize, and on get a SwitchingProvider's integer id picks the switch case that
 * builds the object. Providers wrapped by DoubleCheck build once per component instance, while
 * bare providers and private helper methods build a new object on each call. Builder.build
 * requires an ApplicationContextModule and creates default instances of the other modules.
 */
package com.cysalor.homework.core.application;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.cysalor.cloudmessaging.NotificationHandling;
import com.cysalor.cloudmessaging.data.repository.CMRepositoryImpl;
import com.cysalor.cloudmessaging.data.source.CMLocalDS;
import com.cysalor.cloudmessaging.data.source.CMRemoteDS;
import com.cysalor.cloudmessaging.data.source.CMTokenRegistration;
import com.cysalor.cloudmessaging.data.source.NotificationScope;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.ClearMessagesCountUseCase;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetScreensMessagesCountUseCase;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.GetTotalMessagesCountUseCase;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.ReceiveMessageUseCase;
import com.cysalor.cloudmessaging.domain.interactors.messages_count.SaveMessagesCountUseCase;
import com.cysalor.cloudmessaging.domain.interactors.token.RegisterCMTokenUseCase;
import com.cysalor.cloudmessaging.domain.interactors.token.UnRegisterCMTokenUseCase;
import com.cysalor.cloudmessaging.domain.interactors.token.UpdateCMTokenUseCase;
import com.cysalor.cloudmessaging.domain.repository.CMRepository;
import com.cysalor.cloudmessaging.presentation.CloudMessagingService;
import com.cysalor.cloudmessaging.presentation.CloudMessagingService_MembersInjector;
import com.cysalor.cloudmessaging.presentation.viewmodel.CMCountViewModel;
import com.cysalor.cloudmessaging.presentation.viewmodel.CMTokenViewModel;
import com.cysalor.core.base.presentation.view.CysalorActivity_MembersInjector;
import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.filemanager.data.repository.FileRepositoryImp;
import com.cysalor.filemanager.data.source.FileManagerDS;
import com.cysalor.filemanager.domain.repository.FileRepository;
import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator;
import com.cysalor.homework.base.presentation.view.PortalsVMActivity_MembersInjector;
import com.cysalor.homework.core.di.ActivityModule;
import com.cysalor.homework.core.di.ActivityModule_ProvideHomeworkFeaturesNavigatorFactory;
import com.cysalor.homework.core.di.AppModule;
import com.cysalor.homework.core.di.AppModule_Companion_ProvideSharedPreferenceFactory;
import com.cysalor.homework.core.di.AppModule_ProvideCompressorFactory;
import com.cysalor.homework.core.di.AppModule_ProvideFileManagerDSFactory;
import com.cysalor.homework.core.di.AppModule_ProvideFileRepositoryFactory;
import com.cysalor.homework.core.di.AppModule_ProvideGsonFactory;
import com.cysalor.homework.core.di.AppModule_ProvideCysalorActivityRepoFactory;
import com.cysalor.homework.core.di.NetworkAuthModule;
import com.cysalor.homework.core.di.NetworkAuthModule_ProvideGatewayScope$app_googleReleaseFactory;
import com.cysalor.homework.core.di.NetworkAuthModule_ProvideLoggingScopeFactory;
import com.cysalor.homework.core.di.NetworkAuthModule_ProvideMultimediaScope$app_googleReleaseFactory;
import com.cysalor.homework.core.di.NetworkAuthModule_ProvideQuestionScope$app_googleReleaseFactory;
import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase;
import com.cysalor.homework.core.notification.NotificationDataModule;
import com.cysalor.homework.core.notification.NotificationDataModule_ProvideNotificationHandlingFactory;
import com.cysalor.homework.core.question.data.repository.QuestionAnswerRepoImpl;
import com.cysalor.homework.core.question.data.source.QuestionMarkingRemoteDS;
import com.cysalor.homework.core.question.domain.interactor.answer.MarkAnswersUseCase;
import com.cysalor.homework.core.question.domain.interactor.question.HomeworkQuestionsPageUseCase;
import com.cysalor.homework.core.question.domain.interactor.question.ReportQuestionsHtmlPageUseCase;
import com.cysalor.homework.core.question.questionbuilding.questionspage.HomeworkQuestionsHtmlPage;
import com.cysalor.homework.core.question.questionbuilding.questionspage.ReportQuestionsHtmlPage;
import com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator;
import com.cysalor.homework.modules.home.di.HomeModule;
import com.cysalor.homework.modules.home.di.HomeModule_ProvideHomeNavigationCoordinatorFactory;
import com.cysalor.homework.modules.home.presentaion.view.HomeActivity;
import com.cysalor.homework.modules.home.presentaion.view.HomeActivity_MembersInjector;
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeFlowNavigator;
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents;
import com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel;
import com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.homework.modules.homework.practice.details.data.repository.HomeworkPracticeRepositoryImpl;
import com.cysalor.homework.modules.homework.practice.details.data.source.HomeworkPracticeRemoteDS;
import com.cysalor.homework.modules.homework.practice.details.data.source.HomeworkQuestionsLocalDS;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetAllQuestionsUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetFirstUnansweredQuestionUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetHomeworkDetailsUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetNextQuestionUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetPreviousQuestionUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetQuestionAnswersProgressUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetQuestionUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetSubmittedQuestionsSummaryUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.SaveHomeworkAnswersUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.UpdateQuestionAnswerUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.UpdateQuestionUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.UploadImageUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.ValidateFileUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;
import com.cysalor.homework.modules.homework.practice.details.presentation.view.HomeworkPracticeDetailsActivity;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.HomeworkPracticeDetailsViewModel;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.HomeworkPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetFirstUnansweredQuestionsReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetHomeworkDetailsReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetNextQuestionReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetPreviousQuestionReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetQuestionReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetSubmissionQuestionReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.SaveQuestionAnswersReducer;
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.UploadImageReducer;
import com.cysalor.homework.modules.homework.practice.listing.data.repository.HomeworkPracticeListRepositoryImpl;
import com.cysalor.homework.modules.homework.practice.listing.data.source.HomeworkPracticeListRemoteDS;
import com.cysalor.homework.modules.homework.practice.listing.domain.interactor.GetOpenedHomeworksUseCase;
import com.cysalor.homework.modules.homework.practice.listing.presentaion.view.HomeworkPracticeListFragment;
import com.cysalor.homework.modules.homework.practice.listing.presentaion.view.HomeworkPracticeListFragment_MembersInjector;
import com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel.HomeworkPracticeListViewModel;
import com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel.HomeworkPracticeListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.homework.modules.homework.report.details.data.repository.ReportDetailsRepositoryImpl;
import com.cysalor.homework.modules.homework.report.details.data.source.ReportDetailsRemoteDs;
import com.cysalor.homework.modules.homework.report.details.data.source.VideoRemoteDS;
import com.cysalor.homework.modules.homework.report.details.di.HomeWorkReportDetailsModule;
import com.cysalor.homework.modules.homework.report.details.di.HomeWorkReportDetailsModule_ProvideReportsNavigationCoordinatorFactory;
import com.cysalor.homework.modules.homework.report.details.domain.interactor.GetHomeworkReportDetailsUseCase;
import com.cysalor.homework.modules.homework.report.details.domain.interactor.GetQuestionVideoUseCase;
import com.cysalor.homework.modules.homework.report.details.domain.repository.ReportDetailsRepository;
import com.cysalor.homework.modules.homework.report.details.presentation.view.HomeworkReportDetailsActivity;
import com.cysalor.homework.modules.homework.report.details.presentation.view.HomeworkReportDetailsActivity_MembersInjector;
import com.cysalor.homework.modules.homework.report.details.presentation.view.navigation.ReportsNavigatorEvents;
import com.cysalor.homework.modules.homework.report.details.presentation.viewmodel.HomeworkReportDetailsViewModel;
import com.cysalor.homework.modules.homework.report.details.presentation.viewmodel.HomeworkReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.homework.modules.homework.report.listing.data.repository.HomeworkReportsListRepositoryImpl;
import com.cysalor.homework.modules.homework.report.listing.data.source.HomeworkReportsListRemoteDS;
import com.cysalor.homework.modules.homework.report.listing.domain.interactor.GetClosedHomeworksUseCase;
import com.cysalor.homework.modules.homework.report.listing.presentation.view.HomeworkReportsListFragment;
import com.cysalor.homework.modules.homework.report.listing.presentation.view.HomeworkReportsListFragment_MembersInjector;
import com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel;
import com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.homework.modules.usermanagement.UserManagementContractImpl;
import com.cysalor.homework.modules.usermanagement.UserManagementPostSignInContractImpl;
import com.cysalor.homework.modules.usermanagement.di.UserManagementSyncModule;
import com.cysalor.homework.modules.usermanagement.di.UserManagementSyncModule_BindsPreStartMainActivityFactory;
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel;
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces.ShowAllUsersReducer;
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces.SignOutReducer;
import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp;
import com.cysalor.networkmanager.data.source.local.FileDownloader;
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS;
import com.cysalor.networkmanager.data.source.local.TokenCache;
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS;
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository;
import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices;
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor;
import com.cysalor.networkmanager.di.NetworkManagerModule;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory;
import com.cysalor.networkmanager.di.NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;
import com.cysalor.usermanagement.di.UserManagementModule_Companion_ProvideExecutorFactory;
import com.cysalor.usermanagement.di.UserManagementModule_Companion_ProvideGoogleCredentialsClientFactory;
import com.cysalor.usermanagement.di.UserManagementModule_Companion_ProvideGoogleCredentialsOptionsFactory;
import com.cysalor.usermanagement.di.UserManagementModule_Companion_ProvidePaymentAuthScope$usermanagment_studentReleaseFactory;
import com.cysalor.usermanagement.di.UserManagementModule_Companion_ProvidePostExecutionThreadFactory;
import com.cysalor.usermanagement.di.UserManagementModule_Companion_ProvideRoomDb$usermanagment_studentReleaseFactory;
import com.cysalor.usermanagement.di.UserManagementModule_Companion_ProvideUserDaoFactory;
import com.cysalor.usermanagement.di.UserManagementModule_Companion_ProvideUserManagementScope$usermanagment_studentReleaseFactory;
import com.cysalor.usermanagement.modules.contracts.UserManagementContract;
import com.cysalor.usermanagement.modules.contracts.UserManagementSyncingContract;
import com.cysalor.usermanagement.modules.logging.data.repository.LogDataRepositoryImpl;
import com.cysalor.usermanagement.modules.logging.data.source.LoggingRemoteDS;
import com.cysalor.usermanagement.modules.logging.di.LoggingModule;
import com.cysalor.usermanagement.modules.logging.di.LoggingModule_BindsLoggingRepositoryFactory;
import com.cysalor.usermanagement.modules.logging.domain.repository.LogDataRepository;
import com.cysalor.usermanagement.modules.payment.data.PaymentRemoteDS;
import com.cysalor.usermanagement.modules.payment.data.PaymentRepositoryImpl;
import com.cysalor.usermanagement.modules.payment.domain.interactor.CheckPaymentStateUseCase;
import com.cysalor.usermanagement.modules.payment.domain.interactor.PaymentStateUseCase;
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity;
import com.cysalor.usermanagement.modules.splash.presentation.view.SplashActivity_MembersInjector;
import com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel;
import com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.usermanagement.modules.usermanagement.data.repository.AuthenticationRepositoryImpl;
import com.cysalor.usermanagement.modules.usermanagement.data.repository.UserCredentialsRepositoryImp;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserCache;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserDao;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserManagementDatabase;
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserCredentialsDs;
import com.cysalor.usermanagement.modules.usermanagement.data.source.remote.UserRemoteDS;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllSignInUserWithoutCurrentUserUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllUsersUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetNextUserUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetUserUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetUsersCredentialsUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserCredentialSmartLockUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SetCurrentUserUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignInUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignOutUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.UpdateUserInfoUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.VerifyUserUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.AuthenticationRepository;
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserCredentialsRepository;
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository;
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.CreatePasswordFragment;
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInActivity;
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInActivity_MembersInjector;
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInEmailStepFragment;
import com.cysalor.usermanagement.modules.usermanagement.presentation.view.SignInPasswordStepFragment;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.SignOutViewModel;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.SignOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel;
import com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Singleton-scope component. The six module fields feed the static factory calls in
 * SwitchingProvider. The Provider fields are the bindings other components read directly, for
 * example ActivityRetainedCImpl calling singletonC.bindsNANetworkRepositoryProvider.get(). Only
 * the private constructor creates it, through Builder.build, so every field is assigned before any
 * provider can run.
 */
public final class DaggerPortalsApplication_HiltComponents_SingletonC extends PortalsApplication_HiltComponents.SingletonC {
  /**
   * Read whenever a Context is needed, because
   * ApplicationContextModule_ProvideContextFactory.provideContext takes it as argument.
   * SwitchingProvider cases 6, 19, 22, 29, 31, 35 and 37 use it, as do loggingRemoteDS and
   * coreLoggingRemoteDS.
   */
  private final ApplicationContextModule applicationContextModule;

  private final AppModule appModule;

  private final LoggingModule loggingModule;

  private final NetworkAuthModule networkAuthModule;

  /**
   * Two distinct module types are both named LoggingModule. loggingModule is the usermanagement
   * one used by case 21, and coreLoggingModule is the homework.core one used by case 26. Only the
   * field names keep them apart, because the simple class names collide.
   */
  private final com.cysalor.homework.core.logging.di.LoggingModule coreLoggingModule;

  private final NotificationDataModule notificationDataModule;

  /**
   * Self-reference handed to every nested component and SwitchingProvider. Those are static
   * classes, so this field is their only route to the singleton's providers and helper methods.
   */
  private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Every Provider field below stays null until initialize runs inside the constructor. The ones
   * wrapped in DoubleCheck.provider return the instance from their first get on every later get,
   * which is what gives them singleton scope in this component.
   */
  private Provider<CysalorActivityRepo> provideCysalorActivityRepoProvider;

  private Provider<ThreadExecutor> provideExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<LogDataRepository> bindsLoggingRepositoryProvider;

  private Provider<com.cysalor.homework.core.logging.domain.repository.LogDataRepository> coreLogDataRepositoryProvider;

  private Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  /**
   * One cached logging interceptor is handed to both OkHttp clients, cases 10 and 13.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$networkmanager_hiltRxReleaseProvider;

  /**
   * Two OkHttpClient providers and two Retrofit providers exist side by side. The ForToken pair
   * (cases 13 and 12) feeds TokenService, and the plain pair (cases 10 and 9) feeds
   * NetworkManagerServices. Both pairs share a type, so only the field a consumer reads decides
   * which one it gets.
   */
  private Provider<OkHttpClient> provideRequestClientForToken$networkmanager_hiltRxReleaseProvider;

  private Provider<Retrofit> provideRetrofitForToken$networkmanager_hiltRxReleaseProvider;

  private Provider<TokenService> provideTokenService$networkmanager_hiltRxReleaseProvider;

  private Provider<OkHttpClient> provideRequestClient$networkmanager_hiltRxReleaseProvider;

  private Provider<Retrofit> provideRetrofit$networkmanager_hiltRxReleaseProvider;

  private Provider<NetworkManagerServices> provideServices$networkmanager_hiltRxReleaseProvider;

  /**
   * Paired fields such as this one and bindsNANetworkingClientRepositoryProvider work together.
   * The first is a bare SwitchingProvider of the implementation, and the second wraps it in
   * DoubleCheck and is the one consumers call. The implementation is therefore built once and
   * served under its interface type.
   */
  private Provider<NARetrofitNetworkingImplRepository> nARetrofitNetworkingImplRepositoryProvider;

  private Provider<NANetworkingClientRepository> bindsNANetworkingClientRepositoryProvider;

  /**
   * Several NAAuthNetwork providers share one type: logging, gateway, notifications, user
   * management, payment, question and multimedia. Each remote class selects its scope by which
   * field it reads; for example, HomeworkPracticeRemoteDS reads provideGatewayScope.
   */
  private Provider<NAAuthNetwork> provideLoggingScopeProvider;

  private Provider<NAAuthNetwork> provideGatewayScope$app_googleReleaseProvider;

  private Provider<NANetworkRepositoryRepositoryImp> nANetworkRepositoryRepositoryImpProvider;

  private Provider<NANetworkRepository> bindsNANetworkRepositoryProvider;

  /**
   * Bare provider for NotificationScope (case 15). provideNotificationsScope wraps it and exposes
   * the cached object as NAAuthNetwork for cMTokenRegistration.
   */
  private Provider<NotificationScope> notificationScopeProvider;

  private Provider<NAAuthNetwork> provideNotificationsScope$CloudMessaging_googleReleaseProvider;

  private Provider<CMRepositoryImpl> cMRepositoryImplProvider;

  private Provider<CMRepository> provideFcmRepository$CloudMessaging_googleReleaseProvider;

  private Provider<UserManagementContractImpl> userManagementContractImplProvider;

  /**
   * UserManagementContractImpl is exposed as UserManagementContract through this field.
   * SplashActivity and SignInActivity both receive this one cached instance.
   */
  private Provider<UserManagementContract> bindsStartMainActivityProvider;

  private Provider<NAAuthNetwork> provideUserManagementScope$usermanagment_studentReleaseProvider;

  private Provider<UserManagementDatabase> provideRoomDb$usermanagment_studentReleaseProvider;

  private Provider<UserDao> provideUserDaoProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  /**
   * Singleton AuthenticationRepositoryImpl exposed as UserRepository. ActivityRetainedCImpl builds
   * a second, separate AuthenticationRepositoryImpl for its AuthenticationRepository binding, so
   * the two interfaces are not backed by the same object.
   */
  private Provider<UserRepository> bindUserRepository$usermanagment_studentReleaseProvider;

  private Provider<CredentialsOptions> provideGoogleCredentialsOptionsProvider;

  private Provider<CredentialsClient> provideGoogleCredentialsClientProvider;

  private Provider<NAAuthNetwork> providePaymentAuthScope$usermanagment_studentReleaseProvider;

  private Provider<Compressor> provideCompressorProvider;

  private Provider<FileManagerDS> provideFileManagerDSProvider;

  private Provider<FileRepository> provideFileRepositoryProvider;

  private Provider<NAAuthNetwork> provideQuestionScope$app_googleReleaseProvider;

  private Provider<LogUserDataUseCase> logUserDataUseCaseProvider;

  private Provider<NAAuthNetwork> provideMultimediaScope$app_googleReleaseProvider;

  /**
   * Boxed page count, computed from the application Context by AppModule.provideTablesPageCount in
   * case 35. Every HomeworkReportsListRepositoryImpl reads it.
   */
  private Provider<Integer> provideTablesPageCountProvider;

  private Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private Provider<NotificationHandling> provideNotificationHandlingProvider;

  /**
   * Stores all six modules before calling initialize. SwitchingProvider cases read
   * singletonC.appModule, networkAuthModule and the other module fields when get first runs, so
   * the modules must already be in place.
   */
  private DaggerPortalsApplication_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      com.cysalor.homework.core.logging.di.LoggingModule coreLoggingModuleParam,
      LoggingModule loggingModuleParam, NetworkAuthModule networkAuthModuleParam,
      NotificationDataModule notificationDataModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    this.loggingModule = loggingModuleParam;
    this.coreLoggingModule = coreLoggingModuleParam;
    this.networkAuthModule = networkAuthModuleParam;
    this.notificationDataModule = notificationDataModuleParam;
    initialize(appModuleParam, applicationContextModuleParam, coreLoggingModuleParam, loggingModuleParam, networkAuthModuleParam, notificationDataModuleParam);

  }

  /**
   * Entry point for creating the component; Builder.build says which modules are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh NaAuthNetworkLocalDS on each call; only Gson and SharedPreferences are shared
   * singletons. tokenInterceptor, okhttpAuthenticator and case 4 each call it, so each of those
   * holds its own instance.
   */
  private NaAuthNetworkLocalDS naAuthNetworkLocalDS() {
    return new NaAuthNetworkLocalDS(provideGsonProvider.get(), provideSharedPreferenceProvider.get());
  }

  /**
   * Returns a new TokenCache over the shared Gson and SharedPreferences on each call, so every
   * tokenRemoteDS call gets its own cache object.
   */
  private TokenCache tokenCache() {
    return new TokenCache(provideGsonProvider.get(), provideSharedPreferenceProvider.get());
  }

  /**
   * TokenRemoteDS gets TokenService from case 11, which sits on the ForToken Retrofit and OkHttp
   * client. That client (case 13) is built without TokenInterceptor or OkhttpAuthenticator, so
   * token requests do not pass through them.
   */
  private TokenRemoteDS tokenRemoteDS() {
    return new TokenRemoteDS(tokenCache(), provideTokenService$networkmanager_hiltRxReleaseProvider.get(), provideGsonProvider.get());
  }

  /**
   * Only case 10 calls this, while the main OkHttpClient is built. Because that client is cached
   * by DoubleCheck, this runs once per component.
   */
  private TokenInterceptor tokenInterceptor() {
    return new TokenInterceptor(tokenRemoteDS(), naAuthNetworkLocalDS());
  }

  /**
   * Calls tokenRemoteDS and naAuthNetworkLocalDS again instead of reusing the interceptor's
   * objects. The authenticator and the interceptor therefore hold separate TokenRemoteDS and
   * NaAuthNetworkLocalDS instances over the same SharedPreferences and TokenService.
   */
  private OkhttpAuthenticator okhttpAuthenticator() {
    return new OkhttpAuthenticator(tokenRemoteDS(), naAuthNetworkLocalDS());
  }

  /**
   * Only case 3 calls this. It reads bindsNANetworkRepositoryProvider, so the first CMRepository
   * request also builds the whole main network stack if nothing has built it yet.
   */
  private CMTokenRegistration cMTokenRegistration() {
    return new CMTokenRegistration(bindsNANetworkRepositoryProvider.get(), provideNotificationsScope$CloudMessaging_googleReleaseProvider.get(), provideGsonProvider.get());
  }

  /**
   * CMLocalDS over the shared SharedPreferences and Gson. It is created only once, because its
   * only caller, case 3, is cached.
   */
  private CMLocalDS cMLocalDS() {
    return new CMLocalDS(provideSharedPreferenceProvider.get(), provideGsonProvider.get());
  }

  /**
   * UserCache wraps the shared SharedPreferences. ActivityRetainedCImpl has its own copies of this
   * helper and of the two user helpers below; all of them build new objects over the same
   * singletons.
   */
  private UserCache userCache() {
    return new UserCache(provideSharedPreferenceProvider.get());
  }

  /**
   * Returns a new UserLocalDS on each call. Case 20 and coreLogDataRepositoryImpl both call it, so
   * each gets a separate instance reading the same preferences.
   */
  private UserLocalDS userLocalDS() {
    return new UserLocalDS(userCache(), provideGsonProvider.get());
  }

  /**
   * UserRemoteDS pairs the shared NANetworkRepository with the user-management NAAuthNetwork from
   * case 17.
   */
  private UserRemoteDS userRemoteDS() {
    return new UserRemoteDS(bindsNANetworkRepositoryProvider.get(), provideUserManagementScope$usermanagment_studentReleaseProvider.get(), provideGsonProvider.get());
  }

  /**
   * The usermanagement LoggingRemoteDS takes only the application Context. The core
   * LoggingRemoteDS below also takes the network repository, Gson and the logging scope.
   */
  private LoggingRemoteDS loggingRemoteDS() {
    return new LoggingRemoteDS(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private LogDataRepositoryImpl logDataRepositoryImpl() {
    return new LogDataRepositoryImpl(loggingRemoteDS());
  }

  /**
   * PaymentRemoteDS uses the payment NAAuthNetwork from case 24.
   */
  private PaymentRemoteDS paymentRemoteDS() {
    return new PaymentRemoteDS(bindsNANetworkRepositoryProvider.get(), providePaymentAuthScope$usermanagment_studentReleaseProvider.get());
  }

  /**
   * Not cached, so each PaymentStateUseCase built in ViewModelCImpl gets its own
   * PaymentRepositoryImpl and PaymentRemoteDS.
   */
  private PaymentRepositoryImpl paymentRepositoryImpl() {
    return new PaymentRepositoryImpl(paymentRemoteDS());
  }

  /**
   * Fully qualified because the imported LoggingRemoteDS is the usermanagement class of the same
   * simple name.
   */
  private com.cysalor.homework.core.logging.data.source.LoggingRemoteDS coreLoggingRemoteDS() {
    return new com.cysalor.homework.core.logging.data.source.LoggingRemoteDS(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), bindsNANetworkRepositoryProvider.get(), provideGsonProvider.get(), provideLoggingScopeProvider.get());
  }

  /**
   * Core LogDataRepositoryImpl, combining a new UserLocalDS with coreLoggingRemoteDS. Its only
   * caller is case 26, which is cached, so it is built once.
   */
  private com.cysalor.homework.core.logging.data.repository.LogDataRepositoryImpl coreLogDataRepositoryImpl() {
    return new com.cysalor.homework.core.logging.data.repository.LogDataRepositoryImpl(userLocalDS(), coreLoggingRemoteDS());
  }

  /**
   * Only case 30 uses this, and AppModule.provideFileRepository adapts it to FileRepository there.
   */
  private FileRepositoryImp fileRepositoryImp() {
    return new FileRepositoryImp(provideFileManagerDSProvider.get(), provideSharedPreferenceProvider.get());
  }

  /**
   * These singleton-level SaveUserUseCase and GetUserUseCase helpers feed only
   * UpdateUserInfoUseCase (case 36). ViewModelCImpl has its own helpers with the same names, which
   * build separate instances.
   */
  private SaveUserUseCase saveUserUseCase() {
    return new SaveUserUseCase(bindUserRepository$usermanagment_studentReleaseProvider.get());
  }

  private GetUserUseCase getUserUseCase() {
    return new GetUserUseCase(bindUserRepository$usermanagment_studentReleaseProvider.get());
  }

  /**
   * Assigns every provider without calling get, so nothing is built yet and objects are created
   * lazily on first use. Order matters only where a DoubleCheck wrapper reads a field assigned on
   * the preceding statement, such as bindsNANetworkingClientRepositoryProvider wrapping
   * nARetrofitNetworkingImplRepositoryProvider. Swapping such a pair would pass null to
   * DoubleCheck.provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final com.cysalor.homework.core.logging.di.LoggingModule coreLoggingModuleParam,
      final LoggingModule loggingModuleParam, final NetworkAuthModule networkAuthModuleParam,
      final NotificationDataModule notificationDataModuleParam) {
    this.provideCysalorActivityRepoProvider = DoubleCheck.provider(new SwitchingProvider<CysalorActivityRepo>(singletonC, 0));
    // ThreadExecutor and PostExecutionThread come from argument-free static UserManagementModule
    // factories and are cached. Every ViewModel and reducer that asks for them therefore shares
    // one executor and one post-execution thread.
    this.provideExecutorProvider = DoubleCheck.provider(new SwitchingProvider<ThreadExecutor>(singletonC, 1));
    this.providePostExecutionThreadProvider = DoubleCheck.provider(new SwitchingProvider<PostExecutionThread>(singletonC, 2));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 5));
    this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 6));
    // The network chain resolves in descending id order on first use: case 8 needs 9, which needs
    // 10. Case 10 builds tokenInterceptor, which needs 11, then 12, 13 and 14. The ids are only
    // switch keys, so the assignment order here is not the build order.
    this.provideHttpLoggingInterceptor$networkmanager_hiltRxReleaseProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 14));
    this.provideRequestClientForToken$networkmanager_hiltRxReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 13));
    this.provideRetrofitForToken$networkmanager_hiltRxReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 12));
    this.provideTokenService$networkmanager_hiltRxReleaseProvider = DoubleCheck.provider(new SwitchingProvider<TokenService>(singletonC, 11));
    this.provideRequestClient$networkmanager_hiltRxReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 10));
    this.provideRetrofit$networkmanager_hiltRxReleaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 9));
    this.provideServices$networkmanager_hiltRxReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NetworkManagerServices>(singletonC, 8));
    // Bare provider that builds a new NARetrofitNetworkingImplRepository on every get. Consumers
    // read the DoubleCheck wrapper on the next statement, so they share one instance.
    this.nARetrofitNetworkingImplRepositoryProvider = new SwitchingProvider<NARetrofitNetworkingImplRepository>(singletonC, 7);
    this.bindsNANetworkingClientRepositoryProvider = DoubleCheck.provider((Provider) nARetrofitNetworkingImplRepositoryProvider);
    // Case 4 is reached only through bindsNANetworkRepositoryProvider, which caches the result.
    // Trace of a first get: case 4 builds naAuthNetworkLocalDS and asks for case 7, which asks for
    // 8, 9 and 10. Case 10 then calls tokenInterceptor, whose tokenRemoteDS pulls 11, 12, 13 and
    // 14.
    this.nANetworkRepositoryRepositoryImpProvider = new SwitchingProvider<NANetworkRepositoryRepositoryImp>(singletonC, 4);
    this.bindsNANetworkRepositoryProvider = DoubleCheck.provider((Provider) nANetworkRepositoryRepositoryImpProvider);
    this.notificationScopeProvider = new SwitchingProvider<NotificationScope>(singletonC, 15);
    this.provideNotificationsScope$CloudMessaging_googleReleaseProvider = DoubleCheck.provider((Provider) notificationScopeProvider);
    // CMRepositoryImpl is cached behind provideFcmRepository. As a result, the CMCountViewModel
    // instances in activities and the one in the service all share one repository.
    this.cMRepositoryImplProvider = new SwitchingProvider<CMRepositoryImpl>(singletonC, 3);
    this.provideFcmRepository$CloudMessaging_googleReleaseProvider = DoubleCheck.provider((Provider) cMRepositoryImplProvider);
    this.userManagementContractImplProvider = new SwitchingProvider<UserManagementContractImpl>(singletonC, 16);
    this.bindsStartMainActivityProvider = DoubleCheck.provider((Provider) userManagementContractImplProvider);
    this.provideUserManagementScope$usermanagment_studentReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NAAuthNetwork>(singletonC, 17));
    // The database object from case 19 is built once, and the UserDao in case 18 reads it through
    // this cached provider. Case 19 also reads SharedPreferences, so the first DAO request may
    // build that first.
    this.provideRoomDb$usermanagment_studentReleaseProvider = DoubleCheck.provider(new SwitchingProvider<UserManagementDatabase>(singletonC, 19));
    this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonC, 18));
    this.authenticationRepositoryImplProvider = new SwitchingProvider<AuthenticationRepositoryImpl>(singletonC, 20);
    // Singleton UserRepository binding: the bare AuthenticationRepositoryImpl provider from the
    // previous statement, wrapped by DoubleCheck.
    this.bindUserRepository$usermanagment_studentReleaseProvider = DoubleCheck.provider((Provider) authenticationRepositoryImplProvider);
    this.bindsLoggingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LogDataRepository>(singletonC, 21));
    // The options (case 23) are assigned before the client (case 22) that reads them, and both are
    // cached.
    this.provideGoogleCredentialsOptionsProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsOptions>(singletonC, 23));
    this.provideGoogleCredentialsClientProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsClient>(singletonC, 22));
    this.providePaymentAuthScope$usermanagment_studentReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NAAuthNetwork>(singletonC, 24));
    // Core logging chain. FirebaseLogUserDataUseCase (25) and LogUserDataUseCase (33) both read
    // coreLogDataRepositoryProvider (26), which reads the logging NAAuthNetwork (27), so the two
    // use cases share one repository.
    this.provideLoggingScopeProvider = DoubleCheck.provider(new SwitchingProvider<NAAuthNetwork>(singletonC, 27));
    this.coreLogDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.cysalor.homework.core.logging.domain.repository.LogDataRepository>(singletonC, 26));
    this.firebaseLogUserDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseLogUserDataUseCase>(singletonC, 25));
    this.provideGatewayScope$app_googleReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NAAuthNetwork>(singletonC, 28));
    // File chain: FileRepository (case 30) builds fileRepositoryImp, which reads FileManagerDS
    // (31). Compressor (29) is independent of them, but both Compressor and FileRepository reach
    // HomeworkPracticeRepositoryImpl.
    this.provideCompressorProvider = DoubleCheck.provider(new SwitchingProvider<Compressor>(singletonC, 29));
    this.provideFileManagerDSProvider = DoubleCheck.provider(new SwitchingProvider<FileManagerDS>(singletonC, 31));
    this.provideFileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FileRepository>(singletonC, 30));
    this.provideQuestionScope$app_googleReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NAAuthNetwork>(singletonC, 32));
    this.logUserDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LogUserDataUseCase>(singletonC, 33));
    this.provideMultimediaScope$app_googleReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NAAuthNetwork>(singletonC, 34));
    // Cached Integer: the page count is read from the Context once and is not recomputed while the
    // component lives.
    this.provideTablesPageCountProvider = DoubleCheck.provider(new SwitchingProvider<Integer>(singletonC, 35));
    // UpdateUserInfoUseCase is a singleton. The SaveUserUseCase and GetUserUseCase it receives
    // from the singleton helpers therefore live as long as the application component.
    this.updateUserInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateUserInfoUseCase>(singletonC, 36));
    // NotificationHandling is cached here and handed to each CloudMessagingService injection.
    this.provideNotificationHandlingProvider = DoubleCheck.provider(new SwitchingProvider<NotificationHandling>(singletonC, 37));
  }


  /**
   * The method body is empty, so this component injects nothing into PortalsApplication.
   */
  @Override
  public void injectPortalsApplication(PortalsApplication portalsApplication) {
  }

  /**
   * Returns an empty immutable set, so this component contributes no Boolean values to that set
   * binding.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Each call returns a new builder. Each build from one creates a separate ActivityRetainedCImpl
   * with its own retained-scope caches.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new ServiceCBuilder on each call; the Service must be supplied before build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects module instances for the component. Setters reject null through
   * Preconditions.checkNotNull, so a module can be left unset but never set to null.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private com.cysalor.homework.core.logging.di.LoggingModule coreLoggingModule;

    private LoggingModule loggingModule;

    private NetworkAuthModule networkAuthModule;

    private NotificationDataModule notificationDataModule;

    private Builder() {
    }

    /**
     * If this is never called, build substitutes a new AppModule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only module without a default: build throws if this setter was never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Two overloads share the name loggingModule, and Java picks one by the argument's static
     * type. The homework.core module goes into coreLoggingModule and the usermanagement module
     * into loggingModule.
     */
    public Builder loggingModule(com.cysalor.homework.core.logging.di.LoggingModule loggingModule) {
      this.coreLoggingModule = Preconditions.checkNotNull(loggingModule);
      return this;
    }

    public Builder loggingModule(LoggingModule loggingModule) {
      this.loggingModule = Preconditions.checkNotNull(loggingModule);
      return this;
    }

    public Builder networkAuthModule(NetworkAuthModule networkAuthModule) {
      this.networkAuthModule = Preconditions.checkNotNull(networkAuthModule);
      return this;
    }

    @Deprecated
    public Builder networkAuthModule(
        com.cysalor.networkmanager.di.NetworkAuthModule networkAuthModule) {
      Preconditions.checkNotNull(networkAuthModule);
      return this;
    }

    @Deprecated
    public Builder networkManagerModule(NetworkManagerModule networkManagerModule) {
      Preconditions.checkNotNull(networkManagerModule);
      return this;
    }

    public Builder notificationDataModule(NotificationDataModule notificationDataModule) {
      this.notificationDataModule = Preconditions.checkNotNull(notificationDataModule);
      return this;
    }

    /**
     * Replaces unset modules with default instances, except ApplicationContextModule, which
     * checkBuilderRequirement insists on. Calling build twice on one builder passes the same
     * module objects to two separate components.
     */
    public PortalsApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException when applicationContextModule is still null.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coreLoggingModule == null) {
        this.coreLoggingModule = new com.cysalor.homework.core.logging.di.LoggingModule();
      }
      if (loggingModule == null) {
        this.loggingModule = new LoggingModule();
      }
      if (networkAuthModule == null) {
        this.networkAuthModule = new NetworkAuthModule();
      }
      if (notificationDataModule == null) {
        this.notificationDataModule = new NotificationDataModule();
      }
      return new DaggerPortalsApplication_HiltComponents_SingletonC(appModule, applicationContextModule, coreLoggingModule, loggingModule, networkAuthModule, notificationDataModule);
    }
  }

  /**
   * One Provider class serves every singleton-level binding. The id chooses a case in get, and the
   * singletonC reference gives that case access to modules, helper methods and other providers.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerPortalsApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Builds a new object on every call; caching comes only from the DoubleCheck wrapper around
     * most instances. The result is cast to T unchecked, so the id passed in initialize must match
     * the provider's declared type, for example id 5 with Provider<Gson>.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.cysalor.core.data.CysalorActivityRepo 
        return (T) AppModule_ProvideCysalorActivityRepoFactory.provideCysalorActivityRepo(singletonC.appModule);

        case 1: // com.cysalor.rx.data.executors.ThreadExecutor 
        return (T) UserManagementModule_Companion_ProvideExecutorFactory.provideExecutor();

        case 2: // com.cysalor.rx.data.executors.PostExecutionThread 
        return (T) UserManagementModule_Companion_ProvidePostExecutionThreadFactory.providePostExecutionThread();

        case 3: // com.cysalor.cloudmessaging.data.repository.CMRepositoryImpl 
        // Case 3 creates CMRemoteDS inline with no arguments and pulls in registration, local
        // storage, SharedPreferences and Gson. Through cMTokenRegistration it also depends on the
        // main network repository.
        return (T) new CMRepositoryImpl(new CMRemoteDS(), singletonC.cMTokenRegistration(), singletonC.cMLocalDS(), singletonC.provideSharedPreferenceProvider.get(), singletonC.provideGsonProvider.get());

        case 4: // com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp 
        // Case 4 combines a fresh NaAuthNetworkLocalDS with the cached networking client
        // repository from case 7.
        return (T) new NANetworkRepositoryRepositoryImp(singletonC.naAuthNetworkLocalDS(), singletonC.bindsNANetworkingClientRepositoryProvider.get());

        case 5: // com.google.gson.Gson 
        return (T) AppModule_ProvideGsonFactory.provideGson(singletonC.appModule);

        case 6: // android.content.SharedPreferences 
        // SharedPreferences depends only on the application Context, so it can be built before
        // anything else. Many local stores in the graph read this single cached instance.
        return (T) AppModule_Companion_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 7: // com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository 
        // FileDownloader is created inline, so it is not shared with anything else in the graph.
        return (T) new NARetrofitNetworkingImplRepository(singletonC.provideServices$networkmanager_hiltRxReleaseProvider.get(), singletonC.provideGsonProvider.get(), new FileDownloader());

        case 8: // com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices 
        return (T) NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory.provideServices$networkmanager_hiltRxRelease(singletonC.provideRetrofit$networkmanager_hiltRxReleaseProvider.get());

        case 9: // retrofit2.Retrofit 
        return (T) NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory.provideRetrofit$networkmanager_hiltRxRelease(singletonC.provideRequestClient$networkmanager_hiltRxReleaseProvider.get());

        case 10: // okhttp3.OkHttpClient 
        // The main client receives TokenInterceptor, the shared logging interceptor,
        // OkhttpAuthenticator and a new RedirectInterceptor, in that argument order. How they are
        // attached to the client is decided inside NetworkManagerModule.
        return (T) NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory.provideRequestClient$networkmanager_hiltRxRelease(singletonC.tokenInterceptor(), singletonC.provideHttpLoggingInterceptor$networkmanager_hiltRxReleaseProvider.get(), singletonC.okhttpAuthenticator(), new RedirectInterceptor());

        case 11: // com.cysalor.networkmanager.data.source.remote.retrofit.TokenService 
        return (T) NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory.provideTokenService$networkmanager_hiltRxRelease(singletonC.provideRetrofitForToken$networkmanager_hiltRxReleaseProvider.get());

        case 12: // retrofit2.Retrofit 
        return (T) NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory.provideRetrofitForToken$networkmanager_hiltRxRelease(singletonC.provideRequestClientForToken$networkmanager_hiltRxReleaseProvider.get());

        case 13: // okhttp3.OkHttpClient 
        // The token client receives only a fresh RedirectInterceptor and the shared logging
        // interceptor. Its RedirectInterceptor is a different object from the one in case 10.
        return (T) NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory.provideRequestClientForToken$networkmanager_hiltRxRelease(new RedirectInterceptor(), singletonC.provideHttpLoggingInterceptor$networkmanager_hiltRxReleaseProvider.get());

        case 14: // okhttp3.logging.HttpLoggingInterceptor 
        return (T) NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory.provideHttpLoggingInterceptor$networkmanager_hiltRxRelease();

        case 15: // com.cysalor.cloudmessaging.data.source.NotificationScope 
        // NotificationScope has a no-argument constructor, and DoubleCheck keeps a single instance
        // of it.
        return (T) new NotificationScope();

        case 16: // com.cysalor.homework.modules.usermanagement.UserManagementContractImpl 
        return (T) new UserManagementContractImpl();

        case 17: // com.cysalor.networkmanager.core.NAAuthNetwork 
        // Cases 17, 24, 27, 28, 32 and 34 all return NAAuthNetwork. Cases 17 and 24 come from
        // argument-free static UserManagementModule factories, and the rest come from
        // NetworkAuthModule factories that take the networkAuthModule instance.
        return (T) UserManagementModule_Companion_ProvideUserManagementScope$usermanagment_studentReleaseFactory.provideUserManagementScope$usermanagment_studentRelease();

        case 18: // com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserDao 
        return (T) UserManagementModule_Companion_ProvideUserDaoFactory.provideUserDao(singletonC.provideRoomDb$usermanagment_studentReleaseProvider.get());

        case 19: // com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserManagementDatabase 
        // Needs both the Context and SharedPreferences, so the first DAO request also builds
        // SharedPreferences if it has not been built yet.
        return (T) UserManagementModule_Companion_ProvideRoomDb$usermanagment_studentReleaseFactory.provideRoomDb$usermanagment_studentRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideSharedPreferenceProvider.get());

        case 20: // com.cysalor.usermanagement.modules.usermanagement.data.repository.AuthenticationRepositoryImpl 
        // Singleton AuthenticationRepositoryImpl, built like ActivityRetainedCImpl case 1 but as a
        // distinct object. The two share only the cached UserDao and the singletons beneath their
        // fresh local and remote objects.
        return (T) new AuthenticationRepositoryImpl(singletonC.userLocalDS(), singletonC.userRemoteDS(), singletonC.provideUserDaoProvider.get());

        case 21: // com.cysalor.usermanagement.modules.logging.domain.repository.LogDataRepository 
        // Usermanagement LogDataRepository: the module's binding method receives a new
        // LogDataRepositoryImpl and returns the object the component caches.
        return (T) LoggingModule_BindsLoggingRepositoryFactory.bindsLoggingRepository(singletonC.loggingModule, singletonC.logDataRepositoryImpl());

        case 22: // com.google.android.gms.auth.api.credentials.CredentialsClient 
        // CredentialsClient needs the Context plus the cached CredentialsOptions from case 23.
        return (T) UserManagementModule_Companion_ProvideGoogleCredentialsClientFactory.provideGoogleCredentialsClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideGoogleCredentialsOptionsProvider.get());

        case 23: // com.google.android.gms.auth.api.credentials.CredentialsOptions 
        return (T) UserManagementModule_Companion_ProvideGoogleCredentialsOptionsFactory.provideGoogleCredentialsOptions();

        case 24: // com.cysalor.networkmanager.core.NAAuthNetwork 
        return (T) UserManagementModule_Companion_ProvidePaymentAuthScope$usermanagment_studentReleaseFactory.providePaymentAuthScope$usermanagment_studentRelease();

        case 25: // com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase 
        return (T) new FirebaseLogUserDataUseCase(singletonC.coreLogDataRepositoryProvider.get());

        case 26: // com.cysalor.homework.core.logging.domain.repository.LogDataRepository 
        // Core LogDataRepository. It is kept apart from case 21 by its fully qualified type and by
        // using coreLoggingModule.
        return (T) com.cysalor.homework.core.logging.di.LoggingModule_BindsLoggingRepositoryFactory.bindsLoggingRepository(singletonC.coreLoggingModule, singletonC.coreLogDataRepositoryImpl());

        case 27: // com.cysalor.networkmanager.core.NAAuthNetwork 
        return (T) NetworkAuthModule_ProvideLoggingScopeFactory.provideLoggingScope(singletonC.networkAuthModule);

        case 28: // com.cysalor.networkmanager.core.NAAuthNetwork 
        return (T) NetworkAuthModule_ProvideGatewayScope$app_googleReleaseFactory.provideGatewayScope$app_googleRelease(singletonC.networkAuthModule);

        case 29: // id.zelory.compressor.Compressor 
        return (T) AppModule_ProvideCompressorFactory.provideCompressor(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 30: // com.cysalor.filemanager.domain.repository.FileRepository 
        // AppModule adapts the file repository implementation to FileRepository; the
        // implementation's FileManagerDS comes from the cached case 31.
        return (T) AppModule_ProvideFileRepositoryFactory.provideFileRepository(singletonC.appModule, singletonC.fileRepositoryImp());

        case 31: // com.cysalor.filemanager.data.source.FileManagerDS 
        return (T) AppModule_ProvideFileManagerDSFactory.provideFileManagerDS(singletonC.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 32: // com.cysalor.networkmanager.core.NAAuthNetwork 
        return (T) NetworkAuthModule_ProvideQuestionScope$app_googleReleaseFactory.provideQuestionScope$app_googleRelease(singletonC.networkAuthModule);

        case 33: // com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase 
        return (T) new LogUserDataUseCase(singletonC.coreLogDataRepositoryProvider.get());

        case 34: // com.cysalor.networkmanager.core.NAAuthNetwork 
        return (T) NetworkAuthModule_ProvideMultimediaScope$app_googleReleaseFactory.provideMultimediaScope$app_googleRelease(singletonC.networkAuthModule);

        case 35: // java.lang.Integer 
        // Integer.valueOf boxes the int from provideTablesPageCount to fit Provider<Integer>. With
        // the DoubleCheck wrapper, the method runs once.
        return (T) Integer.valueOf(singletonC.appModule.provideTablesPageCount(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        case 36: // com.cysalor.usermanagement.modules.usermanagement.domain.interactor.UpdateUserInfoUseCase 
        // UpdateUserInfoUseCase gets the UserRepository directly and again inside the new
        // SaveUserUseCase and GetUserUseCase. All three refer to the same cached repository.
        return (T) new UpdateUserInfoUseCase(singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get(), singletonC.saveUserUseCase(), singletonC.getUserUseCase());

        case 37: // com.cysalor.cloudmessaging.NotificationHandling 
        // NotificationHandling is built from notificationDataModule, the Context and the shared
        // Gson.
        return (T) NotificationDataModule_ProvideNotificationHandlingFactory.provideNotificationHandling(singletonC.notificationDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideGsonProvider.get());

        // Reached only if initialize passes an id outside 0 to 37; the AssertionError carries the
        // offending id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Creates ActivityRetainedCImpl. No instance input is needed, so build can be called straight
   * away.
   */
  private static final class ActivityRetainedCBuilder implements PortalsApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(
        DaggerPortalsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public PortalsApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Activity for one activity component; build fails unless activity was set.
   */
  private static final class ActivityCBuilder implements PortalsApplication_HiltComponents.ActivityC.Builder {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PortalsApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Creates new ActivityModule, HomeModule and HomeWorkReportDetailsModule objects for each
      // activity component, so nothing held in them is shared between activities.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, new ActivityModule(), new HomeModule(), new HomeWorkReportDetailsModule(), activity);
    }
  }

  /**
   * Requires a View before build. It passes the singleton, retained and activity components down
   * so the view component can reach their bindings.
   */
  private static final class ViewCBuilder implements PortalsApplication_HiltComponents.ViewC.Builder {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PortalsApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Fragment components hang off an activity component. The FragmentCImpl built here injects
   * navigators from that activity's cache.
   */
  private static final class FragmentCBuilder implements PortalsApplication_HiltComponents.FragmentC.Builder {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PortalsApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * View-with-fragment components need all three ancestors plus the View; build throws if view was
   * not set.
   */
  private static final class ViewWithFragmentCBuilder implements PortalsApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(
        DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PortalsApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds only the parent references. The View argument is not kept and no inject methods are
   * declared, so this component provides nothing of its own.
   */
  private static final class ViewCImpl extends PortalsApplication_HiltComponents.ViewC {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment-scope component with no providers of its own; it resolves everything through
   * activityCImpl.
   */
  private static final class FragmentCImpl extends PortalsApplication_HiltComponents.FragmentC {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Returns the host activity's factory, so fragments use the same ViewModel key set and
     * ViewModel builder setup as their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The three sign-in fragments receive no members from this component; their bodies are empty.
     */
    @Override
    public void injectSignInPasswordStepFragment(SignInPasswordStepFragment signInPasswordStepFragment) {
    }

    @Override
    public void injectSignInEmailStepFragment(SignInEmailStepFragment signInEmailStepFragment) {
    }

    @Override
    public void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment) {
    }

    /**
     * Both list fragments receive the activity's cached
     * NavigationCoordinator<HomeNavigatorEvents>. Within one activity, the practice list fragment,
     * the reports list fragment and HomeActivity all get the same coordinator instance.
     */
    @Override
    public void injectHomeworkPracticeListFragment(
        HomeworkPracticeListFragment homeworkPracticeListFragment) {
      injectHomeworkPracticeListFragment2(homeworkPracticeListFragment);
    }

    @Override
    public void injectHomeworkReportsListFragment(
        HomeworkReportsListFragment homeworkReportsListFragment) {
      injectHomeworkReportsListFragment2(homeworkReportsListFragment);
    }

    @CanIgnoreReturnValue
    private HomeworkPracticeListFragment injectHomeworkPracticeListFragment2(
        HomeworkPracticeListFragment instance) {
      HomeworkPracticeListFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideHomeNavigationCoordinatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeworkReportsListFragment injectHomeworkReportsListFragment2(
        HomeworkReportsListFragment instance) {
      HomeworkReportsListFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideHomeNavigationCoordinatorProvider.get());
      return instance;
    }
  }

  /**
   * Leaf component for views inside fragments. It stores its ancestors but provides nothing
   * itself.
   */
  private static final class ViewWithFragmentCImpl extends PortalsApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Activity-scope component: three navigation providers cached per activity, plus inject methods
   * for each supported activity. It keeps the Activity so navigators can be built against it.
   */
  private static final class ActivityCImpl extends PortalsApplication_HiltComponents.ActivityC {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The three navigation providers below are filled in initialize and cached per ActivityCImpl.
     * Both coordinators depend on this navigator, so they share one HomeworkFeaturesNavigator.
     */
    private Provider<HomeworkFeaturesNavigator> provideHomeworkFeaturesNavigatorProvider;

    private Provider<NavigationCoordinator<HomeNavigatorEvents>> provideHomeNavigationCoordinatorProvider;

    private Provider<NavigationCoordinator<ReportsNavigatorEvents>> provideReportsNavigationCoordinatorProvider;

    private final ActivityModule activityModule;

    private final HomeModule homeModule;

    private final Activity activity;

    private final HomeWorkReportDetailsModule homeWorkReportDetailsModule;

    private ActivityCImpl(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityModule activityModuleParam,
        HomeModule homeModuleParam, HomeWorkReportDetailsModule homeWorkReportDetailsModuleParam,
        Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModuleParam;
      this.homeModule = homeModuleParam;
      this.activity = activityParam;
      this.homeWorkReportDetailsModule = homeWorkReportDetailsModuleParam;
      // Fields are set before initialize because SwitchingProvider cases read
      // activityCImpl.homeModule, activityModule and activity when get runs.
      initialize(activityModuleParam, homeModuleParam, homeWorkReportDetailsModuleParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final HomeModule homeModuleParam,
        final HomeWorkReportDetailsModule homeWorkReportDetailsModuleParam,
        final Activity activityParam) {
      // The order of these three assignments does not matter, since no get is called here. Ids 0
      // and 2 both ask for id 1 lazily.
      this.provideHomeworkFeaturesNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<HomeworkFeaturesNavigator>(singletonC, activityRetainedCImpl, activityCImpl, 1));
      this.provideHomeNavigationCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<NavigationCoordinator<HomeNavigatorEvents>>(singletonC, activityRetainedCImpl, activityCImpl, 0));
      this.provideReportsNavigationCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<NavigationCoordinator<ReportsNavigatorEvents>>(singletonC, activityRetainedCImpl, activityCImpl, 2));
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectHomeworkPracticeDetailsActivity(
        HomeworkPracticeDetailsActivity homeworkPracticeDetailsActivity) {
      injectHomeworkPracticeDetailsActivity2(homeworkPracticeDetailsActivity);
    }

    @Override
    public void injectHomeworkReportDetailsActivity(
        HomeworkReportDetailsActivity homeworkReportDetailsActivity) {
      injectHomeworkReportDetailsActivity2(homeworkReportDetailsActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
      injectSignInActivity2(signInActivity);
    }

    /**
     * VideoPlayerActivity gets only the CysalorActivityRepo, through the CysalorActivity injector,
     * and needs no module of this component.
     */
    @Override
    public void injectVideoPlayerActivity(
        com.cysalor.exoplayer.presentation.view.activity.VideoPlayerActivity videoPlayerActivity) {
      CysalorActivity_MembersInjector.injectCysalorActivityRepo(videoPlayerActivity, singletonC.provideCysalorActivityRepoProvider.get());
    }

    /**
     * Returns a new HomeFlowNavigator on each call. Only case 0 calls it, and that result is
     * cached, so each activity component builds it once.
     */
    private HomeFlowNavigator homeFlowNavigator() {
      return new HomeFlowNavigator(activity);
    }

    /**
     * Injects the repo through the PortalsVMActivity injector, then a fresh CMCountViewModel, then
     * the cached home coordinator. HomeActivity's count ViewModel is not shared with
     * CloudMessagingService's, but both use the same CMRepository.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      PortalsVMActivity_MembersInjector.injectCysalorActivityRepo(instance, singletonC.provideCysalorActivityRepoProvider.get());
      HomeActivity_MembersInjector.injectFcmMessagesCountViewModel(instance, cMCountViewModel());
      HomeActivity_MembersInjector.injectNavigator(instance, provideHomeNavigationCoordinatorProvider.get());
      return instance;
    }

    /**
     * Every use case passed in is new, but all of them read the singleton provideFcmRepository, so
     * they all work on one CMRepository.
     */
    private CMCountViewModel cMCountViewModel() {
      return new CMCountViewModel(singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), saveMessagesCountUseCase(), receiveMessageUseCase(), getTotalMessagesCountUseCase(), getScreensMessagesCountUseCase(), markScreenMessagesReadUseCase());
    }

    private SaveMessagesCountUseCase saveMessagesCountUseCase() {
      return new SaveMessagesCountUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    private ReceiveMessageUseCase receiveMessageUseCase() {
      return new ReceiveMessageUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    private GetTotalMessagesCountUseCase getTotalMessagesCountUseCase() {
      return new GetTotalMessagesCountUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    private GetScreensMessagesCountUseCase getScreensMessagesCountUseCase() {
      return new GetScreensMessagesCountUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    private MarkScreenMessagesReadUseCase markScreenMessagesReadUseCase() {
      return new MarkScreenMessagesReadUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    /**
     * HomeworkPracticeDetailsActivity receives only the repo; no navigator is injected into it
     * here.
     */
    @CanIgnoreReturnValue
    private HomeworkPracticeDetailsActivity injectHomeworkPracticeDetailsActivity2(
        HomeworkPracticeDetailsActivity instance) {
      PortalsVMActivity_MembersInjector.injectCysalorActivityRepo(instance, singletonC.provideCysalorActivityRepoProvider.get());
      return instance;
    }

    /**
     * Report details gets the reports coordinator, which is cached per activity and built from the
     * shared HomeworkFeaturesNavigator.
     */
    @CanIgnoreReturnValue
    private HomeworkReportDetailsActivity injectHomeworkReportDetailsActivity2(
        HomeworkReportDetailsActivity instance) {
      PortalsVMActivity_MembersInjector.injectCysalorActivityRepo(instance, singletonC.provideCysalorActivityRepoProvider.get());
      HomeworkReportDetailsActivity_MembersInjector.injectNavigator(instance, provideReportsNavigationCoordinatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // Splash and sign-in use the CysalorActivity injector rather than PortalsVMActivity, and both
      // receive the singleton UserManagementContract.
      CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, singletonC.provideCysalorActivityRepoProvider.get());
      SplashActivity_MembersInjector.injectUserManagementContract(instance, singletonC.bindsStartMainActivityProvider.get());
      return instance;
    }

    /**
     * Same two injections as SplashActivity, with the same singleton contract instance.
     */
    @CanIgnoreReturnValue
    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, singletonC.provideCysalorActivityRepoProvider.get());
      SignInActivity_MembersInjector.injectUserManagementContract(instance, singletonC.bindsStartMainActivityProvider.get());
      return instance;
    }

    /**
     * Built afresh on each call from the Application, the ViewModel key set and a new
     * ViewModelCBuilder bound to this activity's retained component. ViewModels built through it
     * therefore reach retained-scope repositories.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Twelve keys, matching the twelve entries put into ViewModelCImpl.getHiltViewModelMap.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailStepViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeworkPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeworkPracticeListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeworkReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeworkReportsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordStepViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignOutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserManagementNavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserSessionViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a fresh builder on each call; the SavedStateHandle must be supplied before build.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Activity-level provider switch over ids 0 to 2. It reads the activity component's modules
     * and providers through activityCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cysalor.homework.base.presentation.navigation.NavigationCoordinator<com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents> 
          // The home coordinator combines a new HomeFlowNavigator with the cached
          // HomeworkFeaturesNavigator from id 1.
          return (T) HomeModule_ProvideHomeNavigationCoordinatorFactory.provideHomeNavigationCoordinator(activityCImpl.homeModule, activityCImpl.homeFlowNavigator(), activityCImpl.provideHomeworkFeaturesNavigatorProvider.get());

          case 1: // com.cysalor.homework.core.ui.navigation.HomeworkFeaturesNavigator 
          // Built from the ActivityModule and the stored Activity, so it is tied to this one
          // activity.
          return (T) ActivityModule_ProvideHomeworkFeaturesNavigatorFactory.provideHomeworkFeaturesNavigator(activityCImpl.activityModule, activityCImpl.activity);

          case 2: // com.cysalor.homework.base.presentation.navigation.NavigationCoordinator<com.cysalor.homework.modules.homework.report.details.presentation.view.navigation.ReportsNavigatorEvents> 
          // The reports coordinator uses only the shared features navigator, not
          // HomeFlowNavigator.
          return (T) HomeWorkReportDetailsModule_ProvideReportsNavigationCoordinatorFactory.provideReportsNavigationCoordinator(activityCImpl.homeWorkReportDetailsModule, activityCImpl.provideHomeworkFeaturesNavigatorProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for one ViewModel component; each build gives the component its own new
   * UserManagementSyncModule.
   */
  private static final class ViewModelCBuilder implements PortalsApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public PortalsApplication_HiltComponents.ViewModelC build() {
      // Throws if savedStateHandle was never supplied.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, new UserManagementSyncModule(), savedStateHandle);
    }
  }

  /**
   * ViewModel-scope component. Twelve bare providers build the ViewModels, and private helpers
   * assemble their use cases and reducers fresh on each call, drawing repositories from the
   * retained and singleton components.
   */
  private static final class ViewModelCImpl extends PortalsApplication_HiltComponents.ViewModelC {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

    private Provider<EmailStepViewModel> emailStepViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeworkPracticeDetailsViewModel> homeworkPracticeDetailsViewModelProvider;

    private Provider<HomeworkPracticeListViewModel> homeworkPracticeListViewModelProvider;

    private Provider<HomeworkReportDetailsViewModel> homeworkReportDetailsViewModelProvider;

    private Provider<HomeworkReportsListViewModel> homeworkReportsListViewModelProvider;

    private Provider<PasswordStepViewModel> passwordStepViewModelProvider;

    private Provider<SignOutViewModel> signOutViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<UserManagementNavigationViewModel> userManagementNavigationViewModelProvider;

    private Provider<UserSessionViewModel> userSessionViewModelProvider;

    /**
     * Read by userManagementSyncingContract, the one helper that needs a module instance at this
     * scope.
     */
    private final UserManagementSyncModule userManagementSyncModule;

    private ViewModelCImpl(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl,
        UserManagementSyncModule userManagementSyncModuleParam,
        SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.userManagementSyncModule = userManagementSyncModuleParam;
      initialize(userManagementSyncModuleParam, savedStateHandleParam);

    }

    /**
     * No DoubleCheck here, so each get on these providers builds a new ViewModel with a new set of
     * use cases.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserManagementSyncModule userManagementSyncModuleParam,
        final SavedStateHandle savedStateHandleParam) {
      this.createPasswordViewModelProvider = new SwitchingProvider<CreatePasswordViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.emailStepViewModelProvider = new SwitchingProvider<EmailStepViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeworkPracticeDetailsViewModelProvider = new SwitchingProvider<HomeworkPracticeDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeworkPracticeListViewModelProvider = new SwitchingProvider<HomeworkPracticeListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeworkReportDetailsViewModelProvider = new SwitchingProvider<HomeworkReportDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeworkReportsListViewModelProvider = new SwitchingProvider<HomeworkReportsListViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.passwordStepViewModelProvider = new SwitchingProvider<PasswordStepViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.signOutViewModelProvider = new SwitchingProvider<SignOutViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.userManagementNavigationViewModelProvider = new SwitchingProvider<UserManagementNavigationViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.userSessionViewModelProvider = new SwitchingProvider<UserSessionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
    }

    /**
     * Maps each fully qualified class name to its provider; the raw Provider casts let each typed
     * provider stand in for Provider<ViewModel>. builderWithExpectedSize(12) matches the twelve
     * puts, and ImmutableMap's build throws on a duplicate key.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(12).put("com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel", ((Provider) createPasswordViewModelProvider)).put("com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel", ((Provider) emailStepViewModelProvider)).put("com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.HomeworkPracticeDetailsViewModel", ((Provider) homeworkPracticeDetailsViewModelProvider)).put("com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel.HomeworkPracticeListViewModel", ((Provider) homeworkPracticeListViewModelProvider)).put("com.cysalor.homework.modules.homework.report.details.presentation.viewmodel.HomeworkReportDetailsViewModel", ((Provider) homeworkReportDetailsViewModelProvider)).put("com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel", ((Provider) homeworkReportsListViewModelProvider)).put("com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel", ((Provider) passwordStepViewModelProvider)).put("com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.SignOutViewModel", ((Provider) signOutViewModelProvider)).put("com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel", ((Provider) userManagementNavigationViewModelProvider)).put("com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel", ((Provider) userSessionViewModelProvider)).build();
    }

    /**
     * SignInUseCase mixes scopes: the retained AuthenticationRepository and the usermanagement
     * FirebaseLogUserDataUseCase, plus a SaveUserUseCase over the singleton UserRepository. The
     * two repositories are separate AuthenticationRepositoryImpl objects.
     */
    private SignInUseCase signInUseCase() {
      return new SignInUseCase(activityRetainedCImpl.bindAuthRepo$usermanagment_studentReleaseProvider.get(), saveUserUseCase(), userManagementPostSignInContractImpl(), activityRetainedCImpl.firebaseLogUserDataUseCaseProvider.get());
    }

    private SaveUserUseCase saveUserUseCase() {
      return new SaveUserUseCase(singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get());
    }

    /**
     * The post-sign-in contract gets an UnRegisterCMTokenUseCase, which in turn carries a
     * ClearMessagesCountUseCase; both run over the singleton CMRepository.
     */
    private UserManagementPostSignInContractImpl userManagementPostSignInContractImpl() {
      return new UserManagementPostSignInContractImpl(unRegisterCMTokenUseCase());
    }

    private UnRegisterCMTokenUseCase unRegisterCMTokenUseCase() {
      return new UnRegisterCMTokenUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get(), clearMessagesCountUseCase());
    }

    private ClearMessagesCountUseCase clearMessagesCountUseCase() {
      return new ClearMessagesCountUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    /**
     * CreateUserPasswordUseCase embeds a complete SignInUseCase, so building it also builds the
     * whole sign-in chain.
     */
    private CreateUserPasswordUseCase createUserPasswordUseCase() {
      return new CreateUserPasswordUseCase(activityRetainedCImpl.bindAuthRepo$usermanagment_studentReleaseProvider.get(), signInUseCase());
    }

    private SaveUserCredentialSmartLockUseCase saveUserCredentialSmartLockUseCase() {
      return new SaveUserCredentialSmartLockUseCase(activityRetainedCImpl.bindUserCredentialsRepo$usermanagment_studentReleaseProvider.get());
    }

    /**
     * VerifyUserUseCase pairs the retained AuthenticationRepository with a PaymentStateUseCase
     * whose PaymentRepositoryImpl is new each time.
     */
    private VerifyUserUseCase verifyUserUseCase() {
      return new VerifyUserUseCase(activityRetainedCImpl.bindAuthRepo$usermanagment_studentReleaseProvider.get(), paymentStateUseCase());
    }

    private PaymentStateUseCase paymentStateUseCase() {
      return new PaymentStateUseCase(singletonC.paymentRepositoryImpl());
    }

    private GetUsersCredentialsUseCase getUsersCredentialsUseCase() {
      return new GetUsersCredentialsUseCase(activityRetainedCImpl.bindUserCredentialsRepo$usermanagment_studentReleaseProvider.get());
    }

    /**
     * The practice-details helpers below all read provideHomeworkDetailsRepoImpl from the retained
     * component. Every use case and reducer of one HomeworkPracticeDetailsViewModel, and of any
     * later one in the same retained scope, therefore shares one HomeworkPracticeRepository.
     */
    private GetQuestionAnswersProgressUseCase getQuestionAnswersProgressUseCase() {
      return new GetQuestionAnswersProgressUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get());
    }

    /**
     * Each reducer gets a new UIThread and the singleton ThreadExecutor, not the singleton
     * PostExecutionThread that the ViewModels receive.
     */
    private GetNextQuestionReducer getNextQuestionReducer() {
      return new GetNextQuestionReducer(getNextQuestionUseCase(), new UIThread(), singletonC.provideExecutorProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());
    }

    /**
     * The next-question and previous-question use cases both receive the retained
     * LoadQuestionUseCase. It is cached, so they share it with GetQuestionReducer and the other
     * reducers that take it.
     */
    private GetNextQuestionUseCase getNextQuestionUseCase() {
      return new GetNextQuestionUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get(), activityRetainedCImpl.loadQuestionUseCaseProvider.get());
    }

    private GetPreviousQuestionReducer getPreviousQuestionReducer() {
      return new GetPreviousQuestionReducer(getPreviousQuestionUseCase(), new UIThread(), singletonC.provideExecutorProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());
    }

    private GetPreviousQuestionUseCase getPreviousQuestionUseCase() {
      return new GetPreviousQuestionUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get(), activityRetainedCImpl.loadQuestionUseCaseProvider.get());
    }

    private GetQuestionReducer getQuestionReducer() {
      return new GetQuestionReducer(activityRetainedCImpl.loadQuestionUseCaseProvider.get(), new UIThread(), singletonC.provideExecutorProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());
    }

    private UpdateQuestionAnswerUseCase updateQuestionAnswerUseCase() {
      return new UpdateQuestionAnswerUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get());
    }

    private GetFirstUnansweredQuestionsReducer getFirstUnansweredQuestionsReducer() {
      return new GetFirstUnansweredQuestionsReducer(getFirstUnansweredQuestionUseCase(), activityRetainedCImpl.loadQuestionUseCaseProvider.get(), new UIThread(), singletonC.provideExecutorProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());
    }

    private GetFirstUnansweredQuestionUseCase getFirstUnansweredQuestionUseCase() {
      return new GetFirstUnansweredQuestionUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get());
    }

    /**
     * SaveQuestionAnswersReducer uses the retained, cached GetSubmittedQuestionsSummaryUseCase,
     * the same object GetSubmissionQuestionReducer gets.
     */
    private SaveQuestionAnswersReducer saveQuestionAnswersReducer() {
      return new SaveQuestionAnswersReducer(saveHomeworkAnswersUseCase(), activityRetainedCImpl.loadQuestionUseCaseProvider.get(), activityRetainedCImpl.getSubmittedQuestionsSummaryUseCaseProvider.get(), new UIThread(), singletonC.provideExecutorProvider.get());
    }

    /**
     * SaveHomeworkAnswersUseCase composes marking, question update and the first-unanswered
     * lookup, and each call builds new instances of all three.
     */
    private SaveHomeworkAnswersUseCase saveHomeworkAnswersUseCase() {
      return new SaveHomeworkAnswersUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get(), markAnswersUseCase(), updateQuestionUseCase(), getFirstUnansweredQuestionUseCase());
    }

    /**
     * MarkAnswersUseCase gets a new QuestionAnswerRepoImpl from the retained component and the
     * singleton core LogUserDataUseCase.
     */
    private MarkAnswersUseCase markAnswersUseCase() {
      return new MarkAnswersUseCase(activityRetainedCImpl.questionAnswerRepoImpl(), singletonC.logUserDataUseCaseProvider.get());
    }

    private UpdateQuestionUseCase updateQuestionUseCase() {
      return new UpdateQuestionUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get());
    }

    /**
     * Takes LogUserDataUseCase rather than the FirebaseLogUserDataUseCase that the other practice
     * reducers in this component receive.
     */
    private GetHomeworkDetailsReducer getHomeworkDetailsReducer() {
      return new GetHomeworkDetailsReducer(getHomeworkDetailsUseCase(), getAllQuestionsUseCase(), activityRetainedCImpl.loadQuestionUseCaseProvider.get(), new UIThread(), singletonC.provideExecutorProvider.get(), singletonC.logUserDataUseCaseProvider.get());
    }

    private GetHomeworkDetailsUseCase getHomeworkDetailsUseCase() {
      return new GetHomeworkDetailsUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get(), getFirstUnansweredQuestionUseCase());
    }

    private GetAllQuestionsUseCase getAllQuestionsUseCase() {
      return new GetAllQuestionsUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get());
    }

    /**
     * ValidateFileUseCase is constructed inline without dependencies.
     */
    private UploadImageReducer uploadImageReducer() {
      return new UploadImageReducer(new ValidateFileUseCase(), uploadImageUseCase(), new UIThread(), singletonC.provideExecutorProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());
    }

    private UploadImageUseCase uploadImageUseCase() {
      return new UploadImageUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get());
    }

    private GetSubmissionQuestionReducer getSubmissionQuestionReducer() {
      return new GetSubmissionQuestionReducer(activityRetainedCImpl.getSubmittedQuestionsSummaryUseCaseProvider.get(), new UIThread(), singletonC.provideExecutorProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());
    }

    /**
     * Builds a new PaymentStateUseCase and reads the singleton UserRepository.
     * HomeworkPracticeListViewModel gets one instance directly and another inside
     * GetOpenedHomeworksUseCase.
     */
    private CheckPaymentStateUseCase checkPaymentStateUseCase() {
      return new CheckPaymentStateUseCase(paymentStateUseCase(), singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get());
    }

    private RegisterCMTokenUseCase registerCMTokenUseCase() {
      return new RegisterCMTokenUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    private GetUserUseCase getUserUseCase() {
      return new GetUserUseCase(singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get());
    }

    private MarkScreenMessagesReadUseCase markScreenMessagesReadUseCase() {
      return new MarkScreenMessagesReadUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    /**
     * GetOpenedHomeworksUseCase gathers five collaborators, including a token registration use
     * case and a mark-read use case, and all of them are new objects.
     */
    private GetOpenedHomeworksUseCase getOpenedHomeworksUseCase() {
      return new GetOpenedHomeworksUseCase(activityRetainedCImpl.homeworkPracticeListRepositoryImpl(), checkPaymentStateUseCase(), registerCMTokenUseCase(), getUserUseCase(), markScreenMessagesReadUseCase());
    }

    private ReportQuestionsHtmlPageUseCase reportQuestionsHtmlPageUseCase() {
      return new ReportQuestionsHtmlPageUseCase(new ReportQuestionsHtmlPage());
    }

    /**
     * The report-details and question-video use cases share the retained, cached
     * ReportDetailsRepository.
     */
    private GetHomeworkReportDetailsUseCase getHomeworkReportDetailsUseCase() {
      return new GetHomeworkReportDetailsUseCase(activityRetainedCImpl.provideAssessmentReportDetailsRepoImpl$app_googleReleaseProvider.get(), reportQuestionsHtmlPageUseCase());
    }

    private GetQuestionVideoUseCase getQuestionVideoUseCase() {
      return new GetQuestionVideoUseCase(activityRetainedCImpl.provideAssessmentReportDetailsRepoImpl$app_googleReleaseProvider.get(), checkPaymentStateUseCase());
    }

    /**
     * Each call builds a new HomeworkReportsListRepositoryImpl through the retained component; see
     * that helper for its dependencies.
     */
    private GetClosedHomeworksUseCase getClosedHomeworksUseCase() {
      return new GetClosedHomeworksUseCase(activityRetainedCImpl.homeworkReportsListRepositoryImpl());
    }

    private SignOutUseCase signOutUseCase() {
      return new SignOutUseCase(singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get());
    }

    private IsUserLoggedInUseCase isUserLoggedInUseCase() {
      return new IsUserLoggedInUseCase(singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get());
    }

    private GetAllUsersUseCase getAllUsersUseCase() {
      return new GetAllUsersUseCase(singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get());
    }

    /**
     * Passes the module, the Context and three user use cases to the module's binding method. The
     * contract is rebuilt for every SplashViewModel.
     */
    private UserManagementSyncingContract userManagementSyncingContract() {
      return UserManagementSyncModule_BindsPreStartMainActivityFactory.bindsPreStartMainActivity(userManagementSyncModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), isUserLoggedInUseCase(), getAllUsersUseCase(), saveUserUseCase());
    }

    private SetCurrentUserUseCase setCurrentUserUseCase() {
      return new SetCurrentUserUseCase(singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get());
    }

    private ShowAllUsersReducer showAllUsersReducer() {
      return new ShowAllUsersReducer(getUserUseCase(), getAllSignInUserWithoutCurrentUserUseCase(), new UIThread(), singletonC.provideExecutorProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());
    }

    private GetAllSignInUserWithoutCurrentUserUseCase getAllSignInUserWithoutCurrentUserUseCase() {
      return new GetAllSignInUserWithoutCurrentUserUseCase(singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get());
    }

    /**
     * The sign-out reducer takes eight arguments in this order. It uses the same helpers that
     * UserSessionViewModel calls, but gets its own new instances, such as a second
     * UnRegisterCMTokenUseCase.
     */
    private SignOutReducer signOutReducer() {
      return new SignOutReducer(unRegisterCMTokenUseCase(), signOutUseCase(), getNextUserUseCase(), setCurrentUserUseCase(), singletonC.firebaseLogUserDataUseCaseProvider.get(), markScreenMessagesReadUseCase(), new UIThread(), singletonC.provideExecutorProvider.get());
    }

    private GetNextUserUseCase getNextUserUseCase() {
      return new GetNextUserUseCase(singletonC.bindUserRepository$usermanagment_studentReleaseProvider.get());
    }

    /**
     * ViewModel switch over ids 0 to 11, in the same order as getViewModelKeys. Each case calls
     * viewModelCImpl helpers, so every ViewModel gets new use cases.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel 
          return (T) new CreatePasswordViewModel(viewModelCImpl.createUserPasswordUseCase(), singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), viewModelCImpl.saveUserCredentialSmartLockUseCase());

          case 1: // com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel 
          // EmailStepViewModel, like PasswordStepViewModel, uses the retained usermanagement
          // FirebaseLogUserDataUseCase. The other ViewModels that log take the singleton core one
          // instead.
          return (T) new EmailStepViewModel(viewModelCImpl.verifyUserUseCase(), singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), activityRetainedCImpl.firebaseLogUserDataUseCaseProvider.get(), viewModelCImpl.getUsersCredentialsUseCase());

          case 2: // com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel 
          return (T) new HomeViewModel(singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());

          case 3: // com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.HomeworkPracticeDetailsViewModel 
          // Thirteen constructor arguments. The helpers share the retained repository and
          // LoadQuestionUseCase, so the reducers work on the same repository and
          // LoadQuestionUseCase instances.
          return (T) new HomeworkPracticeDetailsViewModel(viewModelCImpl.getQuestionAnswersProgressUseCase(), viewModelCImpl.getNextQuestionReducer(), viewModelCImpl.getPreviousQuestionReducer(), viewModelCImpl.getQuestionReducer(), viewModelCImpl.updateQuestionAnswerUseCase(), viewModelCImpl.getFirstUnansweredQuestionsReducer(), viewModelCImpl.saveQuestionAnswersReducer(), viewModelCImpl.getHomeworkDetailsReducer(), viewModelCImpl.uploadImageReducer(), new UIThread(), singletonC.provideExecutorProvider.get(), viewModelCImpl.getSubmissionQuestionReducer(), singletonC.firebaseLogUserDataUseCaseProvider.get());

          case 4: // com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel.HomeworkPracticeListViewModel 
          return (T) new HomeworkPracticeListViewModel(singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), viewModelCImpl.getOpenedHomeworksUseCase(), viewModelCImpl.checkPaymentStateUseCase(), singletonC.logUserDataUseCaseProvider.get());

          case 5: // com.cysalor.homework.modules.homework.report.details.presentation.viewmodel.HomeworkReportDetailsViewModel 
          return (T) new HomeworkReportDetailsViewModel(viewModelCImpl.getHomeworkReportDetailsUseCase(), viewModelCImpl.getQuestionVideoUseCase(), new UIThread(), singletonC.provideExecutorProvider.get(), singletonC.logUserDataUseCaseProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());

          case 6: // com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel 
          return (T) new HomeworkReportsListViewModel(singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), viewModelCImpl.checkPaymentStateUseCase(), viewModelCImpl.getClosedHomeworksUseCase(), singletonC.logUserDataUseCaseProvider.get(), singletonC.firebaseLogUserDataUseCaseProvider.get());

          case 7: // com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel 
          return (T) new PasswordStepViewModel(viewModelCImpl.signInUseCase(), singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), activityRetainedCImpl.firebaseLogUserDataUseCaseProvider.get(), viewModelCImpl.saveUserCredentialSmartLockUseCase());

          case 8: // com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.SignOutViewModel 
          return (T) new SignOutViewModel(viewModelCImpl.signOutUseCase(), singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get());

          case 9: // com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel 
          // SplashViewModel receives the singleton UpdateUserInfoUseCase, while its
          // IsUserLoggedInUseCase and syncing contract are new for each ViewModel.
          return (T) new SplashViewModel(viewModelCImpl.isUserLoggedInUseCase(), singletonC.updateUserInfoUseCaseProvider.get(), viewModelCImpl.userManagementSyncingContract(), singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get());

          case 10: // com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.UserManagementNavigationViewModel 
          return (T) new UserManagementNavigationViewModel(singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get());

          case 11: // com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel 
          // UserSessionViewModel gets UnRegisterCMTokenUseCase and MarkScreenMessagesReadUseCase
          // both directly and inside SignOutReducer, as separate objects over the same
          // CMRepository.
          return (T) new UserSessionViewModel(singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), viewModelCImpl.setCurrentUserUseCase(), viewModelCImpl.showAllUsersReducer(), viewModelCImpl.signOutReducer(), viewModelCImpl.markScreenMessagesReadUseCase(), viewModelCImpl.unRegisterCMTokenUseCase(), singletonC.firebaseLogUserDataUseCaseProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-scope component, one instance per builder from retainedComponentBuilder. Its cached
   * providers hold the authentication, credentials, practice and report repositories,
   * LoadQuestionUseCase and the submitted-summary use case. Every ViewModel component built under
   * it shares these.
   */
  private static final class ActivityRetainedCImpl extends PortalsApplication_HiltComponents.ActivityRetainedC {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

    /**
     * AuthenticationRepository binding, separate from the singleton UserRepository even though
     * both are AuthenticationRepositoryImpl objects.
     */
    private Provider<AuthenticationRepository> bindAuthRepo$usermanagment_studentReleaseProvider;

    /**
     * Usermanagement FirebaseLogUserDataUseCase, a different class from the core one cached at
     * singleton scope.
     */
    private Provider<com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

    private Provider<UserCredentialsRepositoryImp> userCredentialsRepositoryImpProvider;

    private Provider<UserCredentialsRepository> bindUserCredentialsRepo$usermanagment_studentReleaseProvider;

    private Provider<HomeworkPracticeRepositoryImpl> homeworkPracticeRepositoryImplProvider;

    private Provider<HomeworkPracticeRepository> provideHomeworkDetailsRepoImpl$app_googleReleaseProvider;

    private Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

    private Provider<GetSubmittedQuestionsSummaryUseCase> getSubmittedQuestionsSummaryUseCaseProvider;

    private Provider<ReportDetailsRepositoryImpl> reportDetailsRepositoryImplProvider;

    private Provider<ReportDetailsRepository> provideAssessmentReportDetailsRepoImpl$app_googleReleaseProvider;

    /**
     * Raw Provider holding the ActivityRetainedLifecycle from case 0; getActivityRetainedLifecycle
     * casts the cached object back.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerPortalsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    /**
     * These helpers mirror the singleton ones and build new objects on each call over the
     * singleton SharedPreferences, Gson and network providers.
     */
    private UserCache userCache() {
      return new UserCache(singletonC.provideSharedPreferenceProvider.get());
    }

    private UserLocalDS userLocalDS() {
      return new UserLocalDS(userCache(), singletonC.provideGsonProvider.get());
    }

    private UserRemoteDS userRemoteDS() {
      return new UserRemoteDS(singletonC.bindsNANetworkRepositoryProvider.get(), singletonC.provideUserManagementScope$usermanagment_studentReleaseProvider.get(), singletonC.provideGsonProvider.get());
    }

    private UserCredentialsDs userCredentialsDs() {
      return new UserCredentialsDs(singletonC.provideGoogleCredentialsClientProvider.get());
    }

    private HomeworkPracticeRemoteDS homeworkPracticeRemoteDS() {
      return new HomeworkPracticeRemoteDS(singletonC.bindsNANetworkRepositoryProvider.get(), singletonC.provideGatewayScope$app_googleReleaseProvider.get());
    }

    /**
     * GetQuestionUseCase and HomeworkQuestionsPageUseCase are built only by case 5. Because
     * LoadQuestionUseCase is cached, each exists once per retained component.
     */
    private GetQuestionUseCase getQuestionUseCase() {
      return new GetQuestionUseCase(provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get());
    }

    private HomeworkQuestionsPageUseCase homeworkQuestionsPageUseCase() {
      return new HomeworkQuestionsPageUseCase(new HomeworkQuestionsHtmlPage());
    }

    /**
     * Assigns providers only. As at the singleton level, each wrapper pair relies on statement
     * order, because each DoubleCheck reads the bare provider assigned just before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The lifecycle is assigned first; it has no dependencies.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
      this.authenticationRepositoryImplProvider = new SwitchingProvider<AuthenticationRepositoryImpl>(singletonC, activityRetainedCImpl, 1);
      this.bindAuthRepo$usermanagment_studentReleaseProvider = DoubleCheck.provider((Provider) authenticationRepositoryImplProvider);
      this.firebaseLogUserDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase>(singletonC, activityRetainedCImpl, 2));
      this.userCredentialsRepositoryImpProvider = new SwitchingProvider<UserCredentialsRepositoryImp>(singletonC, activityRetainedCImpl, 3);
      this.bindUserCredentialsRepo$usermanagment_studentReleaseProvider = DoubleCheck.provider((Provider) userCredentialsRepositoryImpProvider);
      this.homeworkPracticeRepositoryImplProvider = new SwitchingProvider<HomeworkPracticeRepositoryImpl>(singletonC, activityRetainedCImpl, 4);
      this.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider = DoubleCheck.provider((Provider) homeworkPracticeRepositoryImplProvider);
      this.loadQuestionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoadQuestionUseCase>(singletonC, activityRetainedCImpl, 5));
      this.getSubmittedQuestionsSummaryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSubmittedQuestionsSummaryUseCase>(singletonC, activityRetainedCImpl, 6));
      this.reportDetailsRepositoryImplProvider = new SwitchingProvider<ReportDetailsRepositoryImpl>(singletonC, activityRetainedCImpl, 7);
      this.provideAssessmentReportDetailsRepoImpl$app_googleReleaseProvider = DoubleCheck.provider((Provider) reportDetailsRepositoryImplProvider);
    }

    /**
     * Not cached: each MarkAnswersUseCase gets a new QuestionAnswerRepoImpl with a new
     * QuestionMarkingRemoteDS on the question scope.
     */
    private QuestionAnswerRepoImpl questionAnswerRepoImpl() {
      return new QuestionAnswerRepoImpl(userLocalDS(), questionMarkingRemoteDS());
    }

    private QuestionMarkingRemoteDS questionMarkingRemoteDS() {
      return new QuestionMarkingRemoteDS(singletonC.bindsNANetworkRepositoryProvider.get(), singletonC.provideQuestionScope$app_googleReleaseProvider.get(), singletonC.provideGsonProvider.get());
    }

    /**
     * The practice-list repository and its remote source are built fresh on each call. The list
     * remote, like the report-details and reports-list remotes, reads the gateway NAAuthNetwork.
     */
    private HomeworkPracticeListRepositoryImpl homeworkPracticeListRepositoryImpl() {
      return new HomeworkPracticeListRepositoryImpl(userLocalDS(), homeworkPracticeListRemoteDS());
    }

    private HomeworkPracticeListRemoteDS homeworkPracticeListRemoteDS() {
      return new HomeworkPracticeListRemoteDS(singletonC.bindsNANetworkRepositoryProvider.get(), singletonC.provideGatewayScope$app_googleReleaseProvider.get());
    }

    private ReportDetailsRemoteDs reportDetailsRemoteDs() {
      return new ReportDetailsRemoteDs(singletonC.bindsNANetworkRepositoryProvider.get(), singletonC.provideGatewayScope$app_googleReleaseProvider.get());
    }

    /**
     * VideoRemoteDS uses the multimedia NAAuthNetwork rather than the gateway one that
     * ReportDetailsRemoteDs uses.
     */
    private VideoRemoteDS videoRemoteDS() {
      return new VideoRemoteDS(singletonC.bindsNANetworkRepositoryProvider.get(), singletonC.provideMultimediaScope$app_googleReleaseProvider.get());
    }

    /**
     * The only repository in this component that takes the executor pair and the cached page
     * count.
     */
    private HomeworkReportsListRepositoryImpl homeworkReportsListRepositoryImpl() {
      return new HomeworkReportsListRepositoryImpl(userLocalDS(), homeworkReportsListRemoteDS(), singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), singletonC.provideTablesPageCountProvider.get());
    }

    private HomeworkReportsListRemoteDS homeworkReportsListRemoteDS() {
      return new HomeworkReportsListRemoteDS(singletonC.bindsNANetworkRepositoryProvider.get(), singletonC.provideGatewayScope$app_googleReleaseProvider.get());
    }

    /**
     * Returns a new ActivityCBuilder bound to this retained component on each call, so activities
     * built from it share its retained caches.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Returns the same lifecycle object on every call, because lifecycleProvider is cached.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Retained-scope switch over ids 0 to 7. Cases reach helpers through activityRetainedCImpl and
     * singletons through singletonC.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // com.cysalor.usermanagement.modules.usermanagement.data.repository.AuthenticationRepositoryImpl 
          // Built the same way as singleton case 20, but as a separate object for each retained
          // component.
          return (T) new AuthenticationRepositoryImpl(activityRetainedCImpl.userLocalDS(), activityRetainedCImpl.userRemoteDS(), singletonC.provideUserDaoProvider.get());

          case 2: // com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase 
          return (T) new com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase(singletonC.bindsLoggingRepositoryProvider.get());

          case 3: // com.cysalor.usermanagement.modules.usermanagement.data.repository.UserCredentialsRepositoryImp 
          return (T) new UserCredentialsRepositoryImp(activityRetainedCImpl.userCredentialsDs());

          case 4: // com.cysalor.homework.modules.homework.practice.details.data.repository.HomeworkPracticeRepositoryImpl 
          // The practice repository takes six arguments, including a new HomeworkQuestionsLocalDS,
          // the cached Compressor and FileRepository, and the application Context. Because the
          // repository is cached, that local DS lives as long as the retained component.
          return (T) new HomeworkPracticeRepositoryImpl(activityRetainedCImpl.homeworkPracticeRemoteDS(), new HomeworkQuestionsLocalDS(), activityRetainedCImpl.userLocalDS(), singletonC.provideCompressorProvider.get(), singletonC.provideFileRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 5: // com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase 
          // LoadQuestionUseCase reaches the practice repository through getQuestionUseCase, so the
          // first question load also builds case 4.
          return (T) new LoadQuestionUseCase(activityRetainedCImpl.getQuestionUseCase(), activityRetainedCImpl.homeworkQuestionsPageUseCase());

          case 6: // com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetSubmittedQuestionsSummaryUseCase 
          return (T) new GetSubmittedQuestionsSummaryUseCase(activityRetainedCImpl.provideHomeworkDetailsRepoImpl$app_googleReleaseProvider.get());

          case 7: // com.cysalor.homework.modules.homework.report.details.data.repository.ReportDetailsRepositoryImpl 
          // The report-details repository uses two remote sources on different NAAuthNetwork
          // scopes, plus the singleton FileRepository.
          return (T) new ReportDetailsRepositoryImpl(activityRetainedCImpl.reportDetailsRemoteDs(), activityRetainedCImpl.videoRemoteDS(), activityRetainedCImpl.userLocalDS(), singletonC.provideFileRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Service; build throws unless service was set.
   */
  private static final class ServiceCBuilder implements PortalsApplication_HiltComponents.ServiceC.Builder {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerPortalsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PortalsApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Service-scope component. It keeps no Service reference and builds its ViewModels fresh on each
   * injection.
   */
  private static final class ServiceCImpl extends PortalsApplication_HiltComponents.ServiceC {
    private final DaggerPortalsApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerPortalsApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectCloudMessagingService(CloudMessagingService cloudMessagingService) {
      injectCloudMessagingService2(cloudMessagingService);
    }

    /**
     * Injects the singleton NotificationHandling, then a new CMTokenViewModel and a new
     * CMCountViewModel. This count ViewModel is separate from the one HomeActivity gets, but both
     * reach the one cached CMRepository.
     */
    @CanIgnoreReturnValue
    private CloudMessagingService injectCloudMessagingService2(CloudMessagingService instance) {
      CloudMessagingService_MembersInjector.injectNotificationHandling(instance, singletonC.provideNotificationHandlingProvider.get());
      CloudMessagingService_MembersInjector.injectCMTokenViewModel(instance, cMTokenViewModel());
      CloudMessagingService_MembersInjector.injectCMCountViewModel(instance, cMCountViewModel());
      return instance;
    }

    private CMTokenViewModel cMTokenViewModel() {
      return new CMTokenViewModel(singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), updateCMTokenUseCase());
    }

    /**
     * UpdateCMTokenUseCase reads the singleton CMRepository, which also holds the
     * CMTokenRegistration built in case 3.
     */
    private UpdateCMTokenUseCase updateCMTokenUseCase() {
      return new UpdateCMTokenUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    /**
     * Built the same way as ActivityCImpl.cMCountViewModel. ServiceCImpl holds only singletonC and
     * no link to an activity component, so it assembles its own.
     */
    private CMCountViewModel cMCountViewModel() {
      return new CMCountViewModel(singletonC.provideExecutorProvider.get(), singletonC.providePostExecutionThreadProvider.get(), saveMessagesCountUseCase(), receiveMessageUseCase(), getTotalMessagesCountUseCase(), getScreensMessagesCountUseCase(), markScreenMessagesReadUseCase());
    }

    private SaveMessagesCountUseCase saveMessagesCountUseCase() {
      return new SaveMessagesCountUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    private ReceiveMessageUseCase receiveMessageUseCase() {
      return new ReceiveMessageUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    private GetTotalMessagesCountUseCase getTotalMessagesCountUseCase() {
      return new GetTotalMessagesCountUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    private GetScreensMessagesCountUseCase getScreensMessagesCountUseCase() {
      return new GetScreensMessagesCountUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }

    private MarkScreenMessagesReadUseCase markScreenMessagesReadUseCase() {
      return new MarkScreenMessagesReadUseCase(singletonC.provideFcmRepository$CloudMessaging_googleReleaseProvider.get());
    }
  }
}
