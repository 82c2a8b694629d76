/*
 * Glide disk cache strategy that stores raw data only when it was fetched remotely. It stores
 * transformed resources only when they were decoded from local data, or from the data disk cache
 * under an alternate key. Both kinds of cached entries may be decoded.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public final class RemoteDataCacheStrategy extends DiskCacheStrategy {

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return dataSource == DataSource.REMOTE;
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                       EncodeStrategy encodeStrategy) {
        boolean cacheDataSource =
                (isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE)
                        || dataSource == DataSource.LOCAL;

        // Resources with any other encode strategy are never written, so LOCAL with SOURCE gives
        // false.
        return cacheDataSource && encodeStrategy == EncodeStrategy.TRANSFORMED;
    }

    @Override
    public boolean decodeCachedResource() {
        return true;
    }

    @Override
    public boolean decodeCachedData() {
        return true;
    }
}
