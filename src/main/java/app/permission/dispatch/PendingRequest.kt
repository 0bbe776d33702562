package app.permission.dispatch

/**
 * A prompt waiting for the system's answer, with the callback to hand it to.
 */
class PendingRequest(val record: RequestRecord, val callback: ProxyCallback)
