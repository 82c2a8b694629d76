package com.zaldedor.mobile.sdd.screen.mandate;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that wraps [item] required to display an agreement
 *
 * @property item the [LocalSddConfigurationItem] of the agreement
 */
public final class AgreementItemLoaded extends MandateViewModel.OpenPdf {
    private final LocalSddConfigurationItem item;

    /**
     * Posted on a zde outcome. The UI opens the agreement for this item, and a loading state
     * follows.
     */
    public AgreementItemLoaded(@NotNull LocalSddConfigurationItem localSddConfigurationItem) {
        super(null);
        Intrinsics.checkNotNullParameter(localSddConfigurationItem, "localSddConfigurationItem");
        this.item = localSddConfigurationItem;
    }

    @NotNull
    public final LocalSddConfigurationItem getItem() {
        return this.item;
    }
}
