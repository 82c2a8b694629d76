/*
 * Holds option values keyed by OptionKey, returning a key's default when no value has been set for
 * it. Every stored pair is fed into a MessageDigest, so the options can act as a cache key. equals
 * and hashCode depend on the map alone, so two instances holding the same pairs compare equal.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

public final class RequestOptions implements CacheKey {
    private final ArrayMap<OptionKey, Object> values = new HashCodeCachingArrayMap();

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Each pair is digested by its own key in the map's index order, so the resulting digest
        // depends on that order as well as on the values.
        for (int i = 0; i < values.size(); i++) {
            OptionKey option = values.keyAt(i);
            Object value = values.valueAt(i);
            applyToDigest(option, value, messageDigest);
        }
    }

    private static <T> void applyToDigest(
        @NonNull OptionKey option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        option.digestValue(value, messageDigest);
    }

    @Nullable
    public <T> T getValue(@NonNull OptionKey option) {
        // A value that has been set takes precedence; otherwise the key's default is returned, and
        // it may be null. The unchecked cast means a wrong T surfaces as a ClassCastException in
        // the caller.
        return values.containsKey(option) ? (T) values.get(option) : (T) option.getDefaultValue();
    }

    public void putAll(@NonNull RequestOptions requestOptions) {
        // Values from the other instance overwrite any keys already set here.
        values.putAll((SimpleArrayMap<? extends OptionKey, ?>) requestOptions.values);
    }

    @NonNull
    public <T> RequestOptions setOption(@NonNull OptionKey option, @NonNull T value) {
        // This replaces any earlier value for the key and returns this instance so calls can be
        // chained.
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RequestOptions) {
            RequestOptions other = (RequestOptions) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
