/*
 * Fills three fields of a CloudMessagingService: a notification handler and two view models. Each
 * value comes from a Dagger provider. injectMembers asks each provider once, always in the same
 * order: notification handling, then the token view model, then the count view model. It passes
 * each value to a static setter that writes straight into the service's field. Callers can also
 * use those static setters directly with objects they already hold, which skips the providers.
 */
package com.cysalor.cloudmessaging.presentation;

import com.cysalor.cloudmessaging.NotificationHandling;
import com.cysalor.cloudmessaging.presentation.viewmodel.CMCountViewModel;
import com.cysalor.cloudmessaging.presentation.viewmodel.CMTokenViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudMessagingService_MembersInjector implements MembersInjector<CloudMessagingService> {
    /**
     * The injector keeps providers rather than values, so each injectMembers call asks them again.
     * Whether that returns a new object depends on how the provider is bound.
     */
    private final Provider<NotificationHandling> notificationHandlingProvider;

    private final Provider<CMTokenViewModel> cMTokenViewModelProvider;

    private final Provider<CMCountViewModel> cMCountViewModelProvider;


    public CloudMessagingService_MembersInjector(
            Provider<NotificationHandling> notificationHandlingProvider,
            Provider<CMTokenViewModel> cMTokenViewModelProvider,
            Provider<CMCountViewModel> cMCountViewModelProvider) {
        this.notificationHandlingProvider = notificationHandlingProvider;
        this.cMTokenViewModelProvider = cMTokenViewModelProvider;
        this.cMCountViewModelProvider = cMCountViewModelProvider;
    }

    public static MembersInjector<CloudMessagingService> create(
            Provider<NotificationHandling> notificationHandlingProvider,
            Provider<CMTokenViewModel> cMTokenViewModelProvider,
            Provider<CMCountViewModel> cMCountViewModelProvider) {
        return new CloudMessagingService_MembersInjector(notificationHandlingProvider, cMTokenViewModelProvider, cMCountViewModelProvider);
    }

    @Override
    public void injectMembers(CloudMessagingService instance) {
        // A provider that throws stops injection at that point. For example, if the token provider
        // fails, notificationHandling is already set but both view model fields stay unset.
        injectNotificationHandling(instance, notificationHandlingProvider.get());
        injectCMTokenViewModel(instance, cMTokenViewModelProvider.get());
        injectCMCountViewModel(instance, cMCountViewModelProvider.get());
    }

    public static void injectNotificationHandling(CloudMessagingService instance,
                                                  NotificationHandling notificationHandling) {
        // This is a direct field write, so the field must be visible from this package and cannot
        // be private.
        instance.notificationHandling = notificationHandling;
    }

    public static void injectCMTokenViewModel(CloudMessagingService instance,
                                              CMTokenViewModel CMTokenViewModel) {
        instance.CMTokenViewModel = CMTokenViewModel;
    }

    public static void injectCMCountViewModel(CloudMessagingService instance,
                                              CMCountViewModel CMCountViewModel) {
        instance.CMCountViewModel = CMCountViewModel;
    }
}
