/*
 * Holds a non-null error Response as a ConfigBase state, and getErrorResponse returns the stored
 * instance.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an error response.
 *
 * @property errorResponse the error response
 */
public final class ErrorResponseState2 extends ConfigBase {
    @NotNull
    private final Response errorResponse;

    public ErrorResponseState2(@NotNull Response errorResponse) {
        super();
        // The null check runs after super(), so ConfigBase's constructor has already run when a
        // null argument throws.
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        this.errorResponse = errorResponse;
    }

    @NotNull
    public final Response getErrorResponse() {
        return errorResponse;
    }
}
