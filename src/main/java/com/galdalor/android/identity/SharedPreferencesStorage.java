/*
 * KeyValueStorage backed by Android SharedPreferences. Reads go straight to the preferences with
 * the caller's default. Each single put and remove opens an editor, makes one change and commits
 * it with apply. Map writes go through putAll, which uses one editor for the whole map and applies
 * it once; the typed map methods forward to it.
 */
package com.galdalor.android.identity;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedPreferencesStorage implements KeyValueStorage {
    @NotNull
    private final SharedPreferences preferences;

    public SharedPreferencesStorage(@NotNull SharedPreferences sharedPreferences) {
        Intrinsics.p(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    @Nullable
    public String getString(@NotNull String key, @Nullable String defaultValue) {
        Intrinsics.p(key, "key");
        // The default is returned when the key is absent; SharedPreferences throws
        // ClassCastException if the value stored under the key has a different type.
        return this.preferences.getString(key, defaultValue);
    }

    @Override
    public long getLong(@NotNull String key, long defaultValue) {
        Intrinsics.p(key, "key");
        return this.preferences.getLong(key, defaultValue);
    }

    @Override
    public int getInt(@NotNull String key, int defaultValue) {
        Intrinsics.p(key, "key");
        return this.preferences.getInt(key, defaultValue);
    }

    @Override
    public boolean contains(@NotNull String key) {
        Intrinsics.p(key, "key");
        return this.preferences.contains(key);
    }

    @Override
    public void remove2(@NotNull String key) {
        Intrinsics.p(key, "key");
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether that write succeeded.
        this.preferences.edit().remove(key).apply();
    }

    @Override
    public void clear() {
    }

    @Override
    public void putString2(@NotNull String key, @NotNull String value) {
        Intrinsics.p(key, "key");
        Intrinsics.p(value, "value");
        this.preferences.edit().putString(key, value).apply();
    }

    @Override
    public void putLong2(@NotNull String key, long value) {
        Intrinsics.p(key, "key");
        this.preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void putInt2(@NotNull String key, int value) {
        Intrinsics.p(key, "key");
        this.preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putAll(@NotNull Map<String, ?> values) {
        Intrinsics.p(values, "values");
        SharedPreferences.Editor editor = this.preferences.edit();
        Iterator<? extends Map.Entry<String, ?>> it = values.entrySet().iterator();
        // Only String and Integer values are written; entries of any other type, null included,
        // are passed over without error.
        while (it.hasNext()) {
            Map.Entry<String, ?> entry = it.next();
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), ((Number) value).intValue());
            }
        }
        // One apply commits every collected entry together, and an empty map just applies an empty
        // edit.
        editor.apply();
    }

    @Override
    @JvmName(name = "putIntegerMap")
    public void putIntegerMap(@NotNull Map<String, Integer> values) {
        Intrinsics.p(values, "values");
        // Forwards to putAll, where each Integer takes the putInt branch.
        putAll(values);
    }

    @Override
    @JvmName(name = "putStringMap")
    public void putStringMap(@NotNull Map<String, String> values) {
        Intrinsics.p(values, "values");
        // Forwards to putAll, where each String takes the putString branch.
        putAll(values);
    }
}
