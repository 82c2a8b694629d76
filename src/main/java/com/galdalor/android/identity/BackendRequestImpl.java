/*
 * Holds a batch of transport events and an optional byte array of extras. Equality and hashing go
 * by content, so two batches with equal events and equal extra bytes are equal, even when the
 * other side is a different EventBatch implementation.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class BackendRequestImpl extends EventBatch {
    private final Iterable<TransportEvent> events;
    private final byte[] extras;

    /**
     * The third argument is ignored; this public constructor just forwards events and extras to
     * the private one.
     */
    public BackendRequestImpl(Iterable iterable, byte[] extras, EmptyMarker4 emptyMarker4) {
        this(iterable, extras);
    }

    @Override // com.galdalor.android.identity.EventBatch
    public Iterable<TransportEvent> events() {
        return this.events;
    }

    @Override // com.galdalor.android.identity.EventBatch
    @Nullable
    public byte[] extras() {
        return this.extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventBatch) {
            EventBatch eventBatch = (EventBatch) obj;
            // Arrays.equals compares the extras by content and treats two null arrays as equal.
            // For another BackendRequestImpl the field is read directly instead of through
            // extras().
            if (!this.events.equals(eventBatch.events()) || !Arrays.equals(this.extras, eventBatch instanceof BackendRequestImpl ? ((BackendRequestImpl) eventBatch).extras : eventBatch.extras())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the events hash with the array-content hash using 1000003. This matches equals,
        // which also uses the events' own equality and the array contents, so equal batches always
        // hash alike.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }

    /**
     * Both values are stored as given and the array is not copied, so later writes to it change
     * equals, hashCode and toString.
     */
    private BackendRequestImpl(Iterable<TransportEvent> events, @Nullable byte[] extras) {
        this.events = events;
        this.extras = extras;
    }
}
