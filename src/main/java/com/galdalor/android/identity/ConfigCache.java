package com.galdalor.android.identity;

import androidx.annotation.Nullable;

/**
 * Holds one config snapshot; read()/write() and getSnapshot() are the same value.
 */
public interface ConfigCache {

    @Nullable
    ConfigSnapshot getLastFetched();

    void setLastFetched(@Nullable ConfigSnapshot snapshot);

    @Nullable
    default ConfigSnapshot getSnapshot() {
        return getLastFetched();
    }

    @Nullable
    default ConfigSnapshot read() {
        return getLastFetched();
    }

    default void write(@Nullable ConfigSnapshot snapshot) {
        setLastFetched(snapshot);
    }
}
