/*
 * Declares a pool of reusable bitmaps: get one by size and config, return it with put, and trim,
 * clear or change the size multiplier.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool2 {
    @NonNull
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearAll();

    void trimToLevel(int level);

    void setSizeMultiplier(float multiplier);

    long getMaxSize();
}
