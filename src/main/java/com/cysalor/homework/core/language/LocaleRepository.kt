/*
 * Resolves the app language from the cached user record, falling back to the device locale, and
 * applies it to CysalorLocale and a Context. The chosen code is held in currentLanguage, which
 * must be set by loadLanguage or changeEngageLanguage before isArabic is read.
 */
package com.cysalor.homework.core.language

import android.content.Context
import android.content.res.Resources
import android.os.Build

import com.google.gson.Gson
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.changeLanguage
import com.cysalor.homework.core.di.AppModule
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserCache
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

object LocaleRepository {

    enum class LanguageCode(val code: String) {
        ENGLISH("en"), ARABIC("ar")
    }

    private val gson = Gson()

    private fun getLanguageFromCache(context: Context): String? {
        val userData = UserCache(AppModule.provideSharedPreference(context)).getUserData()
        // Null when nothing is cached or the stored user has no language.
        return userData?.let { gson.fromJson(it, UserEntity::class.java) }?.language
    }

    /**
     * The cached user language, or else the device language, is also kept in currentLanguage.
     */
    fun loadLanguage(context: Context): String {
        return (getLanguageFromCache(context) ?: getDeviceLocal()).also { currentLanguage = it }
    }

    fun changeEngageLanguage(
        context: Context,
        languageIdentifier: String? = null,
    ):
            Context {

        // Lazy so the cache is read only when no languageIdentifier is given and currentLanguage
        // is still unset.
        val languageCode: Lazy<String> = lazy {
            if (::currentLanguage.isInitialized) currentLanguage
            else
                loadLanguage(context)
        }

        return (languageIdentifier ?: languageCode.value).let {
            currentLanguage = it
            CysalorLocale.setLocale(it)
            context.changeLanguage(it)
        }
    }

    lateinit var currentLanguage: String
        private set

    private fun getDeviceLocal(): String {
        // API 24 and later expose a locale list, whose first entry is used; older versions read
        // the single locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            Resources.getSystem().configuration.locale.language
        }
    }

    fun isArabic(): Boolean = currentLanguage == LanguageCode.ARABIC.code

}
