/*
 * Encodes objects to protobuf bytes using per-class encoders. Builder collects object encoders,
 * value encoders and a fallback encoder; build copies them into a ProtobufEncoding, and each
 * encode call hands those maps and the fallback to a fresh ProtobufDataEncoderContext writing to
 * the given stream. encodeToBytes runs the same path against an in-memory buffer.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoding {
    private final Encoder2 fallbackEncoder;
    private final Map<Class<?>, Encoder2> objectEncoders;
    private final Map<Class<?>, TypedValueEncoder> valueEncoders;

    public static final class Builder implements EncoderRegistry {
        /**
         * One instance shared by every Builder as the starting fallback until setFallbackEncoder
         * replaces it.
         */
        private static final Encoder2 defaultFallbackEncoder = new DispatchingEncoder(2);
        private final Map<Class<?>, Encoder2> objectEncoders = new HashMap();
        private final Map<Class<?>, TypedValueEncoder> valueEncoders = new HashMap();
        private Encoder2 fallbackEncoder = defaultFallbackEncoder;

        /**
         * Always fails: it throws an EncodingException naming obj's canonical class name, and
         * rethrow lets it escape whatever its declared type; a null obj fails earlier, at
         * getClass, with NullPointerException.
         */
        public static void encode(Object obj, ValueEncoder valueEncoder) {
            try {
                throwEncoderNotFound(obj, valueEncoder);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static void throwEncoderNotFound(Object obj, ValueEncoder valueEncoder) throws IOException {
            throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }

        @NonNull
        public ProtobufEncoding build() {
            // The maps are copied, so registrations made on this Builder after build do not reach
            // the built instance.
            return new ProtobufEncoding(new HashMap(this.objectEncoders), new HashMap(this.valueEncoders), this.fallbackEncoder);
        }

        @NonNull
        public Builder configure(@NonNull EncoderConfigurator configurator) {
            // The configurator registers onto this Builder directly, and this is returned for
            // chaining.
            configurator.configure(this);
            return this;
        }

        @NonNull
        @Override // com.galdalor.android.identity.EncoderRegistry
        public <U> Builder registerObjectEncoder(@NonNull Class<U> cls, @NonNull Encoder2<? super U> encoder2) {
            this.objectEncoders.put(cls, encoder2);
            // A class holds at most one encoder across both maps: registering an object encoder
            // drops any value encoder for the same class, and registerValueEncoder does the
            // reverse.
            this.valueEncoders.remove(cls);
            return this;
        }

        @NonNull
        @Override // com.galdalor.android.identity.EncoderRegistry
        public <U> Builder registerValueEncoder(@NonNull Class<U> cls, @NonNull TypedValueEncoder<? super U> valueEncoder) {
            this.valueEncoders.put(cls, valueEncoder);
            this.objectEncoders.remove(cls);
            return this;
        }

        @NonNull
        public Builder setFallbackEncoder(@NonNull Encoder2<Object> encoder2) {
            this.fallbackEncoder = encoder2;
            return this;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Stores the maps as given without copying; Builder.build passes fresh copies.
     */
    public ProtobufEncoding(Map<Class<?>, Encoder2> map, Map<Class<?>, TypedValueEncoder> map2, Encoder2 encoder2) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = encoder2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void encode(@NonNull Object obj, @NonNull OutputStream outputStream) throws IOException {
        // A new context is built per call, so no encoding state carries between calls.
        new com.google.firebase.encoders.proto.ProtobufDataEncoderContext(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).encode(obj);
    }

    /**
     * An IOException from encode is rethrown wrapped in an IllegalStateException, so no partial
     * bytes are returned.
     */
    @NonNull
    public byte[] encodeToBytes(@NonNull Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encode(obj, byteArrayOutputStream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return byteArrayOutputStream.toByteArray();
    }
}
