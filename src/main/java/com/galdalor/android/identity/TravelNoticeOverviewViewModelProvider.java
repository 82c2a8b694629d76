/*
 * Supplies Koin definition parameters holding the screen's NavController, read through
 * TravelNoticeOverviewScreen.navControllerOf each time invoke runs, so the definition gets the
 * controller present at resolution time.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeOverviewViewModelProvider extends Lambda implements Function0 {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeOverviewViewModelProvider(TravelNoticeOverviewScreen travelNoticeOverviewScreen) {
        super(0);
        this.screen = travelNoticeOverviewScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // Only the controller is passed, as the single parameter.
        return DefinitionParametersKt.parametersOf(TravelNoticeOverviewScreen.navControllerOf(this.screen));
    }
}
