/*
 * Single-method factory that builds a non-null PendingRequest from a client and request params.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface ClientRequestFactory {
    @NonNull
    PendingRequest createRequest(@NonNull com.google.android.gms.common.api.c client, @NonNull RequestParams params);
}
