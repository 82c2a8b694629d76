/*
 * Creates Client instances backed by ClientTelemetryClient. getClient is the shortcut that passes
 * ClientOptions.DEFAULT, and the private constructor keeps the class static-only.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Factory for {@link Client} instances.
 */
public final class ClientFactory4 {
    @NonNull
    @KeepForSdk
    public static Client getClient(@NonNull Context context) {
        return getClientWithOptions(context, ClientOptions.DEFAULT);
    }

    @NonNull
    @KeepForSdk
    public static Client getClientWithOptions(@NonNull Context context, @NonNull ClientOptions options) {
        // Each call builds a new client, so two calls with the same context give two separate
        // instances.
        return new ClientTelemetryClient(context, options);
    }

    private ClientFactory4() { }
}
