/*
 * IndexedStorageHolder over KeyValueStorages created with index argument 2. The storages are
 * null-checked before the superclass sees them, and release does nothing.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StorageSessionHolder extends IndexedStorageHolder {
    public StorageSessionHolder(@NotNull KeyValueStorages keyValueStorages) {
        KotlinChecks.checkParameter(keyValueStorages, "storageHolder");
        super(keyValueStorages, 2);
    }

    @Override
    public void release() {
    }
}
