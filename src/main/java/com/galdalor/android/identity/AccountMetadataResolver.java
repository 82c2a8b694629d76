package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMetadataResolver implements FeatureProvider3 {
    @NotNull
    public static final AccountMetadataResolver INSTANCE = new AccountMetadataResolver();

    private AccountMetadataResolver() {
    }

    /**
     * Returns null when the transactions quick action buttons hide details, so no button is built.
     * Otherwise it builds one from those settings.
     */
    @Override
    @Nullable
    public QuickActionButtonConfiguration resolve(@NotNull JourneyConfigurationParams journeyConfigurationParams) {
        Intrinsics.checkNotNullParameter(journeyConfigurationParams, "params");
        QuickActionButtons quickActionButtons = journeyConfigurationParams.getJourneyConfiguration().getTransactions().getQuickActionButtons();
        if (quickActionButtons.isDetailsHidden()) {
            return null;
        }
        return ComponentFactory2.create(new QuickActionConfigurator2(quickActionButtons));
    }
}
