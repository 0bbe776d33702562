/*
 * File deletion helper that Java calls as a static method.
 */
package util

import java.io.File

object FileUtils {
    /** Deletes the file, or the folder with everything in it. */
    @JvmStatic
    fun delete(file: File?): Boolean {
        // A null or missing file gives false. deleteRecursively may delete part of a tree before
        // returning false.
        if (file == null || !file.exists()) return false
        return file.deleteRecursively()
    }
}
