/*
 * An immutable pair of a class and a payload, with neither allowed to be null.
 */
package com.galdalor.android.identity;

import java.util.Objects;

public final class Event2 {
    private final Class<Object> type;

    private final Object payload;

    public Event2(Class<Object> type, Object payload) {
        // requireNonNull throws NullPointerException at construction, so neither getter can ever
        // return null.
        this.type = (Class) Objects.requireNonNull(type);
        this.payload = Objects.requireNonNull(payload);
    }

    public Object getPayload() {
        return this.payload;
    }

    public Class<Object> getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Both values appear through their own toString output.
        return String.format("Event{type: %s, payload: %s}", getType(),
                getPayload());
    }
}
