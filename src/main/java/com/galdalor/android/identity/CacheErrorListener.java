/*
 * Volley error callback bound to one cache key: each failure reported through onErrorResponse is
 * passed to cache.m together with the key fixed at construction.
 */
package com.galdalor.android.identity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CacheErrorListener implements Response.ErrorListener {
    final com.android.volley.toolbox.c cache;
    final String key;

    public CacheErrorListener(com.android.volley.toolbox.c $cache, String $key) {
        cache = $cache;
        key = $key;
    }
    @Override
    public void onErrorResponse(VolleyError e) {
        cache.m(key, e);
    }
}
