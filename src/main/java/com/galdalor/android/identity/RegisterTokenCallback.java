/*
 * Adapts the data provider's callback interface to RegisterTokenListener. Success drops the
 * response and calls onRegistered, and errors pass their response to onError.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.push.token.RegisterTokenListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Passes the outcome of a push token registration request (PushTokenClient.register) on to the
 * caller's RegisterTokenListener.
 */
public final class RegisterTokenCallback implements DBSDataProviderListener {
    private final RegisterTokenListener listener;

    public RegisterTokenCallback(@NonNull RegisterTokenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(@NonNull Response response) {
        // The success response is not inspected; any success counts as registered.
        this.listener.onRegistered();
    }

    @Override
    public void onError(@NonNull Response errorResponse) {
        // The error response is passed on unchanged.
        this.listener.onError(errorResponse);
    }
}
