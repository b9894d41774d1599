/*
 * A cached response under its key; the default timing, age 0, is expired when first checked.
 */
package com.cysalor.networkmanager.data.source.local.model

import com.cysalor.networkmanager.domain.entity.NAResultEntity

class CacheModel<T>(
    val id: String,
    val cacheTimingModel: CacheTimingModel = CacheTimingModel(0),
    val response: NAResultEntity<T>
)
