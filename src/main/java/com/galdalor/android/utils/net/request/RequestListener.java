package com.galdalor.android.utils.net.request;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * API listener for the result of a {@link Request}
 *
 */
@DoNotObfuscate
public interface RequestListener<T> {
    /**
     * Called when the response to a particular request is done.
     *
     * @param data the result of the request.
     */
    void onRequestDone(@NonNull T data);

    /**
     * Called when the execution of a request gets canceled. Does nothing by default.
     *
     * @param requestUrl The URL of the cancelled request.
     */
    default void onCancelled(@NonNull String requestUrl) {
    }
}
