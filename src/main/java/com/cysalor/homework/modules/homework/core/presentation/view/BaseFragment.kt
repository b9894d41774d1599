package com.cysalor.homework.modules.homework.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cysalor.core.base.presentation.view.CysalorFragment
import com.cysalor.rx.base.presentation.StateViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Base of the homework list fragments: binds the view, sets it up, then renders every UI model
 * the view model publishes while the view exists.
 */
abstract class BaseFragment<B : ViewBinding, I, S, M, VM : StateViewModel<I, S, M>> : CysalorFragment<B>() {

    abstract val viewModel: VM

    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initViews()

    abstract fun initListener()

    abstract fun render(ui: M)

    override fun onBind(inflater: LayoutInflater, container: ViewGroup?): B = bindView(inflater, container)

    /**
     * Views and listeners are set up before collection starts, so the first render always finds
     * the binding and adapters ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        // Bound to the view's lifecycle: collection pauses below STARTED and ends when the view is
        // destroyed. A recreated view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiModel.collectLatest { render(it) }
        }
    }
}
