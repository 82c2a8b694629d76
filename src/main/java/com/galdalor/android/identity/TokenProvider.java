/*
 * Token and identifier source whose getters return PendingTask results, plus a listener-based
 * deferred token request.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.firebase.annotations.DeferredApi;

public interface TokenProvider {
    @NonNull
    PendingTask getToken(boolean refresh);

    @NonNull
    PendingTask getTokenResult();

    @DeferredApi
    DeferredRegistration requestDeferredToken(@NonNull DeferredListener listener);

    @NonNull
    PendingTask getId();
}
