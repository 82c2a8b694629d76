/*
 * Captures a receiver, an int code and a Bundle so that running this later calls onReceiveResult
 * with exactly those values.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

public final class BundleDispatchRunnable implements Runnable {
    final CallbackReceiver owner;
    final int what;
    final Bundle data;

    public BundleDispatchRunnable(CallbackReceiver callbackReceiver, int i, Bundle bundle) {
        this.owner = callbackReceiver;
        this.what = i;
        this.data = bundle;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.onReceiveResult(this.what, this.data);
    }
}
