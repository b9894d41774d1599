/*
 * Hilt singletons wired in two chains: request client, Retrofit on BASE_URL,
 * NetworkManagerServices; and the Token-qualified client, Retrofit on TOKEN_BASE_URL,
 * TokenService. Only the first carries TokenInterceptor and OkhttpAuthenticator. Each provider has
 * a fixed @JvmName, the name the factory classes call it by.
 */
package com.cysalor.networkmanager.di

import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Two clients: the request client (token interceptor and authenticator) and the token client,
 * which fetches tokens without them. The redirect interceptor comes last in both, so the token
 * interceptor still sees the request's own URL.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkManagerModule {

    private const val BASE_URL = "https://api.cysalor.example/"
    /**
     * TokenService's relative paths resolve against it, e.g. connect/token on this host.
     */
    private const val TOKEN_BASE_URL = "https://identity.api.example/"
    /**
     * Qualifier that separates the token client and Retrofit from the unqualified bindings of the
     * same types.
     */
    private const val TOKEN = "Token"

    /**
     * Level NONE logs nothing while the interceptor stays in both clients.
     */
    @Provides
    @Singleton
    @JvmName("provideHttpLoggingInterceptor\$networkmanager_hiltRxRelease")
    internal fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

    /**
     * Application interceptors run in added order, before OkHttp's own retry and follow-up
     * handling, which is where the authenticator is called.
     */
    @Provides
    @Singleton
    @JvmName("provideRequestClient\$networkmanager_hiltRxRelease")
    internal fun provideRequestClient(
        tokenInterceptor: TokenInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        authenticator: OkhttpAuthenticator,
        redirectInterceptor: RedirectInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(tokenInterceptor)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(redirectInterceptor)
        .authenticator(authenticator)
        .build()

    /**
     * Without an authenticator, a 401 from the identity service goes straight back to the caller;
     * the redirect still applies to it.
     */
    @Provides
    @Singleton
    @Named(TOKEN)
    @JvmName("provideRequestClientForToken\$networkmanager_hiltRxRelease")
    internal fun provideRequestClientForToken(
        redirectInterceptor: RedirectInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(redirectInterceptor)
        .build()

    @Provides
    @Singleton
    @JvmName("provideRetrofit\$networkmanager_hiltRxRelease")
    internal fun provideRetrofit(client: OkHttpClient): Retrofit = retrofit(BASE_URL, client)

    /**
     * Hilt picks the Token client by the matching qualifier.
     */
    @Provides
    @Singleton
    @Named(TOKEN)
    @JvmName("provideRetrofitForToken\$networkmanager_hiltRxRelease")
    internal fun provideRetrofitForToken(@Named(TOKEN) client: OkHttpClient): Retrofit =
        retrofit(TOKEN_BASE_URL, client)

    @Provides
    @Singleton
    @JvmName("provideTokenService\$networkmanager_hiltRxRelease")
    internal fun provideTokenService(@Named(TOKEN) retrofit: Retrofit): TokenService =
        retrofit.create(TokenService::class.java)

    @Provides
    @Singleton
    @JvmName("provideServices\$networkmanager_hiltRxRelease")
    internal fun provideServices(retrofit: Retrofit): NetworkManagerServices =
        retrofit.create(NetworkManagerServices::class.java)

    /**
     * Converters are tried in added order: scalars claims String bodies and results, Gson the
     * rest.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
