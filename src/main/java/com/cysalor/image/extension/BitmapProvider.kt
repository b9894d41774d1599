package com.cysalor.image.extension

import android.graphics.Bitmap
import com.bumptech.glide.request.target.Target

/**
 * Async Bitmap loader using Glide with more options.
 */
interface BitmapProvider {
    /**
     * @param imagePath to be loaded.
     * @param width the width request for loading the bitmap.
     * @param height the height request for loading the Bitmap
     * @param listener Callback for completion.
     */
    fun provideBitmapAsync(
            imagePath: String,
            width : Int = Target.SIZE_ORIGINAL,
            height: Int = Target.SIZE_ORIGINAL,
            listener: (Bitmap?) -> Unit)
}
