/*
 * Keeps request caches on disk. Each key's response data is written as pretty-printed JSON to
 * <key>.json in the app cache directory, and its timing model is stored as JSON in
 * SharedPreferences under the same key. addRequestCache writes both and deleteRequestCache removes
 * both, while reads throw NAException when the file or the timing is absent. Cached text is parsed
 * to the caller's Type, or handed back raw when no type is given.
 */
package com.cysalor.networkmanager.data.source.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.excepation.NAException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject

class OfflineCacheImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : OfflineCache {

    override val minAge: Long = 60000L

    /**
     * Created once on first use; mkdirs makes sure the directory exists before files are read or
     * written in it.
     */
    private val dir: File by lazy {
        val cacheDir = File(context.cacheDir.toString())
        cacheDir.mkdirs()
        cacheDir
    }
    private val gsonPretty: Gson by lazy { GsonBuilder().setPrettyPrinting().create() }

    override fun <T> getRequestCache(requestKey: String, response: Type?): CacheModel<T> {
        val file = File(dir, "$requestKey.json")
        return if (file.exists()) {
            val responseString =
                file.readLines().fold(initial = "", operation = { old, new -> old + new })
            // The returned model has only id and data; timing is read separately through
            // getCacheTiming.
            CacheModel(
                id = requestKey,
                response = NAResultEntity(
                    data = responseString.mapToNAResponse(response)
                )
            )
        } else {
            throw NAException(NAException.Kind.UNEXPECTED, "no response cache found")
        }
    }

    override fun deleteRequestCache(requestKey: String) {
        val file = File(dir, "$requestKey.json")
        if (file.exists()) {
            file.delete()
        }
        // Timing is removed even when no response file exists.
        deleteCacheTiming(requestKey)
    }

    override fun <T> addRequestCache(cacheModel: CacheModel<T>) {
        val file = File(dir, "${cacheModel.id}.json")
        if (!file.exists()) {
            file.createNewFile()
        }
        // Only response.data is written, overwriting any earlier content; reads wrap it in a fresh
        // NAResultEntity.
        file.writeText(gsonPretty.toJson(cacheModel.response.data))
        saveCacheTiming(cacheModel.cacheTimingModel, cacheModel.id)
    }

    private fun saveCacheTiming(cacheTimingModel: CacheTimingModel, requestKey: String) {
        sharedPreferences
            .edit()
            .putString(requestKey, gsonPretty.toJson(cacheTimingModel))
            .apply()
    }

    override fun getCacheTiming(requestKey: String): CacheTimingModel {
        // When no timing is stored, the parse yields null and the NAException is thrown.
        return gsonPretty.fromJson(
            sharedPreferences.getString(requestKey, ""),
            CacheTimingModel::class.java
        )
            ?: throw NAException(NAException.Kind.UNEXPECTED, "No Cache Timing")
    }

    private fun deleteCacheTiming(requestKey: String) {
        sharedPreferences
            .edit()
            .remove(requestKey)
            .apply()
    }

    /**
     * With no target type a stored JSON string is unwrapped and any other JSON text is returned
     * raw; either is cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> String.mapToNAResponse(response: Type?): T {
        return if (response != null) {
            gsonPretty.fromJson(this, response)
        } else {
            val element = gsonPretty.fromJson(this, JsonElement::class.java)
            // Example: stored text "ok", with its quotes, comes back as ok, while {"a":1} comes
            // back as that same text.
            if (element is JsonPrimitive && element.isString) element.asString as T else this as T
        }
    }
}
