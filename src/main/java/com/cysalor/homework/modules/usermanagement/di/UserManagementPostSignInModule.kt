/*
 * Binds UserManagementPostSignInContractImpl as the implementation Dagger hands out for
 * UserManagementPostSignInContract.
 */
package com.cysalor.homework.modules.usermanagement.di

import com.cysalor.homework.modules.usermanagement.UserManagementPostSignInContractImpl
import com.cysalor.usermanagement.modules.contracts.UserManagementPostSignInContract

import dagger.Binds
import dagger.Module

@Module
abstract class UserManagementPostSignInModule {
    /**
     * Unscoped, so each injection point gets a fresh instance.
     */
    @Binds
    abstract fun bindsPostSignIn(impl: UserManagementPostSignInContractImpl): UserManagementPostSignInContract
}
