/*
 * Checks how CysalorExoPlayerView maps player outcomes to ExoPlayerState values on playerStatus: a
 * playable local file, a missing local file and an unreachable HTTP server. statesOf collects
 * every state the view reports for one URL until the first arrives, so each test asserts that
 * exactly one state was reported.
 */
package com.cysalor.exoplayer.presentation.view.custom

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cysalor.exoplayer.presentation.uimodel.ExoPlayerState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CysalorExoPlayerViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun statesOf(url: String): List<ExoPlayerState> {
        val view = CysalorExoPlayerView(activity)
        val states = mutableListOf<ExoPlayerState>()
        // The observer is never removed; the view is dropped after this call.
        view.playerStatus.observeForever { states += it }
        view.initializePlayer(url)
        val end = System.currentTimeMillis() + 10_000
        // Advances the main looper in 10 ms steps while also sleeping in real time, so both posted
        // callbacks and the player's background threads move forward. Gives up after 10 seconds.
        while (states.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // Released before returning so the player's resources don't outlive the test.
        view.releasePlayer()
        return states
    }

    @Test
    fun playableFileGetsReady() {
        val samples = 8000
        val wav = File(activity.cacheDir, "tone.wav")
        // Builds a 44-byte WAV header plus 8000 16-bit samples, 16044 bytes in all. The RIFF size
        // is 36 + 16000 = 16036; the fields are PCM format 1, one channel, 8000 Hz, 16000 bytes
        // per second (8000 × 2), block align 2 and 16 bits. The samples stay zero as allocated,
        // which makes one second of silence.
        wav.writeBytes(ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2).array())
        assertEquals(listOf(ExoPlayerState.READY), statesOf(wav.toURI().toString()))
    }

    @Test
    fun missingFileIsReportedAsFileNotFound() {
        // A file URI in the cache directory that is never written.
        val missing = File(activity.cacheDir, "missing.mp4").toURI().toString()
        assertEquals(listOf(ExoPlayerState.FILE_NOT_FOUND), statesOf(missing))
    }

    @Test
    fun unreachableServerIsReportedAsNoInternet() {
        // Binds port 0 to get a free port, then closes the socket, so nothing listens there and
        // the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        assertEquals(listOf(ExoPlayerState.NO_INTERNET_EXCEPTION), statesOf("http://127.0.0.1:$port/video.mp4"))
    }
}
