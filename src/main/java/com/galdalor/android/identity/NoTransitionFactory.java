/*
 * ResourceLoader whose load ignores the data source and first-resource flag and always returns the
 * shared NoOpObserverHolder instance.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.load.DataSource;

public final class NoTransitionFactory implements ResourceLoader {
    @Override
    public LoadResult load(DataSource dataSource, boolean isFirstResource) {
        return NoOpObserverHolder.INSTANCE;
    }
}
