/*
 * Wraps one non-null LocalSddConfigurationItem as a configuration view model effect and exposes it
 * read-only through getItem.
 */
package com.zaldedor.mobile.sdd.screen.configuration;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * An [SddConfigurationViewModel.Effect] that carries a [LocalSddConfigurationItem]
 *
 * @property item the carried [LocalSddConfigurationItem]
 */
public final class ConfigurationItemUpdated extends SddConfigurationViewModel.Effect {
    private final LocalSddConfigurationItem item;

    public ConfigurationItemUpdated(@NotNull LocalSddConfigurationItem sddConfigurationItem) {
        super();

        // A null argument throws here before the field is set, and the message names the parameter
        // sddConfigurationItem.
        Intrinsics.checkNotNullParameter(sddConfigurationItem, "sddConfigurationItem");
        this.item = sddConfigurationItem;
    }

    @NotNull
    public final LocalSddConfigurationItem getItem() {
        return this.item;
    }
}
