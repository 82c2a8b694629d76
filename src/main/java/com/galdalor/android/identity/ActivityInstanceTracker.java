package com.galdalor.android.identity;

/**
 * Counts the live MainActivity instances: created ones minus really destroyed ones (not those
 * recreated for a configuration change).
 */
public final class ActivityInstanceTracker {

    private static int instances;

    private ActivityInstanceTracker() {
    }

    public static synchronized void onActivityCreated() {
        instances++;
    }

    public static synchronized void onActivityDestroyed() {
        if (instances > 0) {
            instances--;
        }
    }

    public static synchronized boolean hasActivity() {
        return instances > 0;
    }
}
