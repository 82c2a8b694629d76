/*
 * Abstract holder that pairs a key-value storage set with a fixed size for subclasses to index
 * into; each subclass defines how to release what it holds.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class IndexedStorageHolder {
    private final int size;
    @NotNull
    private final KeyValueStorages storageHolder;

    public IndexedStorageHolder(@NotNull KeyValueStorages keyValueStorages, int size) {
        Intrinsics.checkNotNullParameter(keyValueStorages, "storageHolder");
        this.storageHolder = keyValueStorages;
        this.size = size;
    }

    public abstract void release();

    /**
     * Returns the highest valid index; a size of 0 gives -1.
     */
    public final int lastIndex() {
        return this.size - 1;
    }

    @NotNull
    public final KeyValueStorages getStorageHolder() {
        return this.storageHolder;
    }

    public final int getSize() {
        return this.size;
    }
}
