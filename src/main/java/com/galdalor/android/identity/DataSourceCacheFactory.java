/*
 * Picks a data loader for a Glide data source. Mutable requests from any source other than the
 * memory cache share one lazily created loader, and every other request gets the no-op observer.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.load.DataSource;

public final class DataSourceCacheFactory implements ResourceLoader {
    /**
     * Null until the first mutable request from a source other than the memory cache arrives.
     */
    private ClickListenerAdapter cachedLoader;
    private final ClickListenerAdapter.ViewClickHandler loaderFactory;

    public DataSourceCacheFactory(ClickListenerAdapter.ViewClickHandler loaderFactory) {
        this.loaderFactory = loaderFactory;
    }

    @Override
    public DataLoader load(DataSource key, boolean isMutable) {
        DataLoader loader;
        // The loader is built from the factory on the first qualifying request and then returned
        // for every later one.
        if (key != DataSource.MEMORY_CACHE && isMutable) {
            if (this.cachedLoader == null) {
                this.cachedLoader = new ClickListenerAdapter(this.loaderFactory);
            }

            loader = this.cachedLoader;
        } else {
            loader = NoOpObserverHolder.getNoOpObserver();
        }

        return loader;
    }
}
