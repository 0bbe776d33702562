/*
 * Defers one error delivery to a Runnable: kind 0 passes the error to c.i, and every other kind,
 * negatives included, passes it to d_2.g.
 */
package app.im.tasks;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.v2.event.c;
import com.netease.nimlib.v2.event.d_2;

public final class ErrorDispatchRunnable implements Runnable {
    public final V2NIMError error;
    public final int kind;

    public ErrorDispatchRunnable(int i, V2NIMError v2NIMError) {
        this.kind = i;
        this.error = v2NIMError;
    }

    @Override
    public final void run() {
        int i = this.kind;
        V2NIMError error = this.error;
        if (i != 0) {
            d_2.g(error);
        } else {
            c.i(error);
        }
    }
}
