package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Passes a data provider's outcome to a {@link ResponseCallback}. An error response that arrives
 * as success goes to onError; an error without a message gets the factory's default message.
 */
public final class ExecuteCallbackAdapter implements DBSDataProviderListener {
    private final DbsRequestFactory factory;
    private final ResponseCallback callback;

    public ExecuteCallbackAdapter(@NonNull DbsRequestFactory factory, @NonNull ResponseCallback callback) {
        this.factory = factory;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@NonNull Response response) {
        if (response.isErrorResponse()) {
            onError(response);
        } else {
            callback.onSuccess(response);
        }
    }

    @Override
    public void onError(@NonNull Response errorResponse) {
        if (errorResponse.getErrorMessage() == null) {
            callback.onError(factory.buildErrorResponse("Unknown error", errorResponse.getResponseCode()));
        } else {
            callback.onError(errorResponse);
        }
    }
}
