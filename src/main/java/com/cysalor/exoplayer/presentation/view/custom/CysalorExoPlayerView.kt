/*
 * Wraps one ExoPlayer in a PlayerView: it builds the player from a URL, publishes its state to
 * observers through LiveData, and keeps the playback position across release and rebuild.
 * initializePlayer creates and attaches the player and its listener. The listener maps buffering,
 * ready and error events to ExoPlayerState values. releasePlayer saves the position and frees the
 * player, so a later initializePlayer resumes at the saved window and position, but paused.
 */
package com.cysalor.exoplayer.presentation.view.custom

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.FileDataSource
import com.cysalor.exoplayer.presentation.uimodel.ExoPlayerState
import java.io.IOException
import kotlin.properties.Delegates

class CysalorExoPlayerView : PlayerView {
    var exoPlayer: ExoPlayer? = null
        private set

    /**
     * Filled by setPlaybackPosition and applied by the seekTo in initializePlayer; it stays 0
     * until a release or an error.
     */
    private var playbackPosition: Long = 0

    private var currentWindow = 0

    /**
     * Starts true so the first initializePlayer plays at once; releasePlayer turns it off.
     */
    private var mPlayWhenReady = true
    val playerStatus: MutableLiveData<ExoPlayerState> = MutableLiveData()

    private var trackSelector: DefaultTrackSelector by Delegates.notNull()

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    /**
     * Each call builds a new player; only releasePlayer frees the previous instance, so callers
     * pair the two.
     */
    fun initializePlayer(url: String) {
        exoPlayer = ExoPlayer.Builder(context).build()
        with(exoPlayer) {
            this?.setAudioAttributes(AudioAttributes.DEFAULT, true)
            this?.setMediaItem(buildMediaItem(Uri.parse(url)), true)
            this?.prepare()
            this?.playWhenReady = mPlayWhenReady
            this?.seekTo(currentWindow, playbackPosition)
            this?.addListener(eventListener())
        }
        player = exoPlayer
    }

    /**
     * Acts on whatever player is attached and does nothing before initializePlayer; for example,
     * 2f plays at double rate.
     */
    fun changeSpeed(speed: Float) {
        val parameters = PlaybackParameters(speed)
        player?.playbackParameters = parameters
    }

    private fun eventListener() = object : Player.Listener {
        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
            // Only a transient loss of audio focus pauses playback here; other suppression reasons
            // are left to the player.
            if (playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS)
                player?.playWhenReady = false

        }

        override fun onLoadingChanged(isLoading: Boolean) {}

        // Only buffering and ready are published; idle and ended leave playerStatus at its last
        // value.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> playerStatus.value = ExoPlayerState.LOADING
                Player.STATE_READY -> playerStatus.value = ExoPlayerState.READY
                Player.STATE_IDLE -> {}
                Player.STATE_ENDED -> {}
            }

        }

        override fun onPositionDiscontinuity(reason: Int) {}

        override fun onPlayerError(error: PlaybackException) {
            // Saves the position first, so that re-initialising after an error resumes where
            // playback stopped.
            setPlaybackPosition()
            // Branches are tested in order, and FileDataSourceException is an IOException, so the
            // file case must come first or it would be reported as NO_INTERNET_EXCEPTION.
            when (error.cause) {
                is FileDataSource.FileDataSourceException ->
                    playerStatus.value = ExoPlayerState.FILE_NOT_FOUND
                is IOException -> playerStatus.value = ExoPlayerState.NO_INTERNET_EXCEPTION
                else -> {
                    playerStatus.value = ExoPlayerState.ERROR
                }
            }
        }
    }

    private fun buildMediaItem(mediaUri: Uri) = MediaItem.fromUri(mediaUri)

    fun releasePlayer() {
        if (exoPlayer != null) {
            setPlaybackPosition()

            // Clearing this makes the next initializePlayer start paused at the saved position.
            mPlayWhenReady = false
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    /**
     * Does nothing when no player exists, so the previously saved values are kept.
     */
    private fun setPlaybackPosition() {
        exoPlayer?.run {
            playbackPosition = currentPosition
            currentWindow = currentMediaItemIndex
        }

    }
}
