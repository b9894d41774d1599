/*
 * Dagger module that exposes the injected implementation under the domain repository interface, so
 * consumers depend only on the interface and share one singleton-scoped instance.
 */
package com.cysalor.usermanagement.modules.logging.di

import com.cysalor.usermanagement.modules.logging.data.repository.LogDataRepositoryImpl
import com.cysalor.usermanagement.modules.logging.domain.repository.LogDataRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LoggingModule {

    @Provides
    @Singleton
    fun bindsLoggingRepository(logDataRepository: LogDataRepositoryImpl): LogDataRepository = logDataRepository

}
