/*
 * Android Handler subclass whose three constructors pass straight to the matching Handler
 * constructors and add no behaviour.
 */
package com.galdalor.android.identity;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {

    public CallbackHandler() {
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
