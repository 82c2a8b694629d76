/*
 * Declares a store of reusable bitmaps that are found by width, height and config, keyed by
 * string, or drained from the last entry.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool {

  int getSize(Bitmap bitmap);

  void put(Bitmap bitmap);

  @Nullable Bitmap get(int width, int height, Bitmap.Config config);

  @Nullable Bitmap removeLast();

  String getKey(Bitmap bitmap);

  String getKeyFor(int width, int height, Bitmap.Config config);

}
