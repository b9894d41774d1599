/*
 * Qualifier that selects the NAAuthNetwork created by NetworkAuthModule.provideGatewayScope.
 */
package com.cysalor.homework.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GatewayAuth
