/*
 * Appends an OkHttp response body to a file in 8 KiB reads, reporting whole-number progress
 * through DownloadProgress. Bytes already on disk count toward the total, so a partial file
 * resumes where it left off. stopDownloading can be called from another thread and sets a flag
 * that the loop checks around each read. The flag stays set for the life of the instance.
 */
package com.cysalor.networkmanager.data.source.local

import okhttp3.ResponseBody
import okio.Buffer
import okio.appendingSink
import okio.buffer
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class FileDownloader @Inject constructor() {

    companion object {
        private const val TAG = "FileDownloader"
    }


    /**
     * Read under the same lock that stopDownloading writes with, so the download loop sees a stop
     * issued from another thread.
     */
    @get:Synchronized
    var isStopSignalIssued = false
        private set


    fun writeResponseBodyToDiskOkIO(
        downloadedFile: File,
        body: ResponseBody,
        downloadProgress: DownloadProgress
    ): Boolean {
        return try {

            var currentFileSize: Long = downloadedFile.length()
            // Example: 400 bytes on disk and a body of 600 give a total of 1000, so the first
            // progress call reports 40.
            val totalFileSize: Long = currentFileSize + body.contentLength()
            // Appends to any partially downloaded content already on disk
            val bufferedSink = downloadedFile.appendingSink().buffer()
            val sinkBuffer: Buffer = Buffer()
            var currentPercentage: Int = 0
            var lastEmittedPercentage: Int

            Timber.d("$TAG:writeResponseBodyToDiskOkIO: size $totalFileSize")

            lastEmittedPercentage = getPercentage(totalFileSize, currentFileSize.toFloat())
            bufferedSink.flush()
            downloadProgress.progress(lastEmittedPercentage)

            while (true) {
                if (isStopSignalIssued) {
                    break
                }
                val bytesRead = body.source().read(sinkBuffer, 8 * 1024L)
                // Checked again after the read, so a chunk read after a stop is not written.
                if (bytesRead == -1L || isStopSignalIssued) {
                    break
                }
                bufferedSink.write(sinkBuffer, bytesRead)
                bufferedSink.flush()
                currentFileSize += bytesRead
                currentPercentage = getPercentage(totalFileSize, currentFileSize.toFloat())
                // Reports only when the whole percent rises, so several small reads within one
                // percent produce a single callback.
                if (currentPercentage > lastEmittedPercentage) {

                    lastEmittedPercentage = currentPercentage
                    downloadProgress.progress(currentPercentage)
                }
            }
            bufferedSink.close()
            // Returns true after a stop as well as at the end of the body; only an exception
            // yields false.
            return true
        } catch (e: Exception) {
            Timber.d("$TAG:writeResponseBodyToDiskOkIO: error $e")
            return false
        }
    }

    @Synchronized
    fun stopDownloading() {
        isStopSignalIssued = true
    }


    private fun getPercentage(totalFileSize: Long, currentFileSize: Float): Int {
        // Float division followed by truncation: for example, 999 of 1000 bytes gives 99.
        val percentage: Float = (currentFileSize / totalFileSize * 100)
        return percentage.toInt()
    }

    interface DownloadProgress {
        fun progress(percentage: Int)
    }
}
