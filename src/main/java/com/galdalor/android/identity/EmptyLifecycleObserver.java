/*
 * LifecycleCallbacks implementation whose start, stop and destroy callbacks all do nothing.
 */
package com.galdalor.android.identity;

public final class EmptyLifecycleObserver implements LifecycleCallbacks {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
