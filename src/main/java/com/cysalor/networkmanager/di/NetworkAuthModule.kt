package com.cysalor.networkmanager.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no binding: the app provides its NAAuthNetwork scopes in its own modules.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkAuthModule
