package com.cysalor.networkmanager.domain.repository

/**
 * What the remote data sources call: checks the URL and keeps the request's auth for the token interceptor.
 */
interface NANetworkRepository : CysalorNetwork
