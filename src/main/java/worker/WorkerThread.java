/*
 * Loops doWork() on its own thread; start() sets the volatile running flag first, so run() keeps
 * looping until something clears it.
 */
package worker;

/**
 * A thread that calls doWork() over and over until its running flag is cleared.
 */
public abstract class WorkerThread extends Thread {
    public volatile boolean running = false;

    public abstract void doWork();

    @Override
    public synchronized void start() {
        running = true;
        super.start();
    }

    @Override
    public void run() {
        while (running) {
            doWork();
        }
    }
}
