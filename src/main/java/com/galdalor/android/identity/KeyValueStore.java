package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A data store that maps string keys to string values.
 */
public interface KeyValueStore {
    /**
     * Retrieve a value associated with a particular key from the data store.
     *
     * @param key           the name of the key to look up value for
     * @param defaultValue  the default value to be returned if there is no match for the target key
     * @return the value retrieved from the key in the data store or default value returned if there is no match
     */
    @Nullable
    public String getValue(@NotNull String key, @Nullable String defaultValue);

    /**
     * Store a value with a target key to the data store.
     *
     * @param key   the name of the target key to store associated value with
     * @param value the value to store
     */
    public void put(@NotNull String key, @NotNull String value);

    /**
     * Remove a value with a target key from the data store.
     *
     * @param key   the name of the target key to remove associated value with
     */
    public void remove(@NotNull String key);
}
