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
    /**
     * Both constructors pass the literal 14 as the initial map size. This is separate from the
     * capacity field.
     */
    private static final int DEFAULT_QUERY_CAPACITY = 14;
    private final int capacity;
    private final HashMap<String, String> params;

    @Nullable
    public synchronized String getParam(@NonNull String str) {
        return this.params.get(str);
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
     * Reads the source through its synchronized toMap snapshot. Keys present in both take the
     * source's value.
     */
    public QueryBuilder merge(@NonNull QueryBuilder queryBuilder) {
        Map<String, String> source = queryBuilder.toMap();
        synchronized (this) {
            this.params.putAll(source);
        }
        return this;
    }

    public synchronized QueryBuilder putParam(@NonNull String str, String str2) {
        // A null value removes the key. An empty string is ignored and keeps any existing value:
        // after "a"="x", putParam("a", "") still leaves "x".
        if (str2 == null) {
            this.params.remove(str);
        } else if (str2.length() > 0) {
            this.params.put(str, str2);
        }
        return this;
    }

    public synchronized QueryBuilder setFloatParam(@NonNull QueryParams queryParams, float f) {
        setParam(queryParams, Float.toString(f));
        return this;
    }

    public synchronized QueryBuilder setIntParam(@NonNull QueryParams queryParams, int i) {
        setParam(queryParams, Integer.toString(i));
        return this;
    }

    public synchronized QueryBuilder setLongParam(@NonNull QueryParams queryParams, long j) {
        setParam(queryParams, Long.toString(j));
        return this;
    }

    /**
     * Keys are stored under QueryParams.toString().
     */
    public synchronized QueryBuilder setParam(@NonNull QueryParams queryParams, String str) {
        putParam(queryParams.toString(), str);
        return this;
    }

    public synchronized Map<String, String> toMap() {
        return new HashMap(this.params);
    }

    public synchronized QueryBuilder setFloatIfAbsent(@NonNull QueryParams queryParams, float f) {
        return setParamIfAbsent(queryParams, String.valueOf(f));
    }

    public synchronized QueryBuilder setIntIfAbsent(@NonNull QueryParams queryParams, int i) {
        return setParamIfAbsent(queryParams, String.valueOf(i));
    }

    public synchronized QueryBuilder setLongIfAbsent(@NonNull QueryParams queryParams, long j) {
        return setParamIfAbsent(queryParams, String.valueOf(j));
    }

    /**
     * The check and the set both run under this instance's lock, because the lock is reentrant.
     */
    public synchronized QueryBuilder setParamIfAbsent(@NonNull QueryParams queryParams, String str) {
        if (!hasParam(queryParams)) {
            setParam(queryParams, str);
        }
        return this;
    }

    public QueryBuilder(QueryBuilder queryBuilder) {
        this.params = new HashMap<>(14);
        this.params.putAll(queryBuilder.params);
        this.capacity = queryBuilder.capacity;
    }

    /**
     * capacity is only stored; nothing here limits how many parameters are added.
     */
    public QueryBuilder(int capacity) {
        this.params = new HashMap<>(14);
        this.capacity = capacity;
    }
}
