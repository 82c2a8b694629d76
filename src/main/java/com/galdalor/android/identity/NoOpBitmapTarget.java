/*
 * BitmapTarget whose onBitmapLoaded ignores the bitmap it is given.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

public final class NoOpBitmapTarget extends BitmapTarget {
   @Override
   public void onBitmapLoaded(Bitmap bitmap) {
   }
}
