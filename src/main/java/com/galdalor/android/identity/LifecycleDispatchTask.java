/*
 * Brings a LifecycleCallback up to its host's current lifecycle state by calling one callback
 * method for each state level the host has reached, in ascending order.
 */
package com.galdalor.android.identity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatchTask implements Runnable {
    final LifecycleFragmentHost owner;
    final LifecycleCallback callback;
    final String bundleKey;

    public LifecycleDispatchTask(final LifecycleFragmentHost host, final LifecycleCallback callback, final String bundleKey) {
        this.owner = host;
        this.callback = callback;
        this.bundleKey = bundleKey;
    }

    // Replays every lifecycle step the host has already reached.
    @Override
    public final void run() {
        LifecycleFragmentHost owner = this.owner;
        // Any state above 0 triggers the first callback. It receives the bundle stored under
        // bundleKey in the host's saved state, or null when the host has no saved state.
        if (LifecycleFragmentHost.getState(owner) > 0) {
            this.callback.g(LifecycleFragmentHost.getSavedState(owner) != null
                    ? LifecycleFragmentHost.getSavedState(owner).getBundle(bundleKey) : null);
        }
        // The state is read again before each check, and the checks add up: state 3 calls the
        // first three steps in order, and state 5 calls all five.
        if (LifecycleFragmentHost.getState(this.owner) >= 2) {
            this.callback.k();
        }
        if (LifecycleFragmentHost.getState(this.owner) >= 3) {
            this.callback.i();
        }
        if (LifecycleFragmentHost.getState(this.owner) >= 4) {
            this.callback.l();
        }
        if (LifecycleFragmentHost.getState(this.owner) >= 5) {
            this.callback.h();
        }
    }
}
