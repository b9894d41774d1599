/*
 * Builds the networking stack by hand by calling the module's provider factories (imported under
 * the aliases LoggingFactory, ClientFactory and so on) and exposes the finished repository as
 * network, together with the Gson and preferences it was built over. Two OkHttp clients come out
 * of it: a token client with only the redirect interceptor and logging, and a main client that
 * adds TokenInterceptor and OkhttpAuthenticator. Every local store made here gets the one prefs
 * instance, so a test that seeds that file is seen by token, auth and repository code alike.
 * Properties initialise top to bottom, so gson, prefs, logging and tokenService must stay declared
 * above network.
 */
package com.cysalor.networkmanager

import android.content.Context
import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.local.TokenCache
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor
import com.cysalor.networkmanager.di.`NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory` as LoggingFactory
import com.cysalor.networkmanager.di.`NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory` as ClientFactory
import com.cysalor.networkmanager.di.`NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory` as TokenClientFactory
import com.cysalor.networkmanager.di.`NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory` as RetrofitFactory
import com.cysalor.networkmanager.di.`NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory` as TokenRetrofitFactory
import com.cysalor.networkmanager.di.`NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory` as ServicesFactory
import com.cysalor.networkmanager.di.`NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory` as TokenServiceFactory
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.google.gson.Gson

/**
 * The network objects as the app's Dagger component builds them, over the app's preferences file.
 */
class NetworkGraph(context: Context) {
    val gson = Gson()
    /**
     * getSharedPreferences has a platform type; the !! makes prefs a non-null SharedPreferences
     * for the constructors below.
     */
    val prefs = context.getSharedPreferences("CysalorPortals", Context.MODE_PRIVATE)!!

    /**
     * One logging interceptor instance is handed to both clients.
     */
    private val logging = LoggingFactory.`provideHttpLoggingInterceptor$networkmanager_hiltRxRelease`()
    /**
     * Token requests pass only through RedirectInterceptor and logging, never through
     * TokenInterceptor or OkhttpAuthenticator, even though those two are given TokenRemoteDS
     * instances built over this service.
     */
    private val tokenService = TokenServiceFactory.`provideTokenService$networkmanager_hiltRxRelease`(
        TokenRetrofitFactory.`provideRetrofitForToken$networkmanager_hiltRxRelease`(
            TokenClientFactory.`provideRequestClientForToken$networkmanager_hiltRxRelease`(RedirectInterceptor(), logging)
        )
    )

    /**
     * These are functions, not properties, so each call makes a new TokenRemoteDS with its own
     * TokenCache, or a new NaAuthNetworkLocalDS. Those instances share state only through prefs
     * and tokenService. They can be called in network's initialiser only because gson, prefs and
     * tokenService are declared, and so set, before it.
     */
    private fun tokenRemoteDS() = TokenRemoteDS(TokenCache(gson, prefs), tokenService, gson)
    private fun authLocalDS() = NaAuthNetworkLocalDS(gson, prefs)

    /**
     * The ClientFactory arguments are positional (token interceptor, logging, authenticator,
     * redirect interceptor) and must follow the factory's parameter order. The repository, the
     * interceptor and the authenticator each get a separate NaAuthNetworkLocalDS.
     */
    val network: NANetworkRepository = NANetworkRepositoryRepositoryImp(
        authLocalDS(),
        NARetrofitNetworkingImplRepository(
            ServicesFactory.`provideServices$networkmanager_hiltRxRelease`(
                RetrofitFactory.`provideRetrofit$networkmanager_hiltRxRelease`(
                    ClientFactory.`provideRequestClient$networkmanager_hiltRxRelease`(
                        TokenInterceptor(tokenRemoteDS(), authLocalDS()), logging,
                        OkhttpAuthenticator(tokenRemoteDS(), authLocalDS()), RedirectInterceptor()
                    )
                )
            ),
            gson, FileDownloader()
        )
    )
}
