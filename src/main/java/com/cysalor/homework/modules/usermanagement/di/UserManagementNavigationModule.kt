/*
 * Supplies UserManagementContractImpl wherever UserManagementContract is injected.
 */
package com.cysalor.homework.modules.usermanagement.di

import com.cysalor.homework.modules.usermanagement.UserManagementContractImpl
import com.cysalor.usermanagement.modules.contracts.UserManagementContract

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class UserManagementNavigationModule {

    @Binds
    @Singleton
    abstract fun bindsStartMainActivity(
        impl: UserManagementContractImpl
    ): UserManagementContract
}
