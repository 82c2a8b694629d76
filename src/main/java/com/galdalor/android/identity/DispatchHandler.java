/*
 * A CallbackHandler bound to the given looper that passes every message it handles, together with
 * its owning ViewController, to ViewController.onHandlerMessage.
 */
package com.galdalor.android.identity;

import android.os.Looper;
import android.os.Message;

public final class DispatchHandler extends CallbackHandler {
    final ViewController owner;
    public DispatchHandler(final ViewController owner, final Looper looper) {
        super(looper);
        this.owner = owner;
    }
    @Override
    public final void handleMessage(final Message message) {
        ViewController.onHandlerMessage(owner, message);
    }
}
