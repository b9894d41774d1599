/*
 * Binds the logging repository interface to its implementation for Dagger, as a singleton so every
 * injection point shares one instance.
 */
package com.cysalor.homework.core.logging.di

import com.cysalor.homework.core.logging.data.repository.LogDataRepositoryImpl
import com.cysalor.homework.core.logging.domain.repository.LogDataRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LoggingModule {


    @Provides
    @Singleton
    fun bindsLoggingRepository(logDataRepository: LogDataRepositoryImpl): LogDataRepository {
        return logDataRepository
    }


}
