package com.galdalor.android.identity.common.steps;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.request.Request;

import java.util.Map;

/**
 * Supplies the request that FidoUafRequestStep sends. The transform hooks return their input
 * unchanged by default. They receive an empty map or "" when the request has no headers or body.
 */
public interface RequestStepDelegate extends IdentityStep.IdentityStepDelegate {
    /**
     * @return request to be executed
     */
    @NonNull
    Request getRequest();

    /**
     * @param headers original headers to be transformed
     * @return transformed headers
     */
    @NonNull
    default Map<String, String> transformHeaders(@NonNull Map<String, String> headers) {
        return headers;
    }

    /**
     * @param body original body to be transformed
     * @return transformed body
     */
    @NonNull
    default String transformBody(@NonNull String body) {
        return body;
    }
}
