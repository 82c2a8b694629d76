/*
 * A singleton clock that reads System.nanoTime, a monotonic value whose differences measure
 * elapsed time but which is not wall-clock time.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SystemNanoClock extends Clock {

    @NotNull
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    private SystemNanoClock() {
    }

    @Override
    public long now() {
        return System.nanoTime();
    }
}
