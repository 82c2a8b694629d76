package com.galdalor.android.identity;

import com.galdalor.android.core.networking.error.ErrorResponseResolver;

import org.jetbrains.annotations.NotNull;

/**
 * Extends ErrorResponseResolver with a callback that receives a whole ResponseEnvelope.
 */
public interface ErrorResponseHandler extends ErrorResponseResolver {

    void handleResponse(@NotNull ResponseEnvelope response);
}
