/*
 * Decorates another DBSDataProviderListener: each callback first writes a debug line under the
 * class's simple name and then passes the same response to the delegate, so the log line always
 * comes before the delegate runs.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Logs the outcome of a request (code, and the message of an error) and passes it on unchanged.
 */
public final class LoggingDataProviderListener implements DBSDataProviderListener {
    private static final String TAG = LoggingDataProviderListener.class.getSimpleName();
    private final DBSDataProviderListener delegate;

    public LoggingDataProviderListener(@NonNull DBSDataProviderListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(@NonNull Response response) {
        // A response with code 200 logs "Response 200".
        BBLogger.debug(TAG, "Response " + response.getResponseCode());
        delegate.onSuccess(response);
    }

    @Override
    public void onError(@NonNull Response errorResponse) {
        // A 404 with the message "Not Found" logs "Error 404: Not Found"; a null message is
        // written as "null" by string concatenation.
        BBLogger.debug(TAG, "Error " + errorResponse.getResponseCode() + ": " + errorResponse.getErrorMessage());
        delegate.onError(errorResponse);
    }
}
