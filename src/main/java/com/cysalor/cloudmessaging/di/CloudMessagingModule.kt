package com.cysalor.cloudmessaging.di

import com.cysalor.cloudmessaging.data.repository.CMRepositoryImpl
import com.cysalor.cloudmessaging.data.source.NotificationScope
import com.cysalor.cloudmessaging.domain.repository.CMRepository
import com.cysalor.networkmanager.core.NAAuthNetwork
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CloudMessagingModule {

    @Binds
    @Singleton
    internal abstract fun provideFcmRepository(repository: CMRepositoryImpl): CMRepository

    @Binds
    @Singleton
    internal abstract fun provideNotificationsScope(scope: NotificationScope): NAAuthNetwork
}
