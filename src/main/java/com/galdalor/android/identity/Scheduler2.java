/*
 * Contract for a component that runs submitted Runnable tasks and can be shut down.
 */
package com.galdalor.android.identity;

public interface Scheduler2 {
    void schedule(Runnable runnable);
    void shutdown();
}
