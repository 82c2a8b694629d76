package com.zaldedor.mobile.sdd.screen.ownaccount;

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem;
import com.galdalor.android.identity.qa9;

import org.jetbrains.annotations.NotNull;

public final class ConfigurationState extends OwnAccountViewModel.ContentState {
    @NotNull
    private final LocalSddConfigurationItem configurationItem;

    public ConfigurationState(@NotNull LocalSddConfigurationItem localSddConfigurationItem) {
        super(null);
        qa9.p(localSddConfigurationItem, "localSddConfigurationItem");
        this.configurationItem = localSddConfigurationItem;
    }

    @NotNull
    public final LocalSddConfigurationItem getConfigurationItem() {
        return this.configurationItem;
    }
}
