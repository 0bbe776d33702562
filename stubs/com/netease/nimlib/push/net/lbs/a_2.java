// Plain stand-in of the IM SDK class com.netease.nimlib.push.net.lbs.a_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.push.net.lbs;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public class a_2 {
    public interface a_3 {
        void onObtainedSupportive(Boolean supported);
    }

    /** Keeps the answer in the first slot and lets the waiting thread go on. */
    public static void f(Boolean[] results, CountDownLatch latch, Boolean supported) {
        results[0] = supported;
        latch.countDown();
    }

    /** Keeps the answer in the first slot and releases the waiting thread. */
    public static void b(Boolean[] results, Semaphore semaphore, Boolean supported) {
        results[0] = supported;
        semaphore.release();
    }

    /** Keeps the answer in the first slot and lets the waiting threads go on. */
    public static void e(Boolean[] results, CountDownLatch latch, Semaphore semaphore, Boolean supported) {
        results[0] = supported;
        latch.countDown();
        semaphore.release();
    }
}
