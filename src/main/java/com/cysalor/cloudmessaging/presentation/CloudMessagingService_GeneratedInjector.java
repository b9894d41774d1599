/*
 * Declares a single method that takes a CloudMessagingService and fills its injected members.
 */
package com.cysalor.cloudmessaging.presentation;

public interface CloudMessagingService_GeneratedInjector {
    void injectCloudMessagingService(CloudMessagingService cloudMessagingService);
}
