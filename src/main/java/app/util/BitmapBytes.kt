package app.util

import android.graphics.Bitmap
import app.core.BitmapUtils

/**
 * The bitmap as JPEG bytes within WeChat's thumbnail limit (see [BitmapUtils.bitmapToJpegBytes]),
 * for the Kotlin share handlers.
 */
fun bitmapToJpegBytes(bitmap: Bitmap?): ByteArray = BitmapUtils.bitmapToJpegBytes(bitmap)
