package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen;

import org.jetbrains.annotations.NotNull;

public final class InsightsScreenViewModelProvider extends LambdaBase implements Function0 {

    final InsightsScreen screen;

    public InsightsScreenViewModelProvider(InsightsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // The nav controller is read from the screen on every invoke, not when this provider is
        // constructed.
        return NavControllerHandles.create(InsightsScreen.accessNavController(screen));
    }
}
