/*
 * Single-method callback, so a Kotlin lambda can stand for it.
 */
package app.permission.dispatch

/**
 * Receives the system's answer for a prompt the proxy fragment showed.
 */
fun interface ProxyCallback {
    fun onResult(result: PermissionResult)
}
