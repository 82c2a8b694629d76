/*
 * Forwards MediaBrowser connection events to a PhaseListener. A successful connection maps to
 * onPhaseStarted, a failed connection to onPhaseFailed, and a suspended connection to
 * onPhaseSuspended, each called on the listener passed at construction.
 */
package com.galdalor.android.identity;

import android.media.browse.MediaBrowser;

public final class MediaBrowserConnectionCallback extends MediaBrowser.ConnectionCallback {
    protected final PhaseListener callbacks;

    public MediaBrowserConnectionCallback(PhaseListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onConnected() {
        this.callbacks.onPhaseStarted();
    }

    @Override
    public void onConnectionFailed() {
        this.callbacks.onPhaseFailed();
    }

    @Override
    public void onConnectionSuspended() {
        this.callbacks.onPhaseSuspended();
    }
}
