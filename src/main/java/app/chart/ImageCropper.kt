/*
 * Gets a Context from the fragment manager's first fragment, decodes the picked image through the
 * content resolver, cuts and scales it with Bitmap helpers and writes the result to a file.
 * Failures it catches are reported through the one callback instead of being returned or thrown.
 */
package app.chart

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.FragmentManager
import java.io.File
import java.io.FileOutputStream

/**
 * Crops a picked image to the aspect ratio [aspectX]:[aspectY] (centred), scales it to
 * [outputX] x [outputY] and writes it as JPEG to [outputPath]/[outputName]; the callback gets the
 * file's Uri, whether it worked, and a message.
 */
class ImageCropper(private val fragmentManager: FragmentManager) {

    /**
     * Both ratio terms must be positive, because the crop divides by each of them.
     */
    var aspectX = 1
    var aspectY = 1
    var outputX = 300
    var outputY = 300
    var outputName: String = "crop"
    var outputPath: String = ""

    fun crop(uri: Uri, callback: (uri: Uri?, success: Boolean, msg: String) -> Unit) {
        val context = fragmentManager.fragments.firstOrNull()?.context
        if (context == null) {
            callback(null, false, "无法读取图片")
            return
        }
        try {
            val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (source == null) {
                callback(null, false, "无法读取图片")
                return
            }
            // the largest centred region with the wanted aspect ratio
            var cropWidth = source.width
            // Start from the full width; if the height that width needs is too tall, fit the
            // height instead. For a 400x300 image at 1:1, the 400 height exceeds 300, so the crop
            // is 300x300 at left 50, top 0.
            var cropHeight = cropWidth * aspectY / aspectX
            if (cropHeight > source.height) {
                cropHeight = source.height
                cropWidth = cropHeight * aspectX / aspectY
            }
            val left = (source.width - cropWidth) / 2
            val top = (source.height - cropHeight) / 2
            val region = Bitmap.createBitmap(source, left, top, cropWidth, cropHeight)
            val scaled = Bitmap.createScaledBitmap(region, outputX, outputY, true)
            val dir = File(outputPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val outFile = File(dir, outputName)
            // Saved as JPEG at quality 90; an exception here or in any earlier step reaches the
            // callback with its message.
            FileOutputStream(outFile).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            callback(Uri.fromFile(outFile), true, "")
        } catch (e: Exception) {
            callback(null, false, e.message ?: "裁剪失败")
        }
    }
}
