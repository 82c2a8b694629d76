/*
 * A no-argument function that returns Koin definition parameters holding the InsightsScreen's nav
 * controller, read through InsightsScreen.accessNavController. The controller is read on each
 * invoke, not at construction, so it matches the screen's state when the parameters are requested.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsightsScreenViewModelProvider extends Lambda implements Function0 {

    final InsightsScreen screen;

    public InsightsScreenViewModelProvider(InsightsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(InsightsScreen.accessNavController(screen));
    }
}
