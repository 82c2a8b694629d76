/*
 * Zero-argument function that builds a new CacheStore on every call. The storage and timeout are
 * read from the dependencies at call time.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ViewStateInitializer extends Lambda implements Function0 {

    final UsercentricsDependencies source;

    public ViewStateInitializer(UsercentricsDependencies host) {
        super(0);
        this.source = host;
    }

    @NotNull
    @Override
    public final CacheStore invoke() {
        // The lazy holder's value is cast to LocalStorage.
        return new CacheStore((LocalStorage) source.getStorageLazy().getValue(), source.getCacheTimeout());
    }
}
