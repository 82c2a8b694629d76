/*
 * An SddOutcome variant that carries one LocalSddConfigurationItem and rejects a null item at
 * construction. getConfigurationItem returns that same item.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SddConfigurationState
extends SddConfigurationSource.SddOutcome {
    @NotNull
    private final LocalSddConfigurationItem configurationItem;

    public SddConfigurationState(@NotNull LocalSddConfigurationItem configurationScreen) {
        super();
        Intrinsics.checkNotNullParameter(configurationScreen, "configurationScreen");
        this.configurationItem = configurationScreen;
    }

    @NotNull
    public final LocalSddConfigurationItem getConfigurationItem() {
        return this.configurationItem;
    }
}
