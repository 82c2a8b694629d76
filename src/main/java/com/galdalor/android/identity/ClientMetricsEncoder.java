/*
 * Encodes a ClientMetrics value as a single field named "clientMetrics" that holds its metrics,
 * using one shared stateless instance.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class ClientMetricsEncoder implements Encoder2 {
    private static final FieldDescriptor clientMetricsKey = FieldDescriptor.of("clientMetrics");
    static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    private ClientMetricsEncoder() {
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // The generic entry point casts both arguments, so anything other than a ClientMetrics and
        // a ValueEncoder throws ClassCastException.
        encodeMetrics((ClientMetrics) obj, (ValueEncoder) obj2);
    }

    public void encodeMetrics(ClientMetrics clientMetrics, ValueEncoder valueEncoder) throws IOException {
        valueEncoder.addValue(clientMetricsKey, clientMetrics.getMetrics());
    }
}
