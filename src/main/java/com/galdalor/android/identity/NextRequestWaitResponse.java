/*
 * Value type for a log response that carries only the number of milliseconds to wait before the
 * next request.
 */
package com.galdalor.android.identity;

public final class NextRequestWaitResponse extends LogResponseBase {
    private final long nextRequestWaitMillis;

    public NextRequestWaitResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any LogResponseBase with the same wait, not only to this class, so different
        // implementations compare by value.
        if (obj instanceof LogResponseBase) {
            return this.nextRequestWaitMillis == ((LogResponseBase) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long millis = this.nextRequestWaitMillis;
        // Folds the long into an int by XORing its high and low halves, then XORs 1000003. For 5
        // ms this gives 5 ^ 1000003 = 1000006.
        return (int) (millis ^ (millis >>> 32)) ^ 1000003;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
