/*
 * Shows one image attachment in a cancelable dialog that is pinned to the bottom of the screen,
 * fills the width and takes 88% of the window height. getInstance stores the image URL and name in
 * the arguments bundle, and onViewCreated reads them back under the same keys. A loading state
 * stays up until the image loader's callback reports a result. Tapping the image dismisses the
 * dialog.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.cysalor.core.base.presentation.view.CysalorDialogFragment
import com.cysalor.core.extension.isTablet
import com.cysalor.customviews.onClick
import com.cysalor.customviews.showLoading
import com.cysalor.homework.R
import com.cysalor.homework.core.extension.isSvgImage
import com.cysalor.homework.core.extension.loadImageWithSignature
import com.cysalor.homework.core.question.presentation.view.custom.getWindowHeight
import com.cysalor.homework.databinding.DialogImageAttachmentBinding

class ImageAttachmentDialog : CysalorDialogFragment<DialogImageAttachmentBinding>() {
    override fun onBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogImageAttachmentBinding = DialogImageAttachmentBinding.inflate(inflater, container, false)

    override fun isFragmentCancelable(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageUrl = arguments?.getString(ARGUMENTS_IMAGE_URL)
        val imageName = arguments?.getString(ARGUMENTS_IMAGE_NAME)
        if (!imageUrl.isNullOrEmpty()) {
            // Only names that isSvgImage rejects get loaded. For an SVG name nothing is loaded and
            // the tap-to-dismiss listener is never attached.
            if (imageName?.isSvgImage()!!.not()) {
                binding.stateViewImageDialog.showLoading(true)
                // The image name is passed as the signature key. A null bitmap in the callback is
                // shown as a network error, and any other result just ends the loading state.
                binding.imgAttachment.loadImageWithSignature(
                    requireActivity(),
                    imageUrl,
                    bitmapLoaded = {

                        try {
                            when (it) {
                                null -> {
                                    binding.stateViewImageDialog.setNetworkError()
                                }
                                else -> binding.stateViewImageDialog.showLoading(false)
                            }
                        } catch (e: Exception) {
                        }

                    },
                    signatureKey = imageName
                )

                // This listener is set only inside the non-SVG branch, so any other path leaves
                // the dialog closable only by cancelling it.
                binding.imgAttachment.onClick {
                    dismiss()
                }
            }
        }

    }

    override fun getTransitionsAnimation(): Int? = R.style.dialogAnimation

    override fun isTablet(): Boolean = requireActivity().isTablet()

    /**
     * The height comes from the host activity's window. For example, a 2000 px window gives (2000
     * * 0.88).toInt() = 1760 px.
     */
    override fun getDialogHeight(): Int = (activity!!.getWindowHeight() * 0.88F).toInt()

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogBackground(): Drawable {
        return ContextCompat.getDrawable(requireContext(), R.drawable.bg_image_attachement)!!
    }

    companion object {
        /**
         * These keys must match between getInstance and onViewCreated. Renaming only one of them
         * makes the read return null, and then nothing is loaded.
         */
        private const val ARGUMENTS_IMAGE_URL = "imageUrl"
        private const val ARGUMENTS_IMAGE_NAME = "imageName"
        fun getInstance(imageUrl: String, imageName: String): ImageAttachmentDialog {
            return ImageAttachmentDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENTS_IMAGE_URL, imageUrl)
                    putString(ARGUMENTS_IMAGE_NAME, imageName)
                }
            }
        }
    }
}
