/*
 * Singleton provider that turns the journey's transaction settings into a quick-action button
 * configuration, or gives none. A caller passes params. The resolver reads the QuickActionButtons
 * block from the journey configuration, wraps it in a QuickActionConfigurator2, and passes that to
 * quickActionButtonConfiguration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMetadataResolver implements QuickActionButtonConfigurationProvider {
    @NotNull
    public static final AccountMetadataResolver INSTANCE = new AccountMetadataResolver();

    private AccountMetadataResolver() {
    }

    @Override
    @Nullable
    public QuickActionButtonConfiguration provideFeature(@NotNull QuickActionButtonConfigurationProviderParams journeyConfigurationParams) {
        Intrinsics.checkNotNullParameter(journeyConfigurationParams, "params");
        QuickActionButtons quickActionButtons = journeyConfigurationParams.getJourneyConfiguration().getTransactions().getQuickActionButtons();
        // When details are hidden the result is null rather than an empty configuration, so
        // callers must handle a missing feature.
        if (quickActionButtons.isDetailsHidden()) {
            return null;
        }
        return QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new QuickActionConfigurator2(quickActionButtons));
    }
}
