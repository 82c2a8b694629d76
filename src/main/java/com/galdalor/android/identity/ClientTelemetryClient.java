/*
 * Wraps the ClientTelemetry.API service as a GoogleApi client and sends telemetry payloads through
 * it. The Api descriptor is built once, from a static client key and TelemetryClientBuilder, and
 * shared by every instance. Each send builds a fresh ApiCall with the telemetry features and a
 * TelemetryCall holding the payload, then hands it to f.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class ClientTelemetryClient extends GoogleApi implements TelemetryClient {
    public static final int defaultFlags = 0;
    private static final Api.ClientKey clientKey = new Api.ClientKey();
    private static final Api.AbstractClientBuilder clientBuilder = new TelemetryClientBuilder();
    private static final Api api = new Api("ClientTelemetry.API", clientBuilder, clientKey);

    public ClientTelemetryClient(Context context, TelemetryOptions settings) {
        super(context, api, settings, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override // com.galdalor.android.identity.TelemetryClient
    public final PendingTask sendTelemetryRequest(final TelemetryPayload params) {
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(TelemetryFeatures.FEATURES);
        // Auto-resolve is switched off for this call.
        builder.setAutoResolve(false);
        builder.setCall(new TelemetryCall(params));
        return f(builder.build());
    }
}
