/*
 * Wraps one non-null LocalSddConfigurationItem as an SddScreenState.SddOutcome state and exposes
 * it through a single getter.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationScreenState extends SddScreenState.SddOutcome {

    @NotNull
    private final LocalSddConfigurationItem configurationScreen;

    public ConfigurationScreenState(@NotNull LocalSddConfigurationItem configurationScreen) {
        // The superclass constructor gets null, and the null check on configurationScreen only
        // runs after it.
        super(null);
        Intrinsics.checkNotNullParameter(configurationScreen, "configurationScreen");
        this.configurationScreen = configurationScreen;
    }

    @NotNull
    public final LocalSddConfigurationItem getConfigurationScreen() {
        return configurationScreen;
    }
}
