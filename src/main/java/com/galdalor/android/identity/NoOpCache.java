/*
 * Cache that keeps nothing: writing, removing and clearing do nothing, and c always returns null.
 */
package com.galdalor.android.identity;

import java.io.File;

public final class NoOpCache implements wd6 {
    @Override
    public void clear() {
    }

    @Override
    public void b(CacheKey key) {
    }

    @Override
    public File c(CacheKey key) {
        return null;
    }

    @Override
    public void a(CacheKey key, wd6.b writer) {
    }
}
