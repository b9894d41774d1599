/*
 * Dagger module telling the graph to supply AuthenticationRepositoryImpl wherever
 * AuthenticationRepository is injected.
 */
package com.cysalor.usermanagement.modules.usermanagement.di

import com.cysalor.usermanagement.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.AuthenticationRepository
import dagger.Binds
import dagger.Module

@Module
abstract class SignInModule {

    @Binds
    internal abstract fun bindAuthRepo(impl: AuthenticationRepositoryImpl): AuthenticationRepository

}
