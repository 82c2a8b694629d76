/*
 * Holds one startup moment as three longs, wall-clock milliseconds, elapsed realtime and uptime,
 * and compares by value.
 */
package com.galdalor.android.identity;

public final class StartupTime extends TimeSnapshot {
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public long getEpochMillis() {
        return epochMillis;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any TimeSnapshot with the same three values, not only a StartupTime.
        if (o instanceof TimeSnapshot) {
            TimeSnapshot that = (TimeSnapshot) o;
            return this.epochMillis == that.getEpochMillis() && this.elapsedRealtime == that.getElapsedRealtime() && this.uptimeMillis == that.getUptimeMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each long is folded to an int by XOR of its high and low halves. For example,
        // epochMillis 4294967297 (2^32 + 1) gives 1 ^ 1 = 0. Multiplying by 1000003 before each
        // field makes field order change the hash.
        h$ ^= (int) ((epochMillis >>> 32) ^ epochMillis);
        h$ *= 1000003;
        h$ ^= (int) ((elapsedRealtime >>> 32) ^ elapsedRealtime);
        h$ *= 1000003;
        h$ ^= (int) ((uptimeMillis >>> 32) ^ uptimeMillis);
        return h$;
    }

    @Override
    public String toString() {
        return "StartupTime{"
                + "epochMillis=" + epochMillis
                + ", elapsedRealtime=" + elapsedRealtime
                + ", uptimeMillis=" + uptimeMillis
                + "}";
    }
}
