package com.cysalor.homework.base.presentation.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.cysalor.core.base.presentation.view.CysalorActivity
import com.cysalor.core.extension.isTablet
import com.cysalor.rx.base.presentation.StateViewModel
import kotlinx.coroutines.launch

/**
 * The MVI base of the app's screens: the view model's UI model is rendered while the screen is
 * started. The injected cysalorActivityRepo (forced-update check) comes from CysalorActivity.
 */
abstract class PortalsVMActivity<T : ViewBinding, UIIntent, UIState, UIModel, VM : StateViewModel<UIIntent, UIState, UIModel>> :
    CysalorActivity<T>() {

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews runs before initListener, and both run before the first render.
        initViews()
        initListener()
        lifecycleScope.launch {
            // Collection stops at onStop and restarts at each onStart, so nothing is rendered
            // while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiModel.collect { render(it) }
            }
        }
    }

    /**
     * Phones stay in portrait, tablets in landscape.
     */
    override fun handleOrientation() {
        // This is fixed for the device type and does not follow rotation.
        requestedOrientation = if (isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    abstract fun initViews()

    abstract fun initListener()

    abstract fun render(ui: UIModel)
}
