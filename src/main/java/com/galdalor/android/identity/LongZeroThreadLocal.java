/*
 * Gives each thread its own Long, which starts at 0 on that thread's first read.
 */
package com.galdalor.android.identity;

public final class LongZeroThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
