package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen;

import org.jetbrains.annotations.NotNull;

public final class InsightsStoreProvider extends Lambda implements Function0 {
    final InsightsScreen screen;

    public InsightsStoreProvider(InsightsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return NavControllerHandles.parametersOf(InsightsScreen.accessNavController(screen));
    }
}
