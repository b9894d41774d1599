/*
 * Helpers for app files and images: naming files, checking sizes, resolving MediaStore content to
 * file paths and compressing images. A bitmap carried in an Intent's "data" extra goes through
 * getImageFile, which saves it to MediaStore and maps the returned Uri back to a File through
 * Uri.toFile. compressIfImage checks the MIME type guessed from the file name, then passes the
 * file to the Rx3 Flowable wrapper, which compresses it only when subscribed.
 */
package com.cysalor.homework.core.extension

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import id.zelory.compressor.Compressor
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import java.net.URLConnection
import kotlin.io.extension
import org.jsoup.UnsupportedMimeTypeException
import timber.log.Timber

fun Context.createFile(fileName: String) {
    val file = File(filesDir.path, fileName)
    if (file.exists().not())
        file.mkdirs()
}

/**
 * Keeps the text after the last slash, so "a/b/c.jpg" gives "c.jpg"; with no slash, lastIndexOf
 * returns -1 and the whole string is kept.
 */
fun String.getFileName(): String {
    return this.substring(this.lastIndexOf("/") + 1)
}

fun File.createImageName() = "IMG_${System.currentTimeMillis()}.${this.extension}"

/**
 * Float division, so a 3,145,728-byte file checked against MEGABYTE gives 3.0, which passes for
 * maxSize 3.
 */
fun File.matchFileSize(maxSize: Int, sizeType: FileSize): Boolean {
    Timber.e("File size: ${this.length() / sizeType.size}")
    return this.length() / sizeType.size <= maxSize
}

/**
 * Reads the DATA column of the first row of the query as a file system path.
 */
fun Uri.toFile(context: Context): File {
    val contentResolver = context.contentResolver
    val cursor = contentResolver.query(this, null, null, null, null)!!
    cursor.moveToFirst()
    val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
    return File(cursor.getString(idx))
}

fun Intent.getImageFile(context: Context): File {
    val bitmap = this.extras?.get("data") as Bitmap
    val bitmapPath = MediaStore.Images.Media.insertImage(
        context.contentResolver,
        bitmap,
        "NA_IMAGE_${System.currentTimeMillis()}",
        null
    )
    return Uri.parse(bitmapPath).toFile(context)
}

fun File.getFileExtension() = MimeTypeMap.getFileExtensionFromUrl(this.toURI().toString())


fun File.getMinType() = "image/${this.getFileExtension()}"

@Throws(UnsupportedMimeTypeException::class)
fun File.compressIfImage(
    context: Context,
    compressor: Compressor,
    quality: Int = 100,
): Single<File> {

    // The type comes only from the file name's extension, so "photo.png" gives "image/png" and
    // passes the check.
    val mimeType = URLConnection.guessContentTypeFromName(absolutePath)
    if (mimeType.startsWith("image").not()) {
        throw UnsupportedMimeTypeException("File is not image", mimeType, absolutePath)
    }

    // Compressed images are saved in the app-specific external files directory
    val compressedImagesDir = File(context.getExternalFilesDir(null), "compressed_images")
    compressedImagesDir.mkdirs()
    val destFilePath = compressedImagesDir.absolutePath

    // Setting the maximum size to the decoded bitmap's own size keeps the output at its original
    // dimensions; if decoding returns null or runs out of memory, the compressor keeps whatever
    // limits it already had.
    var bitmap: Bitmap? = null
    try {
        bitmap = BitmapFactory.decodeFile(absolutePath)
        if (bitmap != null) {
            compressor.setMaxWidth(bitmap.width)
            compressor.setMaxHeight(bitmap.height)
        }
    } catch (e: OutOfMemoryError) {
        // Don't change dimensions
    }

    // The output keeps the source file's name in the compressed_images directory but is always
    // written as JPEG; firstOrError turns the one-item Flowable into a Single.
    return compressor.setQuality(quality)
        .setCompressFormat(Bitmap.CompressFormat.JPEG)
        .setDestinationDirectoryPath(destFilePath)
        .compressToFileAsFlowableRx3(this, name)
        .firstOrError()
        .doOnSuccess {
            bitmap = null
        }
}

fun Compressor.compressToFileAsFlowableRx3(
    imageFile: File?,
    compressedFileName: String?
): Flowable<File> {
    // defer delays compression until subscription, and an IOException from it is delivered as an
    // error signal rather than thrown.
    return Flowable.defer {
        try {
            Flowable.just(compressToFile(imageFile, compressedFileName))
        } catch (e: IOException) {
            Flowable.error(e)
        }
    }
}
