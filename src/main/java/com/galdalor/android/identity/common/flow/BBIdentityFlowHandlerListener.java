package com.galdalor.android.identity.common.flow;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Receives the end of an identity flow: a success response, or an error response.
 */
@DoNotObfuscate
public interface BBIdentityFlowHandlerListener {

    /**
     * Complete identity flow with response.
     *
     * @param response that was returned from identity flow
     */
    void onIdentityFlowCompleted(@NonNull final Response response);

    /**
     * Complete identity flow with error response.
     *
     * @param response that was returned from identity flow
     */
    void onIdentityFlowError(@NonNull Response response);
}
