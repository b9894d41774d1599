/*
 * Qualifier that selects the NAAuthNetwork created by NetworkAuthModule.provideLoggingScope.
 */
package com.cysalor.homework.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LoggingAuth
