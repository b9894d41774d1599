/*
 * Supplies four singleton NAAuthNetwork instances, one each for gateway, multimedia, question and
 * logging traffic. They share a type, so each provider carries its own qualifier annotation, and
 * injection points must use the same qualifier to get the matching scope.
 */
package com.cysalor.homework.core.di

import com.cysalor.homework.core.auth.GatewayScope
import com.cysalor.homework.core.auth.MultimediaScope
import com.cysalor.homework.core.auth.QuestionScope
import com.cysalor.homework.core.logging.data.LoggingScope
import com.cysalor.networkmanager.core.NAAuthNetwork
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkAuthModule {

    @Provides
    @Singleton
    @GatewayAuth
    @JvmName("provideGatewayScope\$app_googleRelease")
    internal fun provideGatewayScope(): NAAuthNetwork = GatewayScope()

    @Provides
    @Singleton
    @MultimediaAuth
    @JvmName("provideMultimediaScope\$app_googleRelease")
    internal fun provideMultimediaScope(): NAAuthNetwork = MultimediaScope()

    @Provides
    @Singleton
    @QuestionAuth
    @JvmName("provideQuestionScope\$app_googleRelease")
    internal fun provideQuestionScope(): NAAuthNetwork = QuestionScope()

    @Provides
    @Singleton
    @LoggingAuth
    fun provideLoggingScope(): NAAuthNetwork = LoggingScope()
}
