/*
 * Supplies Koin parameters for the travel notice details screen. Each invoke reads the screen's
 * arguments through TravelNoticeDetailsScreen.accessArgs and wraps their parameter as the single
 * value of a new DefinitionParameters. The arguments are read when the supplier is invoked, not
 * when it is built, so they must be available by then.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeDetailsLambda extends Lambda implements Function0 {
    final TravelNoticeDetailsScreen screen;

    public TravelNoticeDetailsLambda(TravelNoticeDetailsScreen travelNoticeDetailsScreen) {
        super(0);
        this.screen = travelNoticeDetailsScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(TravelNoticeDetailsScreen.accessArgs(this.screen).getParameter());
    }
}
