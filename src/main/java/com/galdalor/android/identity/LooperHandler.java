/*
 * Handler subclass with no added behavior. Its constructors pass a Looper and an optional Callback
 * straight to Handler, and the no-argument form uses the calling thread's looper.
 */
package com.galdalor.android.identity;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler() {
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
