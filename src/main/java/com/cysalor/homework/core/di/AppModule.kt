/*
 * Singleton-wide Hilt bindings for file access, JSON, image compression, shared preferences,
 * Firebase Remote Config and an app-update check. The update check and the remote config provider
 * work together: checkForAppUpdate fetches the remote values, compares the published version with
 * a fixed number, and asks the caller to show a dialog only when an update is forced. The table
 * page count is picked once from a string resource. Most providers are @Singleton, so each value
 * is built once per process.
 */
package com.cysalor.homework.core.di

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.cysalor.core.data.CysalorActivityRepo
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.homework.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import id.zelory.compressor.Compressor
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class AppModule {

    /**
     * Binds the interface to its implementation, so Dagger must be able to construct
     * FileRepositoryImp itself.
     */
    @Provides
    @Singleton
    fun provideFileRepository(fileRepository: FileRepositoryImp): FileRepository = fileRepository

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun provideFileManagerDS(
        @ApplicationContext context: Context
    ): FileManagerDS {
        return FileManagerDS(context)
    }

    @Provides
    @Singleton
    fun provideCysalorActivityRepo(): CysalorActivityRepo {
        // Anonymous implementation held as a singleton, so it keeps no reference to any activity
        // between calls.
        return object : CysalorActivityRepo {
            override fun checkForAppUpdate(
                activity: Activity,
                showUpdateDialog: (message: String, btnText: String) -> Unit
            ) {
                // Calls the module method directly rather than through injection, so each check
                // re-applies the fetch settings and defaults on the default Firebase instance.
                val remoteConfig = provideFirebaseRemoteConfig()
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(activity) { task ->
                        if (task.isSuccessful) {
                            // A missing or non-numeric value falls back to 56, which fails the
                            // check below; for example "57" passes, while "abc" becomes 56 and
                            // nothing happens.
                            val serverVersion =
                                remoteConfig.getString(LATEST_APP_VERSION).toIntOrNull() ?: 56
                            if (serverVersion > 56) {
                                val shouldForceUpdate =
                                    remoteConfig.getString(FORCE_UPDATE) == "true"
                                if (shouldForceUpdate) {
                                    // The result can arrive after the activity starts closing, so
                                    // no dialog is shown then.
                                    if (!activity.isFinishing) {
                                        val msg = activity.getString(R.string.update_msg)
                                        val btnText = activity.getString(R.string.label_update)
                                        showUpdateDialog(msg, btnText)
                                    }
                                }
                            }
                        }
                    }.addOnFailureListener {
                    }
            }

            /**
             * Always reports a release build, whatever the build type.
             */
            override fun isRelease(): Boolean = true
        }
    }

    @Singleton
    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0) // read value always
            .build()
        // Both settings calls are asynchronous and not awaited, so the instance is returned before
        // they are applied.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)
        return firebaseRemoteConfig
    }

    @Provides
    @Singleton
    fun provideTablesPageCount(
        @ApplicationContext context: Context
    ) = if (context.getString(R.string.screen_type) == "phone") 15 else 20

    @Provides
    @Singleton
    fun provideCompressor(@ApplicationContext appContext: Context): Compressor =
        Compressor(appContext)

    /**
     * The remote config keys read by checkForAppUpdate, plus a provider declared here so Dagger
     * can call it without a module instance.
     */
    companion object {
        private const val FORCE_UPDATE = "homework_force_update"
        private const val LATEST_APP_VERSION = "homework_latest_version"

        @Provides
        @Singleton
        fun provideSharedPreference(
            @ApplicationContext context: Context
        ): SharedPreferences {
            // Every injection point shares the same "CysalorPortals" preferences file.
            return context.getSharedPreferences("CysalorPortals", Context.MODE_PRIVATE)
        }
    }
}
