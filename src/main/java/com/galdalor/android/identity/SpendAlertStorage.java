/*
 * Persists a single integer spend-alert notification count as a string in encrypted storage under
 * one fixed key.
 */
package com.galdalor.android.identity;

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpendAlertStorage {

    @NotNull
    private final EncryptedStorageComponent storageComponent;

    public SpendAlertStorage(@NotNull EncryptedStorageComponent encryptedStorageComponent) {
        Intrinsics.checkNotNullParameter(encryptedStorageComponent, "storageComponent");
        this.storageComponent = encryptedStorageComponent;
    }

    public final int getSpendAlertNotificationsCount() {
        String item = this.storageComponent.getItem("advz.spendAlertNotificationsData");
        // A missing entry reads as zero, so the count is 0 until something is stored.
        if (item == null) {
            item = "0";
        }
        // A stored value that is not a valid int makes parseInt throw NumberFormatException.
        return Integer.parseInt(item);
    }

    public final void setSpendAlertNotificationsCount(int spendAlertNotificationsCount) {
        // Any int is stored, including negative values, since no range check is made.
        this.storageComponent.setItem("advz.spendAlertNotificationsData", String.valueOf(spendAlertNotificationsCount));
    }
}
