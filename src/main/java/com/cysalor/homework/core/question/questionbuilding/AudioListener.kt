/*
 * Declares a single playback callback, onPlay, and a constant name string.
 */
package com.cysalor.homework.core.question.questionbuilding

interface AudioListener {
    fun onPlay()

    companion object {
        const val name = "AudioListener"
    }
}
