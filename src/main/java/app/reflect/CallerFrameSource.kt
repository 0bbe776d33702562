/*
 * Exposes a nullable link to another CallerFrameSource, allowing frames to be chained.
 */
package app.reflect

interface CallerFrameSource {

    val callerFrame: CallerFrameSource?
}
