package com.cysalor.image.extension

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cysalor.image.glide.GlideApp
import com.cysalor.image.glide.GlideRequest

/**
 * Load Image using Glide from remote uri.
 */
fun ImageView.loadImage(
        imageUri: Uri,
        placeholder: Int? = null,
        trans: MultiTransformation<Bitmap>? = null,
        signatureKey: Key? = null,
        listener: ((Bitmap?) -> Unit)? = null,
        width : Int = Target.SIZE_ORIGINAL,
        height: Int = Target.SIZE_ORIGINAL) {

    // GlideApp is generated from CysalorGlideModule, and this request is tied to the view's context
    // lifecycle.
    val request = GlideApp.with(context)
            .asBitmap()
            .load(imageUri)

    loadImageOptions(this, request, placeholder, trans = trans, signatureKey = signatureKey, listener = listener,
            width = width, height = height)
}

/**
 * Load Image using Glide from resources.
 */
fun ImageView.loadImage(
        resourceId: Int,
        placeholder: Int? = null,
        trans: MultiTransformation<Bitmap>? = null,
        listener: ((Bitmap?) -> Unit)? = null,
        width : Int = Target.SIZE_ORIGINAL,
        height: Int = Target.SIZE_ORIGINAL) {

    val request = GlideApp.with(context)
            .asBitmap()
            .load(resourceId)

    loadImageOptions(this, request, placeholder, trans = trans, listener = listener, width = width, height = height)
}

/**
 * Load Bitmap from by uri.
 * @param imageUri The uri to be downloaded.
 * @param listener called when done with the files.
 */
fun Activity.loadBitmap(
        imageUri: Uri,
        listener: (Bitmap?) -> Unit) {

    val requestBuilder = GlideApp.with(this)
            .asBitmap()
            .load(imageUri)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    // Delivery is moved to the UI thread so the listener can touch views;
                    // returning true stops Glide from handling the failure further.
                    runOnUiThread { listener(null) }
                    return true
                }

                override fun onResourceReady(bmp: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    runOnUiThread { listener(bmp) }
                    return true
                }
            })

    // submit() loads with no view target, so the Activity lifecycle does not cancel it and the
    // listener may fire after the Activity has finished.
    requestBuilder.submit()
}

/**
 * Load Image using Glide from remote url.
 */
fun ImageView.loadImage(
        url: String,
        placeholder: Int? = null,
        trans: MultiTransformation<Bitmap>? = null,
        signatureKey: Key? = null,
        listener: ((Bitmap?) -> Unit)? = null,
        width : Int = Target.SIZE_ORIGINAL,
        height: Int = Target.SIZE_ORIGINAL) {

    val request = GlideApp.with(context)
            .asBitmap()
            .load(url)

    loadImageOptions(this, request, placeholder, trans = trans, signatureKey = signatureKey, listener = listener,
            width = width, height = height)
}

/**
 * Load an imageView with a transformation from a bitmap.
 * @param bitmap The source bitmap to be tranformed.
 * @param trans The transformation to be applied.
 * @param listener called when done with the files.
 * @param width the width request for loading the bitmap.
 * @param height the height request for loading the Bitmap
 */
fun ImageView.bitmapTransformation(
        bitmap: Bitmap,
        trans: MultiTransformation<Bitmap>,
        listener: ((Bitmap?) -> Unit)? = null,
        width : Int = Target.SIZE_ORIGINAL,
        height: Int = Target.SIZE_ORIGINAL) {

    val request = GlideApp.with(context)
            .asBitmap()
            .load(bitmap)
            .apply(RequestOptions.bitmapTransform(trans))

    // The transformation is already applied above, so passing it again applies it a second time
    // through bitmapTransform.
    loadImageOptions(this, request, null, null, trans, null, listener, width, height)
}

private fun loadImageOptions(
        view: ImageView,
        request: GlideRequest<Bitmap>,
        placeholder: Int? = null,
        errorPlaceholder: Int? = null,
        trans: MultiTransformation<Bitmap>?,
        signatureKey: Key? = null,
        listener: ((Bitmap?) -> Unit)?,
        width : Int = Target.SIZE_ORIGINAL,
        height: Int = Target.SIZE_ORIGINAL) {

    // Each option is applied only when given, and GlideRequest changes itself in place, so later
    // calls on request still carry these settings.
    placeholder?.let { request.placeholder(it) }
    errorPlaceholder?.let { request.error(it) }
    trans?.let { request.apply(RequestOptions.bitmapTransform(it)) }
    signatureKey?.let { request.signature(it) }

    // With no listener the bitmap goes straight into the view; with a listener the request is only
    // submitted, so the view is never set and the callback must use the bitmap itself.
    if (listener == null)
        request.dontAnimate()
                .override(width, height)
                .into(view)
    else
        request.dontAnimate()
                .override(width, height)
                .listener(object : RequestListener<Bitmap> {
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // a target; the caller receives null instead.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        view.post { listener(null) }
                        return true
                    }

                    // Returning true consumes the result, and delivery is posted to the main
                    // thread through the view, as the Activity and Context loaders do.
                    override fun onResourceReady(bmp: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        view.post { listener(bmp) }
                        return true
                    }
                })
                .submit()
}

/**
 * Load Bitmap from by file path.
 * @param imagePath The file path to be loaded.
 * @param listener Callback for completion.
 * @param width the width request for loading the bitmap.
 * @param height the height request for loading the Bitmap
 */
fun Context.loadBitmap(
        imagePath: String,
        width : Int = Target.SIZE_ORIGINAL,
        height: Int = Target.SIZE_ORIGINAL,
        listener: (Bitmap?) -> Unit) {

    // Target.SIZE_ORIGINAL for both sizes keeps the source dimensions; other values ask Glide to
    // scale to that size.
    val requestBuilder = GlideApp.with(this)
            .asBitmap()
            .load(imagePath)
            .override(width, height)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    // A Context may not be an Activity, so results are posted to the main looper
                    // instead of runOnUiThread.
                    Handler(mainLooper).post { listener(null) }
                    return true
                }

                override fun onResourceReady(bmp: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    Handler(mainLooper).post { listener(bmp) }
                    return true
                }
            })

    // No target holds the request, so nothing cancels it and the listener runs once, with null on
    // failure.
    requestBuilder.submit()
}
