package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedCardRouteFactory implements FeatureProvider3 {
    @NotNull
    public static final LinkedCardRouteFactory INSTANCE = new LinkedCardRouteFactory();

    private LinkedCardRouteFactory() {
    }

    @Nullable
    @Override
    public QuickActionButtonConfiguration createFeature(@NotNull QuickActionButtonConfigurationProviderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        QuickActionButtons actions = params.getJourneyConfiguration().getCardsManagementConfiguration().getQuickActionButtons();
        // With no pay action configured, no quick action button is created.
        if (actions.getPayButtonAction() == null) return null;
        return ComponentFactory2.create(new QuickActionConfigurer3(actions));
    }
}
