/*
 * Singleton that offers a transfer quick-action button configuration, built from the journey's
 * transaction quick-action settings. It offers one only when a transfer action is configured.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransferButtonConfigurationProvider implements QuickActionButtonConfigurationProvider {

    @NotNull
    public static final TransferButtonConfigurationProvider INSTANCE = new TransferButtonConfigurationProvider();

    private TransferButtonConfigurationProvider() {
    }

    @Override
    public @Nullable QuickActionButtonConfiguration provideFeature(@NotNull QuickActionButtonConfigurationProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        QuickActionButtons quickActionButtons = params.getJourneyConfiguration().getTransactions().getQuickActionButtons();
        // Returns null when no transfer action is set, so no button configuration is produced.
        // Otherwise the whole quick-action button settings are handed to the configurator.
        return quickActionButtons.getTransferButtonAction() == null ? null : QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new QuickActionButtonConfigurator3(quickActionButtons));
    }
}
