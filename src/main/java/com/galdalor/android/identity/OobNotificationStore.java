/*
 * Persists a single integer count in encrypted storage under one fixed key, stored as a decimal
 * string. A missing entry reads back as 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OobNotificationStore {
    @NotNull
    private final EncryptedStorageComponent storage;

    public OobNotificationStore(@NotNull EncryptedStorageComponent storageComponent) {
        Intrinsics.checkNotNullParameter(storageComponent, "storageComponent");
        this.storage = storageComponent;
    }

    public final int getNotificationsAmount() {
        String item = this.storage.getItem("advz.oobNotificationsAmount");
        if (item == null) {
            item = "0";
        }
        // Integer.parseInt throws NumberFormatException if the stored text is not a decimal int.
        return Integer.parseInt(item);
    }

    public final void setNotificationsAmount(int amount) {
        // String.valueOf turns the count into decimal text; for example, 3 is stored as "3" and -1
        // as "-1".
        this.storage.setItem("advz.oobNotificationsAmount", String.valueOf(amount));
    }
}
