/*
 * Registers encoders for seven transport and metrics types on an EncoderRegistry through a single
 * shared instance.
 */
package com.galdalor.android.identity;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class TransportEncoderRegistrar implements EncoderConfigurator {
    public static final int CODEGEN_VERSION = 2;
    /**
     * Shared instance; the private constructor stops callers from creating others.
     */
    public static final EncoderConfigurator INSTANCE = new TransportEncoderRegistrar();

    private TransportEncoderRegistrar() {
    }

    @Override
    public void configure(EncoderRegistry builder) {
        builder.registerEncoder(ClientMetricsData.class, ClientMetricsEncoder.INSTANCE);
        builder.registerEncoder(TransportMetrics.class, TransportMetricsEncoder.INSTANCE);
        builder.registerEncoder(ProtoLongPair.class, ProtoLongPairEncoder.INSTANCE);
        builder.registerEncoder(LogEventDroppedBatch.class, LogEventEncoder.INSTANCE);
        builder.registerEncoder(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        builder.registerEncoder(StorageMetricsConfig.class, StorageMetricsConfigEncoder.INSTANCE);
        builder.registerEncoder(CacheStats.class, CacheSizeEncoder.instance);
    }
}
