/*
 * A worker thread that ignores its name argument in favour of a fixed name, drops itself to the
 * lowest Android priority (19), and then parks on its own monitor until it is interrupted, after
 * which run returns and the thread ends.
 */
package com.galdalor.android.identity;

public final class DynamiteWaitThread extends Thread {
    public DynamiteWaitThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            // Waits until the thread is interrupted.
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
