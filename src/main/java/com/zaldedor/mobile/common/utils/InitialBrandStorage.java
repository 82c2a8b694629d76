/*
 * Keeps the initial brand string and the realm in encrypted storage under two fixed keys, and
 * clearInitialBrandData removes both. The brand string is stored exactly as given, while the realm
 * is written as its code and rebuilt through Realm.Companion.fromKey.
 */
package com.zaldedor.mobile.common.utils;

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InitialBrandStorage {
    @NotNull
    private final EncryptedStorageComponent storage;

    public InitialBrandStorage(@NotNull EncryptedStorageComponent storageComponent) {
        Intrinsics.checkNotNullParameter(storageComponent, "storageComponent");
        this.storage = storageComponent;
    }

    public final void clearInitialBrandData() {
        this.storage.removeItem("advz.initialBrand");
        this.storage.removeItem("advz.realm");
    }

    @NotNull
    public final String getInitialBrand() {
        String item = this.storage.getItem("advz.initialBrand");
        // A missing item reads as "", so callers never get null, and an unset brand looks the same
        // as one set to "".
        return item == null ? "" : item;
    }

    /**
     * A missing realm key reaches Realm.fromKey as null. The stored form is the code of the
     * realm.
     */
    @NotNull
    public final Realm getRealm() {
        return Realm.Companion.fromKey(this.storage.getItem("advz.realm"));
    }

    public final void setInitialBrand(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Written without trimming or further checks, so an empty string is accepted and stored.
        this.storage.setItem("advz.initialBrand", value);
    }

    public final void setRealm(@NotNull Realm value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.storage.setItem("advz.realm", value.getProperty().getCode());
    }
}
