/*
 * Adapts a RandomSource to java.util.Random so code expecting a Random draws from it; each
 * overridden generating method forwards straight to the wrapped source.
 */
package com.galdalor.android.identity;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class KotlinRandom extends Random {
    private static final long serialVersionUID = 0L;
    @NotNull
    private static final NonInstantiableHolder Companion = new NonInstantiableHolder(null);
    @NotNull
    private final RandomSource impl;
    /**
     * Left false by default and set on the first setSeed call; Random's own constructor calls
     * setSeed once, so that call is absorbed and any later call throws.
     */
    private boolean seedSet;

    public KotlinRandom(@NotNull RandomSource randomSource) {
        Intrinsics.p(randomSource, "impl");
        this.impl = randomSource;
    }

    @NotNull
    public final RandomSource getImpl() {
        return this.impl;
    }

    @Override
    public int next(int i) {
        return getImpl().nextBits(i);
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public void nextBytes(@NotNull byte[] bArr) {
        Intrinsics.p(bArr, "bytes");
        getImpl().nextBytes(bArr);
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public void setSeed(long j) {
        // The seed argument is ignored either way; the wrapped source is never reseeded from here.
        if (this.seedSet) {
            throw new UnsupportedOperationException("Setting seed is not supported.");
        }
        this.seedSet = true;
    }

    @Override
    public int nextInt(int i) {
        return getImpl().nextInt(i);
    }
}
