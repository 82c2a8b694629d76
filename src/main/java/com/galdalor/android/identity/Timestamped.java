/*
 * Immutable pair of a millisecond timestamp and a value. Equality and hashing cover both fields,
 * and a null value is allowed.
 */
package com.galdalor.android.identity;

public final class Timestamped {
    private final long timestampMillis;
    private final Object value;

    public Timestamped(long timestampMillis, Object value) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }

    public long getTimestampMillis() {
        return this.timestampMillis;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Timestamped)) {
            return false;
        }
        Timestamped timestamped = (Timestamped) obj;
        if (this.timestampMillis != timestamped.timestampMillis) {
            return false;
        }
        Object ownValue = this.value;
        Object otherValue = timestamped.value;
        // Null-safe comparison: two null values are equal, and a null value never equals a
        // non-null one.
        return ownValue == otherValue || ownValue != null && ownValue.equals(otherValue);
    }

    @Override
    public int hashCode() {
        long j = this.timestampMillis;
        // Hashes the timestamp's 64 bits folded into 32, then adds 31 and multiplies by 31. For
        // example, a timestamp of 1 with a null value gives (1+31)*31 = 992. A non-null value adds
        // its own hash on top.
        int i = ((((int) (j ^ (j >>> 32))) + 31) * 31) + 0;
        Object obj = this.value;
        if (obj != null) {
            i += obj.hashCode();
        }
        return i;
    }

    @Override
    public String toString() {
        return String.format("Timestamped(timestampMillis = %d, value = %s)", Long.valueOf(this.timestampMillis), this.value);
    }
}
