/*
 * Uncaught-exception handler that only writes the throwable to the debug log.
 */
package crypto;

import debug.DebugConfig;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

	@Override
	public final void uncaughtException(final Thread t, final Throwable e) {
		// Throwables that are null or have no message are ignored without logging, and the handler
		// never rethrows or hands off to another handler.
		if (e == null) return;
		if (e.getMessage() == null) return;
		DebugConfig.log("artemis throw exception:" + e);
	}

}
