package com.cysalor.core.base.presentation.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.cysalor.core.extension.isTablet

/**
 * Dialog whose window is sized, placed and animated from the hooks that subclasses override.
 */
abstract class CysalorDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null

    val binding: VB get() = checkNotNull(_binding)

    abstract fun onBind(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = onBind(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = isFragmentCancelable()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(getDialogWidth(), getDialogHeight())
            setGravity(getDialogGravity())
            setBackgroundDrawable(getDialogBackground())
            getTransitionsAnimation()?.let { setWindowAnimations(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogGravity(): Int = Gravity.CENTER

    open fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    open fun isTablet(): Boolean = requireContext().isTablet()

    open fun isFragmentCancelable(): Boolean = true

    open fun getTransitionsAnimation(): Int? = null
}
