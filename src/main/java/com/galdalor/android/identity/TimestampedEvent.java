/*
 * An abstract record of a timestamp, context and payload; create builds the sk1 implementation
 * from those three values.
 */
package com.galdalor.android.identity;

public abstract class TimestampedEvent {
    public static TimestampedEvent create(long j, rki rkiVar, m77 m77Var) {
        return new sk1(j, rkiVar, m77Var);
    }

    public abstract rki getContext();

    public abstract m77 getPayload();

    public abstract long getTimestamp();
}
