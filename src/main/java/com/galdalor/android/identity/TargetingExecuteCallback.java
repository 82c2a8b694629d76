/*
 * Turns a finished targeting execute request into one of two listener calls, chosen by whether the
 * response is an error.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.listeners.OnTargetingExecute;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Reports the outcome of a targeting execute request.
 */
public final class TargetingExecuteCallback implements RequestListener<Response> {
    private final OnTargetingExecute listener;

    public TargetingExecuteCallback(TargetingManager manager, OnTargetingExecute listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestDone(@NonNull Response response) {
        // An error response goes to onError with the response itself; any other response ends in
        // onSuccess, which carries no data.
        if (response.isErrorResponse()) {
            listener.onError(response);
        } else {
            listener.onSuccess();
        }
    }
}
