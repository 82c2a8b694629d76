/*
 * Serves as a reusable lookup key made of a size and a bitmap config, which is handed back to its
 * KeyPool through dismiss. Two keys are equal when both size and config match, and the text form
 * comes from BitmapDescriber.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

public final class BitmapPoolKey implements Dismissable {
    int size;
    private Bitmap.Config config;
    private final KeyPool pool;

    public BitmapPoolKey(KeyPool pool) {
        this.pool = pool;
    }

    @VisibleForTesting
    public BitmapPoolKey(KeyPool pool, int width, Bitmap.Config config) {
        this(pool);
        set(width, config);
    }

    @Override
    public void dismiss() {
        // Gives this key back to the pool it was created with, so the caller should stop using it
        // after this call.
        this.pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapPoolKey)) {
            return false;
        }
        BitmapPoolKey other = (BitmapPoolKey) o;
        return this.size == other.size && NullSafe.equal(this.config, other.config);
    }

    @Override
    public int hashCode() {
        // Example: size 4 with a null config gives 4 * 31 + 0 = 124.
        int result = this.size;
        return (result * 31) + (this.config != null ? this.config.hashCode() : 0);
    }

    /**
     * Both fields feed equals and hashCode, so calling set on a key already stored in a hash-based
     * collection leaves it under the wrong bucket.
     */
    public void set(int size, Bitmap.Config config) {
        this.size = size;
        this.config = config;
    }

    @Override
    public String toString() {
        return BitmapDescriber.describe(this.size, this.config);
    }
}
