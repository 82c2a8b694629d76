package com.galdalor.android.identity;

import java.util.Map;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Constraint for classes that store key-value pairs.
 */
public interface KeyValueStorage {

    /**
     * Checks if a key-value pair exists in storage for a given key.
     *
     * @param key - Key to search for in storage.
     * @return True if found, false if not.
     */
    boolean contains(@NotNull String key);

    /**
     * Removes a key-value pair for a given key from storage.
     *
     * @param key - Key of the key-value pair to be removed.
     */
    void remove2(@NotNull String key);

    /**
     * Stores a String value for a given key.
     *
     * @param key     - Key of the key-value pair to store.
     * @param value   - String value of the key-value pair.
     */
    void putString2(@NotNull String key, @NotNull String value);

    /**
     * Stores an Int value for a given key.
     *
     * @param key     - Key of the key-value pair to store.
     * @param value   - Int value of the key-value pair.
     */
    void putInt2(@NotNull String key, int value);

    /**
     * Stores a Long value for a given key.
     *
     * @param key     - Key of the key-value pair to store.
     * @param value   - Long value of the key-value pair.
     */
    void putLong2(@NotNull String key, long value);

    /**
     * Stores a bulk amount of values identified by unique keys.
     *
     * @param values - Map containing all values to store.
     */
    @JvmName(name = "putIntegerMap")
    void putIntegerMap(@NotNull Map<String, Integer> values);

    /**
     * Stores a bulk amount of values identified by unique keys.
     *
     * @param values - Map containing all values to store.
     */
    @JvmName(name = "putStringMap")
    void putStringMap(@NotNull Map<String, String> values);

    /**
     * Stores a bulk amount of values identified by unique keys.
     *
     * @param values - Map containing all values to store.
     */
    void putAll(@NotNull Map<String, ? extends Object> values);

    /**
     * Retrieves a String value for a given key.
     *
     * @param key           - Key of the key-value pair to retrieve.
     * @param defaultValue  - Optional default value.
     * @return String value of the key-value pair.
     */
    @Nullable
    String getString(@NotNull String key, @Nullable String defaultValue);

    /**
     * Retrieves an Int value for a given key.
     *
     * @param key           - Key of the key-value pair to retrieve.
     * @param defaultValue  - Default value.
     * @return Int value of the key-value pair.
     */
    int getInt(@NotNull String key, int defaultValue);

    /**
     * Retrieves a Long value for a given key.
     *
     * @param key           - Key of the key-value pair to retrieve.
     * @param defaultValue  - Default value.
     * @return Long value of the key-value pair.
     */
    long getLong(@NotNull String key, long defaultValue);

    /**
     * Not part of normal storage use. The deprecation limits it to one special migration, but
     * implementations must still provide it because it is abstract.
     */
    @kotlin.Deprecated(message = "This should only be used in the hotfix 1.12.6 special migration for tvOS")
    void migrateTvosHotfix();
}
