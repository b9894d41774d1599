/*
 * Dagger module telling the graph to supply UserCredentialsRepositoryImp wherever
 * UserCredentialsRepository is injected.
 */
package com.cysalor.usermanagement.modules.usermanagement.di

import com.cysalor.usermanagement.modules.usermanagement.data.repository.UserCredentialsRepositoryImp
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserCredentialsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class UserCredentialsModule {

    /**
     * The impl parameter must itself be bindable in the graph, or Dagger reports a missing binding
     * at compile time.
     */
    @Binds
    internal abstract fun bindUserCredentialsRepo(impl: UserCredentialsRepositoryImp): UserCredentialsRepository

}
