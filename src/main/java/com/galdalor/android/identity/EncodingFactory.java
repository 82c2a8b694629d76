/*
 * Creates EncodingModel instances for a fixed set of encodings, passing along a shared serializer
 * factory and writer config. createModel rejects any encoding outside the set given at
 * construction. createModelLegacy goes through createModel with the encoding named "proto", so it
 * throws too if that encoding is missing from the set.
 */
package com.galdalor.android.identity;

import java.util.Set;

public final class EncodingFactory implements ModelFactory2 {
    private final Set<EncodingName> supportedEncodings;
    private final SerializerFactory serializerFactory;
    private final WriterConfig writerConfig;

    public EncodingFactory(
            Set<EncodingName> supportedEncodings,
            SerializerFactory serializerFactory,
            WriterConfig writerConfig
    ) {
        this.supportedEncodings = supportedEncodings;
        this.serializerFactory = serializerFactory;
        this.writerConfig = writerConfig;
    }

    @Override
    public <T> EventListener3 createModel(String baseName, Class<T> messageClass, EncodingName encodingName, Publisher stringCache) {
        // Membership relies on EncodingName's equals and hashCode; the exception message lists the
        // whole supported set.
        if (!this.supportedEncodings.contains(encodingName)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encodingName, this.supportedEncodings));
        } else {
            return new EncodingModel(this.serializerFactory, baseName, encodingName, stringCache, this.writerConfig);
        }
    }

    @Override
    public <T> EventListener3 createModelLegacy(String baseName, Class<T> messageClass, Publisher stringCache) {
        // Goes through createModel so the legacy path gets the same supported-encoding check.
        return this.createModel(baseName, messageClass, EncodingName.fromName("proto"), stringCache);
    }
}
