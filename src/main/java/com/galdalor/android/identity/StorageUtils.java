/*
 * Removes each given key from a StorageComponent, making one removeItem call per key in argument
 * order.
 */
package com.galdalor.android.identity;

import androidx.annotation.VisibleForTesting;

import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class StorageUtils {

    @VisibleForTesting
    public static final void removeItems(@NotNull StorageComponent storageComponent, @NotNull String... keys) {
        Intrinsics.checkNotNullParameter(storageComponent, "<this>");
        Intrinsics.checkNotNullParameter(keys, "keys");
        // With no keys, no calls are made; a repeated key is removed twice.
        for (String key : keys) {
            storageComponent.removeItem(key);
        }
    }
}
