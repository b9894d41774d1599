package com.cysalor.networkmanager.data.source.local.model

/**
 * When a response was cached and for how many milliseconds it stays fresh.
 */
class CacheTimingModel(
    val cacheAge: Long,
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * An age of 0 counts as expired at once. An age of 60000 serves the entry for one minute.
     */
    fun isExpired() = System.currentTimeMillis() - createdAt >= cacheAge
}
