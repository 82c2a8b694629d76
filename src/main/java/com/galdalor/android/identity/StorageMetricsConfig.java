/*
 * A Firebase-encodable config with one optional CacheStats field, built through Builder.
 * getDefault returns a shared instance built with no field set. getStorageMetrics returns the raw
 * value, which may be null, under protobuf tag 1. getStorageMetricsOrDefault is left out of
 * encoding and returns CacheStats.getDefaultInstance() in place of null.
 */
package com.galdalor.android.identity;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

public final class StorageMetricsConfig {
    private static final StorageMetricsConfig DEFAULT = new Builder().build();
    private final CacheStats storageMetrics;

    public static final class Builder {
        private CacheStats storageMetrics = null;

        public StorageMetricsConfig build() {
            return new StorageMetricsConfig(this.storageMetrics);
        }

        public Builder setStorageMetrics(CacheStats cacheStats) {
            this.storageMetrics = cacheStats;
            // Returns this builder so calls can be chained.
            return this;
        }
    }

    public StorageMetricsConfig(CacheStats cacheStats) {
        this.storageMetrics = cacheStats;
    }

    public static StorageMetricsConfig getDefault() {
        return DEFAULT;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Encodable.Ignore
    public CacheStats getStorageMetricsOrDefault() {
        CacheStats cacheStats = this.storageMetrics;
        return cacheStats == null ? CacheStats.getDefaultInstance() : cacheStats;
    }

    @Encodable.Field(name = "storageMetrics")
    @Protobuf(tag = 1)
    public CacheStats getStorageMetrics() {
        return this.storageMetrics;
    }
}
