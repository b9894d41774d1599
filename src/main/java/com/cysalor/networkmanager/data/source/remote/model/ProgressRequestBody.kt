/*
 * Counts upload bytes: the delegate writes into a buffer over a counting sink, and each chunk
 * reaching that sink raises the total passed to the listener with the full length.
 */
package com.cysalor.networkmanager.data.source.remote.model

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Reports the bytes written so far each time the delegate body writes a chunk.
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val listener: ProgressListener
) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // Read once per write; -1 if the delegate cannot tell, passed on as is.
        val contentLength = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            var bytesWritten = 0L
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                listener.onProgress(bytesWritten, contentLength)
            }
        }.buffer()
        delegate.writeTo(countingSink)
        // Flush moves the last buffered bytes through the counter, so the final callback reports
        // every byte.
        countingSink.flush()
    }

    interface ProgressListener {
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }
}
