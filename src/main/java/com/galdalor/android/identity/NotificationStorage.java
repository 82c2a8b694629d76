/*
 * Persists a notification count as decimal text under one key in encrypted storage; reads parse it
 * back, and clearing removes the key.
 */
package com.galdalor.android.identity;

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationStorage {
    @NotNull
    private final EncryptedStorageComponent storageComponent;

    public NotificationStorage(@NotNull EncryptedStorageComponent encryptedStorageComponent) {
        Intrinsics.checkNotNullParameter(encryptedStorageComponent, "storageComponent");
        this.storageComponent = encryptedStorageComponent;
    }

    public final void clearNotificationsAmount() {
        this.storageComponent.removeItem("advz.notificationsAmount");
    }

    public final int getNotificationsAmount() {
        // A missing key reads as "0", so after clearNotificationsAmount the count is 0; stored
        // text that is not a decimal integer makes parseInt throw NumberFormatException.
        String item = this.storageComponent.getItem("advz.notificationsAmount");
        if (item == null) {
            item = "0";
        }
        return Integer.parseInt(item);
    }

    public final void setNotificationsAmount(int amount) {
        this.storageComponent.setItem("advz.notificationsAmount", String.valueOf(amount));
    }
}
