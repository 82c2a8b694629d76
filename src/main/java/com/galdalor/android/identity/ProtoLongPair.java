/*
 * An immutable pair of longs annotated for protobuf encoding, with the first value as field tag 1
 * and the second as tag 2. The builder starts both at zero, and build() copies its current values.
 */
package com.galdalor.android.identity;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoLongPair {
    /**
     * A shared default with both values zero, built once when the class loads.
     */
    private static final ProtoLongPair DEFAULT = builder().build();
    private final long firstValue;
    private final long secondValue;

    public ProtoLongPair(long firstValue, long secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static ProtoLongPair getDefault() {
        return DEFAULT;
    }

    public static ProtoLongPairBuilder builder() {
        return new ProtoLongPairBuilder();
    }

    /**
     * The tag numbers, not the order of the getters, decide the field numbers used in encoding.
     */
    @Protobuf(tag = 2)
    public long getSecondValue() {
        return this.secondValue;
    }

    @Protobuf(tag = 1)
    public long getFirstValue() {
        return this.firstValue;
    }

    /**
     * The builder is mutable and reusable: each build() makes a new pair from its current values,
     * and its setters return the builder so calls can be chained.
     */
    public static final class ProtoLongPairBuilder {
        private long firstValue = 0L;
        private long secondValue = 0L;

        public ProtoLongPairBuilder() {
        }

        public ProtoLongPair build() {
            return new ProtoLongPair(this.firstValue, this.secondValue);
        }

        public ProtoLongPairBuilder setSecondValue(long j) {
            this.secondValue = j;
            return this;
        }

        public ProtoLongPairBuilder setFirstValue(long j) {
            this.firstValue = j;
            return this;
        }
    }
}
