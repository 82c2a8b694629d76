package com.galdalor.android.model.inner;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * How a model load uses the cache: NONE always loads afresh, CACHED takes a cached model first.
 * The ETag store keeps one tag per type.
 */
@DoNotObfuscate
public enum CacheType {
    NONE,
    CACHED
}
