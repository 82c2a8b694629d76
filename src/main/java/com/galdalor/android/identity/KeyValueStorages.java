/*
 * Holds two KeyValueStorage instances fixed at construction: a default one and the one returned by
 * getUsercentricsStorage. Both must be non-null, and each getter returns the instance it was
 * given.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class KeyValueStorages {
    @NotNull
    private final KeyValueStorage defaultStorage;
    @NotNull
    private final KeyValueStorage usercentricsStorage;

    public KeyValueStorages(@NotNull KeyValueStorage defaultKeyValueStorage, @NotNull KeyValueStorage usercentricsKeyValueStorage) {
        // A null argument fails here with an exception that names the parameter, before either
        // field is assigned.
        Intrinsics.checkNotNullParameter(defaultKeyValueStorage, "defaultKeyValueStorage");
        Intrinsics.checkNotNullParameter(usercentricsKeyValueStorage, "usercentricsKeyValueStorage");
        this.defaultStorage = defaultKeyValueStorage;
        this.usercentricsStorage = usercentricsKeyValueStorage;
    }

    @NotNull
    public final KeyValueStorage getDefaultStorage() {
        return this.defaultStorage;
    }

    @NotNull
    public final KeyValueStorage getUsercentricsStorage() {
        return this.usercentricsStorage;
    }
}
