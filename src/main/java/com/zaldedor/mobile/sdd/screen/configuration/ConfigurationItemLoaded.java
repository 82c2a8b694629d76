package com.zaldedor.mobile.sdd.screen.configuration;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [SddConfigurationViewModel.Navigation] that is used to trigger the navigation to a new screen based on the outcome
 * of the internal process
 *
 * @property item the [LocalSddConfigurationItem] passed along with the navigation
 */
public final class ConfigurationItemLoaded extends SddConfigurationViewModel.Navigation {
    /**
     * The item carried to the screen this navigation opens.
     */
    private final LocalSddConfigurationItem item;

    /**
     * Posted when the push yields Started (the mandate is not signed yet). A refresh of the view model follows
     * it.
     */
    public ConfigurationItemLoaded(@NotNull LocalSddConfigurationItem localSddConfigurationItem) {
        super();
        Intrinsics.checkNotNullParameter(localSddConfigurationItem, "localSddConfigurationItem");
        this.item = localSddConfigurationItem;
    }

    @NotNull
    public final LocalSddConfigurationItem getItem() {
        return item;
    }
}
