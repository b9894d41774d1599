package com.cysalor.core.data

/**
 * The language the app's screens are shown in; null until one is set.
 */
object CysalorLocale {

    private var language: String? = null

    val locale: String?
        get() = language

    fun setLocale(language: String) {
        this.language = language
    }
}
