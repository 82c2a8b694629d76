/*
 * Describes a named payload that pairs a value source with an encoding schema, a serializer and a
 * deserializer, created through the builder returned by builder(). toBytes passes the source's raw
 * value to the serializer and expects a byte array back.
 */
package com.galdalor.android.identity;

public abstract class EncodedPayload {

    public static Builder builder() {
        return new DefaultEncodedPayloadBuilder();
    }

    public abstract PayloadDecoder getDeserializer();

    public abstract EncodingName getSchema();

    public abstract String getName();

    public abstract PayloadEncoder getSerializer();

    public abstract PayloadSource getSource();

    public byte[] toBytes() {
        // A serializer that returns anything other than a byte[] fails here with
        // ClassCastException.
        return (byte[]) getSerializer().apply(getSource().getRawValue());
    }

    public abstract static class Builder {

        public abstract EncodedPayload build();

        public abstract Builder setDeserializer(PayloadDecoder deserializer);

        public abstract Builder setName(String value);

        public abstract Builder setSchema(EncodingName schema);

        public abstract Builder setSerializer(PayloadEncoder serializer);

        public abstract Builder setSource(PayloadSource source);

        /**
         * Sets only source, schema and serializer, in that order, and leaves name and deserializer
         * as they were.
         */
        public <T> Builder setAll(PayloadSource source, EncodingName encodingName, PayloadEncoder serializer) {
            this.setSource(source);
            this.setSchema(encodingName);
            this.setSerializer(serializer);
            return this;
        }
    }
}
