/*
 * On readiness, tears down a location-update subscription and then passes the signal along the
 * chain: it disables the toggle, removes the listener from the fused client, and then calls the
 * next callback if one was given.
 */
package com.galdalor.android.identity;

public final class CompletionRunner implements ReadyCallback {
    private final FusedLocationClient client;
    private final ToggleableCallback toggle;
    private final LocationCallbackAdapter2 callback;
    private final ReadyCallback next;

    public CompletionRunner(FusedLocationClient client, ToggleableCallback toggle, LocationCallbackAdapter2 callback, ReadyCallback next) {
        this.client = client;
        this.toggle = toggle;
        this.callback = callback;
        this.next = next;
    }

    @Override
    public final void onReady() {
        FusedLocationClient client = this.client;
        ToggleableCallback toggle = this.toggle;
        LocationCallbackAdapter2 callback = this.callback;
        ReadyCallback next = this.next;
        // Both teardown steps finish before next runs, so a chained callback sees the listener
        // already removed; a null next simply ends the chain.
        toggle.disable(false);
        client.removeLocationUpdatesForListener(callback);
        if (next != null) {
            next.onReady();
        }
    }
}
