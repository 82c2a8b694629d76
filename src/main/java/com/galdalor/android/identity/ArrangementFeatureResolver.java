/*
 * Decides whether a quick action button configuration is offered, reading the quick action
 * settings from the journey configuration carried in the parameters; one shared instance serves
 * every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ArrangementFeatureResolver implements QuickActionButtonConfigurationProvider {

    @NotNull
    public static final ArrangementFeatureResolver INSTANCE = new ArrangementFeatureResolver();

    private ArrangementFeatureResolver() {
    }

    @Override
    @Nullable
    public QuickActionButtonConfiguration provideFeature(@NotNull QuickActionButtonConfigurationProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        QuickActionButtons quickActionButtons = params.getJourneyConfiguration().getTransactions().getQuickActionButtons();
        // A hidden unlink yields null, meaning no configuration; otherwise the same button
        // settings are wrapped in an initializer and turned into a configuration.
        return quickActionButtons.isUnlinkHidden() ? null : QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new QuickActionButtonInitializer(quickActionButtons));
    }
}
