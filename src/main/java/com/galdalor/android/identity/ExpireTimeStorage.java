/*
 * Keeps a single timestamp as a decimal string under one fixed key in an in-memory store, with
 * operations to read it, write it and remove it.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ExpireTimeStorage implements TimeoutTracker {
    private final @NotNull InMemoryStorageComponent storage;

    public ExpireTimeStorage(@NotNull InMemoryStorageComponent inMemoryStorageComponent) {
        Intrinsics.checkNotNullParameter(inMemoryStorageComponent, "inMemoryStorageComponent");
        this.storage = inMemoryStorageComponent;
    }

    @Override
    public @Nullable Long getLastSeen() {
        Long l = null;
        String value = this.storage.getItem("expire.time.key");
        if (value == null) {
        } else {
            // A stored value that does not parse as a long reads as null, just like a missing one.
            // For example, "12a" gives null and "1700" gives 1700.
            l = StringsKt.toLongOrNull(value);
        }
        return l;
    }

    @Override
    public void setLastSeen(long lastSeen) {
        this.storage.setItem("expire.time.key", String.valueOf(lastSeen));
    }

    @Override
    public void reset() {
        // After reset, getLastSeen returns null until setLastSeen is called again.
        this.storage.removeItem("expire.time.key");
    }
}
