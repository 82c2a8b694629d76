package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the unlink quick-action button, or no button at all.
 */
public final class ArrangementFeatureResolver implements FeatureProvider3 {

    @NotNull
    public static final ArrangementFeatureResolver INSTANCE = new ArrangementFeatureResolver();

    private ArrangementFeatureResolver() {
    }

    @Override
    @Nullable
    public QuickActionButtonConfiguration provide(@NotNull QuickActionButtonConfigurationProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        QuickActionButtons quickActionButtons = params.getJourneyConfiguration().getScreenConfiguration().getQuickActionButtons();
        // Returns null when unlink is hidden, so no button is built; otherwise a new one is built
        // each call.
        return quickActionButtons.isUnlinkHidden() ? null : ComponentFactory2.build(new QuickActionButtonInitializer(quickActionButtons));
    }
}
