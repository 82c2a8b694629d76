/*
 * Random source whose every method delegates to ThreadLocalRandom.current(), so each calling
 * thread draws from its own generator and no state is shared.
 */
package com.galdalor.android.identity;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public int nextInt(int from, int until) {
        // The upper bound is exclusive, and from must be less than until or ThreadLocalRandom
        // throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    @NotNull
    public Random getImpl() {
        // Returns the calling thread's instance, which is not meant to be handed to other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.o(current, "current()");
        return current;
    }
}
