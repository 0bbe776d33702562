/*
 * Reads the OS brand and version through reflection and returns a fallback value where the system
 * classes are missing.
 */
package device

/**
 * Tells whether the device runs HarmonyOS (from the system's BuildEx brand) and its version.
 */
object HarmonyUtils {
    @JvmStatic
    fun isHarmonyOs(): Boolean {
        // On devices without the vendor class, forName throws and the result is false.
        return try {
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    @JvmStatic
    fun getHarmonyVersion(): String {
        return try {
            val props = Class.forName("android.os.SystemProperties")
            // An unset property or a failed reflective call gives an empty string.
            props.getMethod("get", String::class.java).invoke(props, "hw_sc.build.platform.version")?.toString() ?: ""
        } catch (e: Throwable) {
            ""
        }
    }
}
