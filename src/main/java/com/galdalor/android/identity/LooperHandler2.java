/*
 * Android Handler subclass whose three constructors pass straight to the matching Handler
 * constructors and add no behaviour.
 */
package com.galdalor.android.identity;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler2 extends Handler {
    public LooperHandler2() {
    }

    public LooperHandler2(Looper looper) {
        super(looper);
    }

    public LooperHandler2(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
