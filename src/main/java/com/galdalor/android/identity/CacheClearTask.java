/*
 * Storage task whose release step removes the "cache" entry from the storage it reaches through
 * its holder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CacheClearTask extends IndexedStorageHolder {
    public CacheClearTask(@NotNull KeyValueStorages keyValueStorages) {
        super(keyValueStorages, 4);
        // The null check runs after super, so the superclass has already received the argument by
        // then.
        Intrinsics.checkNotNullParameter(keyValueStorages, "storageHolder");
    }

    @Override
    public void release() {
        getStorageHolder().getUsercentricsStorage().remove("cache");
    }
}
