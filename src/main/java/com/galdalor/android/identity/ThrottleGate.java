/*
 * Decides for each key whether enough uptime has passed since the previous call with that key.
 * Keys are held weakly, so an entry goes away once its key is otherwise unreachable.
 */
package com.galdalor.android.identity;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public class ThrottleGate {
    private static final long DEFAULT_MIN_INTERVAL = 500;
    @NotNull
    public static final UtilityHolder2 Companion = new UtilityHolder2();
    private final long minIntervalMillis;
    @NotNull
    private final Map<Object, Long> lastEmitted = new WeakHashMap<>();

    private ThrottleGate(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public ThrottleGate() {
        this(500L);
    }

    /**
     * Every call records its time, even when it returns false, so repeated calls keep moving the
     * window. With 500 ms, calls at 0, 300 and 600 give true, false, false. A gap of exactly 500
     * also gives false, because the test is strictly greater. Uptime does not advance during deep
     * sleep.
     */
    public final boolean shouldEmit(Object key) {
        Long previous = this.lastEmitted.get(key);
        long uptimeMillis = SystemClock.uptimeMillis();
        this.lastEmitted.put(key, uptimeMillis);
        return previous == null || uptimeMillis - previous > this.minIntervalMillis;
    }
}
