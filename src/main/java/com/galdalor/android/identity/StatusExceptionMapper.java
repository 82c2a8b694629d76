/*
 * Converts a Google Play services Status into an exception by delegating to ApiExceptionFactory.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Maps a {@link Status} to an exception.
 */
public final class StatusExceptionMapper implements ExceptionFactory2 {

    @Override
    @NonNull
    public final Exception createException(@NonNull Status object) {
        return ApiExceptionFactory.fromStatus(object);
    }
}
