/*
 * Glide listener for PictureDrawable loads into an ImageView. On success it switches the view to a
 * software layer for drawing the picture, and on failure it resets the layer type. Either way it
 * reports the outcome through the optional callback. Both methods return false so Glide still
 * applies its default handling to the target.
 */
package com.cysalor.homework.core.ui.presentation.view

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

class SvgSoftwareLayerSetter(private val resourceCallback: ((Boolean) -> Unit)?) :
    RequestListener<PictureDrawable> {

    override fun onLoadFailed(
        e: GlideException?, model: Any,
        target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Expects the request to target an ImageView; any other target type makes this cast throw.
        val view: ImageView = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        resourceCallback?.invoke(false)
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable?,
        model: Any,
        target: Target<PictureDrawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        val view: ImageView = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        resourceCallback?.invoke(true)
        return false
    }
}
