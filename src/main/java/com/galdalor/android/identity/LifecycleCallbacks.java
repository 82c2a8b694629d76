package com.galdalor.android.identity;

/**
 * Three lifecycle hooks, start, stop and release, with no arguments.
 */
public interface LifecycleCallbacks {
    void onStart();
    void onStop();
    void onRelease();
}
