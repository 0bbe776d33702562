package app.permission.dispatch

/**
 * One system permission prompt: its request code and the permissions it asks for.
 */
class RequestRecord(val requestCode: Int, val permissions: List<String>)
