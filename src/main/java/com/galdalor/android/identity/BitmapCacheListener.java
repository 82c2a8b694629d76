/*
 * Passes each response, cast to Bitmap, to the loader's n method together with the key fixed at
 * construction. A response of another type throws ClassCastException.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

public final class BitmapCacheListener implements com.android.volley.e.b {
    final String cacheKey;
    final com.android.volley.toolbox.c loader;

    public BitmapCacheListener(com.android.volley.toolbox.c loader, String cacheKey) {
        this.loader = loader;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResponse(Object object) {
        this.cacheBitmap((Bitmap) object);
    }

    public void cacheBitmap(Bitmap bitmap) {
        this.loader.n(this.cacheKey, bitmap);
    }
}
