package com.cysalor.networkmanager.domain.repository

/**
 * NANetworkRepository with the offline cache around execute.
 */
interface NANetworkWithCacheRepository : CysalorNetwork
