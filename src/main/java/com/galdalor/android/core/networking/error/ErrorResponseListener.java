/*
 * Callbacks that report the final outcome of a request after error resolution; implementers must
 * supply only requestDidFail and requestDidSucceed.
 */
package com.galdalor.android.core.networking.error;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public interface ErrorResponseListener {

    void requestDidFail();

    /**
     * Falls back to the response-less failure callback, so the response is dropped unless this is
     * overridden.
     */
    default void requestDidFailWithResponse(@NonNull Response response) {
        requestDidFail();
    }

    default void abortRequestWithResponse(@NonNull Response response) {

    }

    void requestDidSucceed(@NonNull Response response);
}
