/*
 * SddSetupResult variant carrying an optional SddSetupItem. The base is constructed with null, and
 * the item itself may also be null.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;

import org.jetbrains.annotations.Nullable;

public final class SddSetupItemState2 extends SddSetupState.SddSetupResult {

    @Nullable
    private final SddSetupItem setupItem;

    public SddSetupItemState2(@Nullable SddSetupItem setupItem) {
        super(null);
        this.setupItem = setupItem;
    }

    @Nullable
    public final SddSetupItem getSetupItem() {
        return setupItem;
    }
}
