/*
 * Supplies Koin definition parameters for a TravelNoticeOverviewScreen: each invoke wraps the nav
 * controller returned by TravelNoticeOverviewScreen.navControllerOf as the single parameter. The
 * controller is fetched at each call, not at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeStateProvider extends Lambda implements Function0 {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeStateProvider(TravelNoticeOverviewScreen travelNoticeOverviewScreen) {
        super(0);
        this.screen = travelNoticeOverviewScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(TravelNoticeOverviewScreen.navControllerOf(this.screen));
    }
}
