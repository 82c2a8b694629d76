/*
 * String cache contract with bucketed reads and writes, key-only lookup and delete, and open,
 * close and clear lifecycle calls.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.CacheException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CacheStore {
    void clear();

    void close();

    @NotNull
    String get(@NotNull String bucket, @NotNull String key) throws CacheException;

    void put(@NotNull String bucket, @NotNull String key, @NotNull String value);

    void delete(@NotNull String key);

    @Nullable
    String getOrNull(@NotNull String key);

    void open();
}
