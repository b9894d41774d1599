/*
 * Puts an offline response cache in front of a NANetworkRepository. Uploads, downloads and
 * executeWithNoResponse pass straight through; only execute uses the cache, keyed by the builder's
 * requestKey(). A lookup that throws for any reason counts as a miss and falls to refreshCache.
 * refreshCache calls the network and stores the result when its cache age is long enough.
 */
package com.cysalor.networkmanager.data.repository

import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.OfflineCacheLocalDS
import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.NANetworkWithCacheRepository
import java.io.File
import javax.inject.Inject

class NANetworkWithCacheRepositoryRepositoryImp @Inject constructor(
    private val naNetworkRepository: NANetworkRepository,
    private val offlineCacheLocalDS: OfflineCacheLocalDS
) : NANetworkWithCacheRepository {
    override fun uploadPut(networkBuilder: NANetworkBuilder, file: File, minType: String) =
        naNetworkRepository.uploadPut(networkBuilder, file, minType)

    override fun downloadFile(
        networkBuilder: NANetworkBuilder,
        file: File,
        downloadProgress: FileDownloader.DownloadProgress
    ) = naNetworkRepository.downloadFile(networkBuilder, file, downloadProgress)

    override fun <T> uploadWithProgress(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String,
        uploadStates: UploadStates<T>
    ) = naNetworkRepository.uploadWithProgress(networkBuilder, file, fileKey, uploadStates)

    override fun <T> upload(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String
    ): NAResultEntity<T> = naNetworkRepository.upload(networkBuilder, file, fileKey)


    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        // Forced refresh: the entry is deleted first, so it is gone even if the network call in
        // refreshCache then throws.
        return if (networkBuilder.withClearCache) {
            offlineCacheLocalDS.delete(networkBuilder.requestKey())
            refreshCache(networkBuilder)
        } else try {
            // Any Throwable from the cache lookup, not only a missing entry, sends the request to
            // the network. An exception thrown by refreshCache inside the catch still propagates.
            offlineCacheLocalDS.get<T>(
                networkBuilder.requestKey(),
                networkBuilder.response
            )
        } catch (e: Throwable) {
            refreshCache(networkBuilder)
        }
    }

    private fun <T> refreshCache(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        val resultEntity =
            naNetworkRepository.execute<T>(networkBuilder)
        // Results are stored only when the requested age reaches the cache source's minimum. For
        // example, cacheAge 30000 against minAge 60000 returns the result uncached, so every such
        // call goes to the network.
        if (networkBuilder.cacheAge >= offlineCacheLocalDS.minAge) {
            offlineCacheLocalDS.add(
                CacheModel(
                    networkBuilder.requestKey(),
                    CacheTimingModel(networkBuilder.cacheAge),
                    resultEntity
                )
            )
        }
        return resultEntity
    }

    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) =
        naNetworkRepository.executeWithNoResponse(networkBuilder)

}
