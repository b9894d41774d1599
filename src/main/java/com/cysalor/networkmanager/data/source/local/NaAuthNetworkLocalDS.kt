package com.cysalor.networkmanager.data.source.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cysalor.networkmanager.core.NAAuthNetwork
import javax.inject.Inject

/**
 * Keys auth entries by the full request URL in shared preferences.
 */
class NaAuthNetworkLocalDS @Inject internal constructor(
    private val gson: Gson,
    private val mSharedPreferences: SharedPreferences
) {

    /**
     * Writes asynchronously through apply, so the value is not guaranteed on disk when this
     * returns.
     */
    fun saveNaAuthNetwork(url: String, naAuthNetwork: NAAuthNetwork?) = synchronized(inFlight) {
        inFlight[url] = (inFlight[url] ?: 0) + 1
        mSharedPreferences
            .edit()
            .putString(
                url, gson.toJson(
                    NAAuthNetworkDefaultImpl(
                        naAuthNetwork?.scope(),
                        naAuthNetwork?.params()
                    ), NAAuthNetworkDefaultImpl::class.java
                )
            )
            .apply()
    }


    /**
     * Returns null when no entry exists for the URL.
     */
    fun getNaAuthNetwork(url: String): NAAuthNetwork? {
        return mSharedPreferences.getString(url, null)?.let {
            return gson.fromJson(it, NAAuthNetworkDefaultImpl::class.java)
        }
    }

    /**
     * Requests to one URL share its entry: it goes only when the last of those saved it removes it.
     */
    fun removeNaAuthNetwork(url: String) = synchronized(inFlight) {
        val left = (inFlight.remove(url) ?: 1) - 1
        if (left > 0) {
            inFlight[url] = left
        } else {
            mSharedPreferences
                .edit()
                .remove(url)
                .apply()
        }
    }

    /**
     * Remove ALL values from all urls
     *
     */
    fun clear() {
        // Clears the whole preferences file given to this class, not only auth entries.
        mSharedPreferences
            .edit()
            .clear()
            .apply()
    }

    private companion object {
        // Requests now running with a saved entry, by URL; every instance shares the one file.
        val inFlight = mutableMapOf<String, Int>()
    }
}
