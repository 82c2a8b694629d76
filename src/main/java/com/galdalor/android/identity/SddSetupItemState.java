/*
 * Result variant of SddSetupResult that carries a non-null SddSetupItem, checked at construction
 * and never replaced afterwards; the superclass constructor receives null.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SddSetupItemState extends SddConfigurationRepositoryImpl.SddSetupResult {
    @NotNull
    private final SddSetupItem setupItem;

    public SddSetupItemState(@NotNull SddSetupItem sddSetupItem) {
        super(null);
        Intrinsics.checkNotNullParameter(sddSetupItem, "sddSetupItem");
        this.setupItem = sddSetupItem;
    }

    @NotNull
    public final SddSetupItem getSetupItem() {
        return this.setupItem;
    }
}
