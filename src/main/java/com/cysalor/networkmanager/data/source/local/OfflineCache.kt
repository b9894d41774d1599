/*
 * Keeps cached responses and their timing per request key; OfflineCacheLocalDS checks
 * getCacheTiming before getRequestCache and deletes entries whose timing has expired.
 */
package com.cysalor.networkmanager.data.source.local

import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import java.lang.reflect.Type

/**
 * Storage of cached responses and of when each was stored.
 */
interface OfflineCache {
    val minAge: Long
    fun <T> getRequestCache(requestKey: String, response: Type?): CacheModel<T>
    fun deleteRequestCache(requestKey: String)
    fun <T> addRequestCache(cacheModel: CacheModel<T>)
    fun getCacheTiming(requestKey: String): CacheTimingModel
}
