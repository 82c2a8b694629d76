/*
 * Writes cache statistics as two long fields through a value encoder, using one shared instance
 * and static descriptors tagged 1 and 2 for the current and maximum cache size.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class CacheSizeEncoder implements Encoder2 {
    static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    private static final FieldDescriptor CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR = StringBuilders.withTag(
            1,
            FieldDescriptor.builder("currentCacheSizeBytes")
    );
    private static final FieldDescriptor MAX_CACHE_SIZE_BYTES_DESCRIPTOR = StringBuilders.withTag(
            2,
            FieldDescriptor.builder("maxCacheSizeBytes")
    );

    private CacheSizeEncoder() {
    }

    @Override
    public void encodeObject(Object o, Object o1) throws IOException {
        // Untyped entry point: both arguments are cast, so anything other than CacheStats and
        // ValueEncoder throws ClassCastException.
        encode((CacheStats) o, (ValueEncoder) o1);
    }

    public void encode(CacheStats cacheStats, ValueEncoder objectEncoderContext) throws IOException {
        // Current size is written before the maximum, in the same order as tags 1 then 2.
        objectEncoderContext.addLongField(CURRENT_CACHE_SIZE_BYTES_DESCRIPTOR, cacheStats.getCurrentCacheSizeBytes());
        objectEncoderContext.addLongField(MAX_CACHE_SIZE_BYTES_DESCRIPTOR, cacheStats.getMaxCacheSizeBytes());
    }
}
