/*
 * Runnable that, when run, tries to fail a pending ResultHandler with an IOException whose message
 * is "TIMEOUT". It logs a warning only if trySetException reports that the exception was set.
 */
package com.galdalor.android.identity;

import android.util.Log;

import java.io.IOException;

public final class RpcTimeoutTask implements Runnable {

    public final ResultHandler handler;

    public RpcTimeoutTask(ResultHandler resultHandler) {
        this.handler = resultHandler;
    }

    @Override
    public final void run() {
        if (this.handler.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
