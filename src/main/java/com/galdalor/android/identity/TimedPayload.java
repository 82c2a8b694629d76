/*
 * Immutable holder pairing a count and an optional payload with a long timestamp; every field is
 * fixed at construction, and only the payload may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class TimedPayload {
    private final int count;
    @Nullable
    private final Payload2 payload;
    private final long timestamp;

    public TimedPayload(int i, @Nullable Payload2 payload2, long j) {
        this.count = i;
        this.payload = payload2;
        this.timestamp = j;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getCount() {
        return this.count;
    }

    @Nullable
    public final Payload2 getPayload() {
        return this.payload;
    }
}
