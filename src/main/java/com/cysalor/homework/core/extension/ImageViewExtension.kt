/*
 * Loads a URL into an ImageView as a bitmap through Glide, keyed by a caller-supplied signature.
 * The public function skips the load when the activity is already destroyed, then hands the built
 * request to loadImageOptions. That function adds the optional placeholder, error image and
 * transformation, then takes one of two paths: without a LiveData it loads into this ImageView and
 * reports to bitmapLoaded; with a LiveData it only submits the request and posts the result, never
 * touching the view.
 */
package com.cysalor.homework.core.extension

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.cysalor.image.glide.GlideApp
import com.cysalor.image.glide.GlideRequest

fun ImageView.loadImageWithSignature(
    context: Context,
    url: String,
    placeholder: Int? = null,
    errorPlaceholder: Int? = null,
    trans: MultiTransformation<Bitmap>? = null,
    listener: MutableLiveData<Bitmap>? = null,
    bitmapLoaded: ((Bitmap?) -> Unit)? = null,
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    signatureKey: String,
) {
    // The context must be an AppCompatActivity, because it is cast to one before the destroyed
    // check.
    val act = context as AppCompatActivity
    if (!act.isDestroyed) {
        // The signature key becomes part of Glide's cache key, so passing a new key for the same
        // URL makes Glide load the image again rather than reuse the cached copy.
        val glide = GlideApp
            .with(context)
            .asBitmap()
            .load(url)
            .signature(ObjectKey(signatureKey))

        loadImageOptions(glide, placeholder, errorPlaceholder, trans, listener, bitmapLoaded, width, height)
    }
}

private fun ImageView.loadImageOptions(
    request: GlideRequest<Bitmap>,
    placeholder: Int? = null,
    errorPlaceholder: Int? = null,
    trans: MultiTransformation<Bitmap>?,
    listener: MutableLiveData<Bitmap>?,
    bitmapLoaded: ((Bitmap?) -> Unit)?,
    width: Int,
    height: Int,
) {
    placeholder?.let {
        request.placeholder(placeholder)
    }

    errorPlaceholder?.let {
        request.error(errorPlaceholder)
    }

    trans?.let {
        request.apply(RequestOptions.bitmapTransform(trans))
    }

    // Both paths use override with the given size; the default SIZE_ORIGINAL keeps the source
    // image's dimensions.
    if (listener == null) {
        var imvWidth = 0
        var imvHeight = 0

        request
            .dontAnimate()
            .override(width, height)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A null tells the caller the load failed; returning false lets Glide go on to
                    // show the error placeholder.
                    bitmapLoaded?.invoke(null)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false from here lets Glide still set the bitmap on the ImageView
                    // after the callback runs.
                    bitmapLoaded?.invoke(resource)
                    // These assignments run after the request has been built, so they do not
                    // affect the requested size.
                    imvWidth = resource?.width!!
                    imvHeight = resource.height
                    return false
                }
            }
            )
            .dontAnimate()
            .override(width, height)
            .into(this@loadImageOptions)

    } else {
        // submit() loads without a view target, so the bitmap only reaches the caller through the
        // LiveData.
        request
            .dontAnimate()
            .override(width, height)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // postValue is used instead of setValue, so the LiveData can be updated from
                    // whatever thread Glide calls back on; returning true marks the event as
                    // handled.
                    listener?.postValue(null)
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    listener?.postValue(resource)
                    return true
                }
            }
            )
            .submit()
    }
}
