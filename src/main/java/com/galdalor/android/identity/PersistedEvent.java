/*
 * Immutable value holding an event id, its transport context and the event, exposed through the
 * TimestampedEvent accessors. The constructor rejects a null context or event, so equals and
 * hashCode can dereference both without checks. equals accepts any TimestampedEvent and compares
 * it through its accessors, not only another PersistedEvent.
 */
package com.galdalor.android.identity;

public final class PersistedEvent extends TimestampedEvent {
    private final InternalEvent event;
    private final long eventId;
    private final EventTransportContext transportContext;

    public PersistedEvent(long eventId, EventTransportContext transportContext, InternalEvent event) {
        this.eventId = eventId;
        // The context is checked before the event, so when both are null the message names
        // transportContext.
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
                return;
            }
            throw new NullPointerException("Null event");
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override // com.galdalor.android.identity.TimestampedEvent
    public InternalEvent getPayload() {
        return this.event;
    }

    @Override // com.galdalor.android.identity.TimestampedEvent
    public long getTimestamp() {
        // The timestamp accessor reports the event id, and equals compares the id against the
        // other side's getTimestamp.
        return this.eventId;
    }

    @Override // com.galdalor.android.identity.TimestampedEvent
    public EventTransportContext getContext() {
        return this.transportContext;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimestampedEvent)) {
            return false;
        }
        TimestampedEvent timestampedEvent = (TimestampedEvent) obj;
        if (this.eventId != timestampedEvent.getTimestamp() || !this.transportContext.equals(timestampedEvent.getContext()) || !this.event.equals(timestampedEvent.getPayload())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.eventId;
        // Folds the 64-bit id into an int by XOR-ing its halves, then mixes in each field with the
        // 1000003 multiplier. Example: id 1 folds to 1, and 1 ^ 1000003 = 1000002 before the first
        // multiply.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
