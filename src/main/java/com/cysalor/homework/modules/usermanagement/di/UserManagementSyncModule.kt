/*
 * Builds UserManagementSyncingContract with an explicit @Provides method instead of @Binds,
 * passing Dagger-resolved use cases and context straight into UserManagementSyncContractImpl's
 * constructor.
 */
package com.cysalor.homework.modules.usermanagement.di

import android.content.Context

import com.cysalor.homework.modules.usermanagement.UserManagementSyncContractImpl
import com.cysalor.usermanagement.modules.contracts.UserManagementSyncingContract
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllUsersUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class UserManagementSyncModule {
    /**
     * No scope annotation, so every injection constructs a new UserManagementSyncContractImpl.
     */
    @Provides
    fun bindsPreStartMainActivity(
        @ApplicationContext context: Context,
        isUserLoggedInUseCase: IsUserLoggedInUseCase,
        getAllUsersUseCase: GetAllUsersUseCase,
        saveUserUseCase: SaveUserUseCase
    ): UserManagementSyncingContract {
        // The @ApplicationContext qualifier means the application context is passed here, not an
        // activity's.
        return UserManagementSyncContractImpl(
            context,
            isUserLoggedInUseCase,
            getAllUsersUseCase,
            saveUserUseCase
        )
    }
}
