package com.galdalor.android.core.networking.error;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

/**
 * Decides whether an error response can be handled and handles it,
 * e.g. to re-establish a session and complete the original request.
 */
@DoNotObfuscate
public interface ErrorResponseResolver {

    /**
     * @param errorResponse The initial error response
     * @param request       The request that generated the error response
     * @return true if the ErrorResponseResolver can handle the initial error response, false otherwise.
     */
    boolean canHandleResponse(@NonNull final Response errorResponse, @NonNull final Request request);

    /**
     * @param errorResponse The initial error response
     * @param request       The request that generated the error response
     */
    void handleResponse(@NonNull final Response errorResponse, @NonNull final Request request, @NonNull final ErrorResponseListener errorResponseListener);
}
