/*
 * An ActionInvoker.Outcome variant that carries one LocalSddConfigurationItem, fixed at
 * construction and read back through getItem.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocalSddConfigurationState extends ActionInvoker.Outcome {

    @NotNull
    private final LocalSddConfigurationItem item;

    public LocalSddConfigurationState(@NotNull LocalSddConfigurationItem localSddConfigurationItem) {
        super(null);
        // A null item is rejected with an exception here, so getItem never returns null.
        Intrinsics.checkNotNullParameter(localSddConfigurationItem, "localSddConfigurationItem");
        this.item = localSddConfigurationItem;
    }

    @NotNull
    public final LocalSddConfigurationItem getItem() {
        return item;
    }
}
