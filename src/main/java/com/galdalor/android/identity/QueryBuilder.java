/*
 * Collects string query parameters keyed by name or by QueryParams, whose toString gives the key.
 * Numeric setters format their value and pass through setParam to putParam, where single entries
 * are added or removed; the IfAbsent variants first check hasParam. Mutators return this so calls
 * can be chained.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import pro.piwik.sdk.QueryParams;

/**
 * Map of query parameters. Most methods synchronize on the instance, but getCapacity does not.
 */
public final class QueryBuilder {
    private static final int DEFAULT_QUERY_CAPACITY = 14;
    /**
     * Carried over by the copy constructor and returned by getCapacity. The map below is created
     * with its own initial size of 14.
     */
    private final int capacity;
    private final HashMap<String, String> params;

    @Nullable
    public synchronized String getParam(@NonNull String key) {
        return this.params.get(key);
    }

    public synchronized String getParamByKey(@NonNull QueryParams queryParams) {
        return this.params.get(queryParams.toString());
    }

    public int getCapacity() {
        return this.capacity;
    }

    public synchronized boolean hasParam(@NonNull QueryParams queryParams) {
        return this.params.containsKey(queryParams.toString());
    }

    public synchronized boolean isEmpty() {
        return this.params.isEmpty();
    }

    /**
     * Copies the other builder under its lock before taking this one, so only one lock is held at
     * a time. Merged entries overwrite existing ones with the same key.
     */
    public QueryBuilder merge(@NonNull QueryBuilder queryBuilder) {
        Map<String, String> source = queryBuilder.toMap();
        synchronized (this) {
            this.params.putAll(source);
        }
        return this;
    }

    public synchronized QueryBuilder putParam(@NonNull String key, String value) {
        // Null deletes the key, an empty string is ignored, and anything else replaces the value.
        // For example, putParam("a", "") after putParam("a", "1") keeps "1".
        if (value == null) {
            this.params.remove(key);
        } else if (value.length() > 0) {
            this.params.put(key, value);
        }
        return this;
    }

    public synchronized QueryBuilder setFloatParam(@NonNull QueryParams queryParams, float value) {
        setParam(queryParams, Float.toString(value));
        return this;
    }

    public synchronized QueryBuilder setIntParam(@NonNull QueryParams queryParams, int value) {
        setParam(queryParams, Integer.toString(value));
        return this;
    }

    public synchronized QueryBuilder setLongParam(@NonNull QueryParams queryParams, long value) {
        setParam(queryParams, Long.toString(value));
        return this;
    }

    public synchronized QueryBuilder setParam(@NonNull QueryParams queryParams, String value) {
        putParam(queryParams.toString(), value);
        return this;
    }

    public synchronized Map<String, String> toMap() {
        return new HashMap(this.params);
    }

    public synchronized QueryBuilder setFloatIfAbsent(@NonNull QueryParams queryParams, float value) {
        return setParamIfAbsent(queryParams, String.valueOf(value));
    }

    public synchronized QueryBuilder setIntIfAbsent(@NonNull QueryParams queryParams, int value) {
        return setParamIfAbsent(queryParams, String.valueOf(value));
    }

    public synchronized QueryBuilder setLongIfAbsent(@NonNull QueryParams queryParams, long value) {
        return setParamIfAbsent(queryParams, String.valueOf(value));
    }

    public synchronized QueryBuilder setParamIfAbsent(@NonNull QueryParams queryParams, String value) {
        // The check and the set run under one lock, so no other thread can add the key between
        // them. A null value for an absent key leaves the map unchanged.
        if (!hasParam(queryParams)) {
            setParam(queryParams, value);
        }
        return this;
    }

    public QueryBuilder(QueryBuilder queryBuilder) {
        // Copies the other builder's entries, not its map object, so later changes to either
        // builder do not reach the other.
        this.params = new HashMap<>(14);
        this.params.putAll(queryBuilder.params);
        this.capacity = queryBuilder.capacity;
    }

    public QueryBuilder(int capacity) {
        this.params = new HashMap<>(14);
        this.capacity = capacity;
    }
}
