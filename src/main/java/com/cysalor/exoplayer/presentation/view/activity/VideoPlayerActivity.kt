/*
 * Plays a video from a URL passed in the launching intent, full screen and without the window's
 * system bars. The player view's playerStatus LiveData drives the state view: a loader while
 * loading, the content once ready, and network or unexpected error screens whose retry rebuilds
 * the player from the same URL. Once the player is ready, the speed chosen in the activity-scoped
 * settings view model is applied to it. The settings button opens a dialog, and the player is
 * released on pause and rebuilt on resume.
 */
package com.cysalor.exoplayer.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.cysalor.core.base.presentation.view.CysalorActivity
import com.cysalor.customviews.onClick
import com.cysalor.exoplayer.R
import com.cysalor.exoplayer.databinding.ActivityVideoBinding
import com.cysalor.exoplayer.extension.addOneOwnerObserver
import com.cysalor.exoplayer.presentation.uimodel.ChoicesType
import com.cysalor.exoplayer.presentation.uimodel.ExoPlayerState
import com.cysalor.exoplayer.presentation.uimodel.PlayerSettingsState
import com.cysalor.exoplayer.presentation.view.dialog.VideoSettingsDialog
import com.cysalor.exoplayer.presentation.viewmodel.PlayerSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity<ActivityVideoBinding>() {

    companion object {
        /**
         * Intent extra key, written by startInstance and read back by mUrl.
         */
        private const val VIDEO_URL = "video_url"
        fun startInstance(activity: Activity, videoUrl: String) {
            val intent = Intent(activity, VideoPlayerActivity::class.java)
            intent.putExtra(VIDEO_URL, videoUrl)
            activity.startActivity(intent)
            // Both animation resources are 0, so the player screen opens with no transition
            // animation.
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Empty when the activity was started without the extra; the player then reports an error.
     */
    private val mUrl: String by lazy {
        intent.getStringExtra(VIDEO_URL).orEmpty()
    }
    /**
     * Scoped to this activity by viewModels(), so the settings state outlives configuration
     * changes.
     */
    private val mPlayerSettingsViewModel: PlayerSettingsViewModel by viewModels()

    override fun bindView() = ActivityVideoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Immersive full screen, and the window content is protected from screenshots
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // FLAG_SECURE is passed as both the value and the mask, so only that bit is set and the
        // other window flags are kept.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        supportActionBar?.hide()

        binding.player.apply {
            initializePlayer(mUrl)
        }
        initListener()
        initObservation()
    }

    /**
     * Overridden with an empty body, so this activity does no orientation handling of its own.
     */
    override fun handleOrientation() {
    }

    private fun initListener() = binding.btnVideoSetting.onClick {
        showSettingsDialog()
    }

    override fun onPause() {
        super.onPause()
        // The player is released whenever the activity leaves the foreground and rebuilt in
        // onResume at the position it saved; its buffer is not kept across a pause.
        binding.player.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Initializes only when exoPlayer is null, so an existing player is not built a second
        // time when resume follows onCreate.
        if (binding.player.exoPlayer == null) binding.player.initializePlayer(mUrl)
    }

    /**
     * Observing with the activity as owner stops updates after destroy; every status emission
     * replaces what the state view shows.
     */
    private fun initObservation(): Unit = binding.player.playerStatus.observe(this) {
        when (it) {
            ExoPlayerState.LOADING -> {
                // The transparent background undoes the dark one set by showUnexpectedError, so
                // the video area shows through the loader.
                binding.stateView.setLoading()
                binding.stateView.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
            }
            ExoPlayerState.READY -> {
                binding.stateView.setContent()

                // This runs on each READY emission, and every settings state it delivers is
                // applied through updatePlayerSettings.
                mPlayerSettingsViewModel.currentState.addOneOwnerObserver(this) {
                    updatePlayerSettings(it)
                }
            }
            // Retry builds a new player from the same URL and shows the loader until the next
            // status arrives.
            ExoPlayerState.NO_INTERNET_EXCEPTION -> showNetworkError {
                binding.player.initializePlayer(mUrl)
                binding.stateView.setLoading()
            }
            else -> showUnexpectedError {
                binding.player.initializePlayer(mUrl)
                binding.stateView.setLoading()
            }
        }
    }

    private fun showNetworkError(retryAction: () -> Unit) = with(binding) {
        with(stateView) {
            setNetworkError(
                null,
                null,
                null,
                { retryAction() },
                R.drawable.ic_connection_failed_transparent,
                R.color.colorSilver,
                R.color.colorSilver,
                R.drawable.ic_retry_silver,
                R.drawable.shape_btn_retry_silver,
                R.color.colorBlack2c
            )
        }
    }

    /**
     * The dark background is set first so the error screen covers the video area; the next LOADING
     * status makes it transparent again.
     */
    private fun showUnexpectedError(retryAction: () -> Unit) = with(binding) {
        stateView.setBackgroundColor(
            ContextCompat.getColor(
                this@VideoPlayerActivity,
                R.color.colorBlack2c
            )
        )
        with(stateView) {
            setUnexpectedError(
                null,
                null,
                null,
                { retryAction() },
                R.drawable.ic_retry_silver,
                R.drawable.shape_btn_retry_silver,
                0,
                R.color.colorSilver,
                0
            )
        }
    }


    /**
     * The speed comes from the view model's stored choice, not from the state argument: a Speed
     * choice ID of 2 selects speeds.get(2), the third entry.
     */
    private fun updatePlayerSettings(state: PlayerSettingsState) {
        binding.player.changeSpeed(
            mPlayerSettingsViewModel.mVideoPlayerUIModel.speeds.get(
                mPlayerSettingsViewModel.getChoiceID(
                    ChoicesType.Speed
                )
            )
        )
    }

    /**
     * The dialog is added under its class name as tag, and commitAllowingStateLoss lets the commit
     * go through even after state was saved, at the risk of the dialog not being restored.
     */
    private fun showSettingsDialog() {
        supportFragmentManager.beginTransaction()
            .add(
                VideoSettingsDialog.newInstance(""),
                VideoSettingsDialog::class.java.name
            ).commitAllowingStateLoss()

    }

}
