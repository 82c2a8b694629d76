/*
 * Caches one location string in key-value storage together with the time it was saved, and both
 * are read back through separate getters.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.services.deviceStorage.StorageKeys;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationCacheStorage implements LocationCache {
    @NotNull
    private final KeyValueStorage storage;

    public LocationCacheStorage(@NotNull KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }

    @Override
    public long getCacheTimestamp() {
        // This returns 0 when no timestamp has been stored, meaning saveLocation has not run
        // against this storage.
        return this.storage.getLong(StorageKeys.LOCATION_CACHE_TIMESTAMP.getText(), 0L);
    }

    @Override
    public void saveLocation(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "location");
        this.storage.putString2(StorageKeys.LOCATION_CACHE.getText(), str);
        // The timestamp is written after the location and is read from a new TimestampProvider at
        // that moment, so it reflects the latest save.
        this.storage.putLong2(StorageKeys.LOCATION_CACHE_TIMESTAMP.getText(), new TimestampProvider().currentMillis());
    }

    @Override
    @Nullable
    public String getLocation() {
        // This returns null when no location has been stored.
        return this.storage.getString(StorageKeys.LOCATION_CACHE.getText(), null);
    }
}
