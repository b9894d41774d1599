/*
 * Wires user management into the Dagger graph. It binds the repository interface to its
 * implementation and provides the Room database, its DAO, thread executors and Google credentials
 * objects, each scoped as a singleton. Two providers return NAAuthNetwork and differ only by their
 * @Named qualifier, so each injection site must name the one it wants. Providers chain through the
 * graph: the DAO is taken from the provided database, and the credentials client is built from the
 * provided options.
 */
package com.cysalor.usermanagement.di

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.JobExecutor
import com.cysalor.rx.presentation.executors.UIThread
import com.cysalor.usermanagement.core.data.auth.PaymentScope
import com.cysalor.usermanagement.core.data.auth.UserManagementScope
import com.cysalor.usermanagement.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserDao
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.database.UserManagementDatabase
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class UserManagementModule {

    /**
     * Requests for UserRepository receive the single AuthenticationRepositoryImpl instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindUserRepository(impl: AuthenticationRepositoryImpl): UserRepository

    companion object {

        @Volatile
        private var INSTANCE: UserManagementDatabase? = null

        /**
         * The qualifier keeps this binding apart from the PaymentAuth one, since both have the
         * same type.
         */
        @Provides
        @Named(value = "UserManagementAuth")
        @Singleton
        @JvmName("provideUserManagementScope\$usermanagment_studentRelease")
        internal fun provideUserManagementScope(): NAAuthNetwork {
            return UserManagementScope()
        }

        @Provides
        @Named(value = "PaymentAuth")
        @Singleton
        @JvmName("providePaymentAuthScope\$usermanagment_studentRelease")
        internal fun providePaymentAuthScope(): NAAuthNetwork {
            return PaymentScope()
        }
        /**
         * provides room database instance
         */
        @Provides
        @Singleton
        @JvmName("provideRoomDb\$usermanagment_studentRelease")
        internal fun provideRoomDb(@ApplicationContext applicationContext: Context , sharedPreferences: SharedPreferences): UserManagementDatabase {
            // The SharedPreferences parameter is not provided here, so the graph must bind it
            // elsewhere or Dagger cannot build this.
            return UserManagementDatabase.getInstance(applicationContext , sharedPreferences)
        }

        @Provides
        @Singleton
        fun provideUserDao(appDatabase: UserManagementDatabase): UserDao =
            appDatabase.userDao()


        @Singleton
        @Provides
        fun provideExecutor(): ThreadExecutor {
            // Background executor for use cases, paired with the post-execution thread below.
            return JobExecutor()
        }

        @Singleton
        @Provides
        fun providePostExecutionThread(): PostExecutionThread {
            // Results are delivered on the UI thread.
            return UIThread()
        }


        @Singleton
        @Provides
        fun provideGoogleCredentialsOptions(
        ): CredentialsOptions {
            // These options force the save dialog to be shown when credentials are saved.
            return  CredentialsOptions.Builder().forceEnableSaveDialog().build()
        }

        @Singleton
        @Provides
        fun provideGoogleCredentialsClient(
            @ApplicationContext context: Context,
            options: CredentialsOptions
        ): CredentialsClient {
            // Built from the singleton options above, so the client always has the save dialog
            // forced on.
            return    Credentials.getClient(context, options)
        }
    }
}
