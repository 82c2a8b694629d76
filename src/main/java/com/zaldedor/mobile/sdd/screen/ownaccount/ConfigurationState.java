/*
 * Holds the LocalSddConfigurationItem as a ContentState of the own-account view model.
 * ActionCollector builds it from a Created outcome.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationState extends OwnAccountViewModel.ContentState {
    @NotNull
    private final LocalSddConfigurationItem configurationItem;

    public ConfigurationState(@NotNull LocalSddConfigurationItem localSddConfigurationItem) {
        super(null);
        // A null item is rejected here: the Kotlin null check throws before the field is assigned.
        Intrinsics.checkNotNullParameter(localSddConfigurationItem, "localSddConfigurationItem");
        this.configurationItem = localSddConfigurationItem;
    }

    @NotNull
    public final LocalSddConfigurationItem getConfigurationItem() {
        return this.configurationItem;
    }
}
