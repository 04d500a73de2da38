package com.braveno.privorio.utils

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A request body over [bytes] that reports, as it is written, how many bytes have been sent so
 * far out of the total. [onProgress] runs on the network thread.
 */
class ProgressRequestBody(
    private val bytes: ByteArray,
    private val type: MediaType,
    private val onProgress: (sent: Long, total: Long) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType = type

    override fun contentLength(): Long = bytes.size.toLong()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var sent = 0L
        onProgress(sent, total)
        while (sent < total) {
            val count = minOf(CHUNK.toLong(), total - sent).toInt()
            sink.write(bytes, sent.toInt(), count)
            sink.flush()
            sent += count
            onProgress(sent, total)
        }
    }

    private companion object {
        const val CHUNK = 8 * 1024
    }
}
