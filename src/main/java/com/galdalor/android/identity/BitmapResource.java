/*
 * Holds one non-null Bitmap as a sized resource. obtain turns a null bitmap into a null resource
 * instead of throwing. getSize reports the byte count, initialize prepares the bitmap for drawing,
 * and recycle passes the bitmap to the pool rather than releasing it directly.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link ResourceHolder} that wraps a {@link Bitmap} and uses a
 * {@link BitmapPool2} to free up the wrapped bitmap on {@link #recycle()}.
 */
public final class BitmapResource implements ResourceHolder, Initializable2 {
    private final Bitmap bitmap;
    private final BitmapPool2 bitmapPool;

    @Nullable
    public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool2 bitmapPool) {
        // A null bitmap yields no resource, so callers can wrap an optional decode result without
        // a separate check.
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, bitmapPool);
        }
    }

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool2 bitmapPool) {
        // Unlike obtain, the constructor rejects null and throws with the given message.
        this.bitmap = Checks.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Checks.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        // The size is computed from the bitmap on each call, not cached.
        return BitmapSizes.getByteSize(bitmap);
    }

    @Override
    public void initialize() {
        // Calling prepareToDraw ahead of time lets drawing caches be built before the first draw.
        bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        // Ownership of the bitmap moves to the pool here.
        bitmapPool.put(bitmap);
    }
}
