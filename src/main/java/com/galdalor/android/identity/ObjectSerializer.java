/*
 * Encodes objects with one shared ProtobufEncoding, either straight to an output stream or into a
 * byte array.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ObjectSerializer {
    public abstract ClientEventWrapper getSchema();

    /**
     * Built once during static initialization with EncoderConfigurator applied, then reused by
     * both write and toBytes.
     */
    private static final ProtobufEncoding MAPPER = ProtobufEncoding.newBuilder().configure(EncoderConfigurator.INSTANCE).build();

    private ObjectSerializer() {
    }

    public static void write(Object obj, OutputStream outputStream) throws IOException {
        MAPPER.encode(obj, outputStream);
    }

    public static byte[] toBytes(Object obj) {
        return MAPPER.encodeToBytes(obj);
    }
}
