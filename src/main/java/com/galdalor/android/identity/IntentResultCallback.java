/*
 * Turns a result code and optional extras, captured at construction, into either nothing or a
 * ConnectionErrorCode passed to the subclass's deliverResult. Code 0 leads to no action when
 * isConnected is true. Any other code, or 0 while not connected, first moves the client to state 1
 * through ConnectionClient.updateState and then reports an error. onResult never reads its
 * argument.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

public abstract class IntentResultCallback extends ClientCallbackProxy {
    final ConnectionClient client;

    @Nullable
    public final Bundle extras;
    public final int resultCode;

    @BinderThread
    public IntentResultCallback(ConnectionClient connectionClient, int i, Bundle bundle) {
        super(connectionClient, Boolean.TRUE);
        this.client = connectionClient;
        this.resultCode = i;
        this.extras = bundle;
    }

    public abstract void deliverResult(ConnectionErrorCode connectionErrorCode);

    public abstract boolean isConnected();

    @Override
    public final void onResult(Object result) {
        int i = this.resultCode;
        PendingIntent pendingIntent = null;
        if (i == 0) {
            if (isConnected()) {
                return;
            }
            ConnectionClient.updateState(this.client, 1, null);
            deliverResult(new ConnectionErrorCode(8, null));
            return;
        }
        ConnectionClient.updateState(this.client, 1, null);
        Bundle bundle = this.extras;
        if (bundle != null) {
            // Without extras, or without a "pendingIntent" entry in them, the delivered error
            // carries a null PendingIntent.
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        }
        deliverResult(new ConnectionErrorCode(this.resultCode, pendingIntent));
    }

    @Override
    public final void onCancel() {
    }
}
