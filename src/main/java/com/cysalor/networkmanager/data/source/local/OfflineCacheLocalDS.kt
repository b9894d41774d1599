package com.cysalor.networkmanager.data.source.local

import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.excepation.NAException
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Serves a cached response only while it is younger than its cache age; an expired entry is
 * deleted and, like a missing one, reported by an NAException.
 */
class OfflineCacheLocalDS @Inject constructor(private val offlineCache: OfflineCache) {

    val minAge: Long get() = offlineCache.minAge

    fun <T> get(key: String, response: Type?): NAResultEntity<T> {
        // Checked before reading, so an expired entry is never returned. It is deleted right away
        // so stale data does not stay stored.
        if (offlineCache.getCacheTiming(key).isExpired()) {
            delete(key)
            throw NAException(NAException.Kind.UNEXPECTED, "response cache expired")
        }
        return offlineCache.getRequestCache<T>(key, response).response
    }

    /**
     * The entry's own CacheTimingModel decides how long get serves it.
     */
    fun <T> add(cacheModel: CacheModel<T>) = offlineCache.addRequestCache(cacheModel)

    fun delete(key: String) = offlineCache.deleteRequestCache(key)
}
