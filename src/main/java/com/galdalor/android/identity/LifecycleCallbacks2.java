/*
 * Two callbacks that an implementer receives when something starts and when it stops.
 */
package com.galdalor.android.identity;

public interface LifecycleCallbacks2 {
    void onStarted();

    void onStopped();
}
