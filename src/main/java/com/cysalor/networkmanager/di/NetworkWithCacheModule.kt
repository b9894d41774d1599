/*
 * Binds the cached network repository and the offline cache to their implementations in the
 * singleton component.
 */
package com.cysalor.networkmanager.di

import com.cysalor.networkmanager.data.repository.NANetworkWithCacheRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.local.OfflineCache
import com.cysalor.networkmanager.data.source.local.OfflineCacheImpl
import com.cysalor.networkmanager.domain.repository.NANetworkWithCacheRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkWithCacheModule {

    /**
     * Neither binding is scoped here, so each injection gets a new instance unless the
     * implementation class carries its own scope.
     */
    @Binds
    abstract fun bindsNANetworkWithCacheRepository(impl: NANetworkWithCacheRepositoryRepositoryImp): NANetworkWithCacheRepository

    @Binds
    abstract fun bindsOfflineCache(impl: OfflineCacheImpl): OfflineCache
}
