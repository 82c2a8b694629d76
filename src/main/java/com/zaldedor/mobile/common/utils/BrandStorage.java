/*
 * Keeps the brand and partner code in encrypted storage under two fixed keys; setters write them,
 * getters read them back, and clearBrandData removes both. The brand is stored as its property's
 * code text and turned back into a Brand by Brand.Companion.fromKey.
 */
package com.zaldedor.mobile.common.utils;

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BrandStorage {
    @NotNull
    private final EncryptedStorageComponent storage;

    public BrandStorage(@NotNull EncryptedStorageComponent storageComponent) {
        Intrinsics.checkNotNullParameter(storageComponent, "storageComponent");
        this.storage = storageComponent;
    }

    public final void clearBrandData() {
        this.storage.removeItem("advz.brand");
        this.storage.removeItem("advz.partnerCode");
    }

    @NotNull
    public final Brand getBrand() {
        // Whatever getItem returns, null included, goes straight to fromKey, which decides the
        // result for a missing key.
        return Brand.Companion.fromKey(this.storage.getItem("advz.brand"));
    }

    @Nullable
    public final String getPartnerCode() {
        return this.storage.getItem("advz.partnerCode");
    }

    public final void setBrand(@NotNull Brand value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.storage.setItem("advz.brand", value.getProperty().codeText());
    }

    public final void setPartnerCode(@Nullable String partnerCode) {
        // A null code is stored as "", so getPartnerCode afterwards returns "" rather than null.
        if (partnerCode == null) {
            partnerCode = "";
        }
        this.storage.setItem("advz.partnerCode", partnerCode);
    }
}
