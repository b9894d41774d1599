package com.cysalor.networkmanager.domain.repository

/**
 * The HTTP client under NANetworkRepository (Retrofit and OkHttp).
 */
interface NANetworkingClientRepository : CysalorNetwork
