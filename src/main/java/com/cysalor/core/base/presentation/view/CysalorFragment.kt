/*
 * Base fragment that holds its view binding only between onCreateView and onDestroyView. Outside
 * that window, binding throws IllegalStateException from checkNotNull.
 */
package com.cysalor.core.base.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class CysalorFragment<BINDING : ViewBinding> : Fragment() {

    protected var isBack: Boolean = false

    private var _binding: BINDING? = null
    val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on each creation so that subclasses start with isBack false.
        isBack = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = onBind(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to destroyed views.
        _binding = null
    }

    abstract fun onBind(inflater: LayoutInflater, container: ViewGroup?): BINDING
}
