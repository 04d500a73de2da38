package com.braveno.privorio.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Prepares picked images for upload.
 */
object ImageUploadUtils {

    private const val MAX_SIDE = 1600
    private const val QUALITY = 85

    /**
     * Reads the image behind [uri] and re-encodes it as JPEG, scaled down so that its longer side
     * is at most 1600 px. Returns null when the image cannot be read or decoded. Does I/O: call it
     * off the main thread.
     */
    fun readAsJpeg(context: Context, uri: Uri): ByteArray? = try {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        bitmap?.let { scaled(it) }?.let { image ->
            ByteArrayOutputStream().use { out ->
                image.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)
                out.toByteArray()
            }
        }
    } catch (e: Exception) {
        null
    }

    private fun scaled(bitmap: Bitmap): Bitmap {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= MAX_SIDE) return bitmap
        val factor = MAX_SIDE.toFloat() / longer
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * factor).toInt(), (bitmap.height * factor).toInt(), true)
    }
}
