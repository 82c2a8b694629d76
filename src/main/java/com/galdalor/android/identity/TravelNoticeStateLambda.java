/*
 * Supplies Koin definition parameters for the travel notice overview screen. The screen's
 * NavController is the only parameter. navControllerOf is called on each invoke, so the value is
 * taken when the dependency is resolved, not when this object is built.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeStateLambda extends Lambda implements Function0 {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeStateLambda(TravelNoticeOverviewScreen travelNoticeOverviewScreen) {
        super(0);
        this.screen = travelNoticeOverviewScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(TravelNoticeOverviewScreen.navControllerOf(this.screen));
    }
}
