package com.cysalor.cloudmessaging.data.source

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

/**
 * Unread message counts per screen, kept in memory and saved as JSON in the preferences.
 */
class CMLocalDS @Inject constructor(
    private val sharedPreference: SharedPreferences,
    private val json: Gson
) {

    companion object {
        private const val PREF_SCREENS_MESSAGES_COUNT = "screensMessagesCount"
    }

    private val screensCount: HashMap<String, Int> by lazy {
        val type = object : TypeToken<HashMap<String, Int>>() {}.type
        json.fromJson<HashMap<String, Int>>(
            sharedPreference.getString(PREF_SCREENS_MESSAGES_COUNT, null), type
        ) ?: HashMap()
    }

    private val screensCountProcessor: BehaviorProcessor<Map<String, Int>> by lazy {
        BehaviorProcessor.createDefault(HashMap(screensCount))
    }

    fun getTotalMessagesCount(): Flowable<Int> = getScreensMessagesCount().map { it.values.sum() }

    fun getScreensMessagesCount(): Flowable<Map<String, Int>> = screensCountProcessor

    fun updateScreenMessagesCount(screenName: String): Completable = changeCounts {
        it[screenName] = (it[screenName] ?: 0) + 1
    }

    fun saveScreensMessagesCount(): Completable = Completable.fromAction {
        val counts = synchronized(screensCount) { json.toJson(screensCount) }
        sharedPreference.edit(commit = true) { putString(PREF_SCREENS_MESSAGES_COUNT, counts) }
    }

    fun markScreenMessagesRead(screenName: String): Completable = changeCounts {
        it.remove(screenName)
    }

    fun clearMessagesCount(): Completable =
        changeCounts { it.clear() }.andThen(saveScreensMessagesCount())

    private fun changeCounts(change: (HashMap<String, Int>) -> Unit) = Completable.fromAction {
        val counts = synchronized(screensCount) {
            change(screensCount)
            HashMap(screensCount)
        }
        screensCountProcessor.onNext(counts)
    }
}
