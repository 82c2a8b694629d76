/*
 * Provides a quick action button configuration built from the transactions' quick action buttons
 * in the journey configuration, and provides none when no pay button action is configured.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedCardRouteFactory implements QuickActionButtonConfigurationProvider {
    @NotNull
    public static final LinkedCardRouteFactory INSTANCE = new LinkedCardRouteFactory();

    private LinkedCardRouteFactory() {
    }

    @Nullable
    @Override
    public QuickActionButtonConfiguration provideFeature(@NotNull QuickActionButtonConfigurationProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        QuickActionButtons actions = params.getJourneyConfiguration().getTransactions().getQuickActionButtons();
        if (actions.getPayButtonAction() == null) return null;
        // The configurer receives the whole quick action buttons object, not only the pay action.
        return QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new QuickActionConfigurer3(actions));
    }
}
