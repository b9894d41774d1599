/*
 * Binds the two network repository interfaces to their implementations in the application-wide
 * singleton component, so classes ask for the interface and receive the class given as parameter.
 */
package com.cysalor.networkmanager.di

import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {

    @Binds
    @Singleton
    internal abstract fun bindsNANetworkingClientRepository(impl: NARetrofitNetworkingImplRepository): NANetworkingClientRepository

    @Binds
    @Singleton
    internal abstract fun bindsNANetworkRepository(impl: NANetworkRepositoryRepositoryImp): NANetworkRepository
}
