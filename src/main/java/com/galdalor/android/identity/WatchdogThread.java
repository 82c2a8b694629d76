/*
 * Daemon thread that waits on the timeout queue under the TimeoutNode class lock and calls
 * onTimedOut for each returned node after releasing that lock.
 */
package com.galdalor.android.identity;

public final class WatchdogThread extends Thread {
    public WatchdogThread() {
        super("Okio Watchdog");
        setDaemon(true);
    }

    @Override
    public void run() {
        // After an InterruptedException this outer loop resumes waiting, so interruption alone
        // does not stop the thread.
        while (true) {
            try {
                while (true) {
                    TimeoutNode node;
                    synchronized (TimeoutNode.class) {
                        node = TimeoutNode.queue.awaitNext();
                        // Receiving the head node clears the head and ends the thread; a null node
                        // means keep waiting.
                        if (node == TimeoutNode.head()) {
                            TimeoutNode.setHead(null);
                            return;
                        }
                        Unit unit = Unit.a;
                    }
                    if (node == null) {
                        continue;
                    }
                    // Runs outside the synchronized block, so timeout callbacks do not hold the
                    // TimeoutNode lock.
                    node.onTimedOut();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
