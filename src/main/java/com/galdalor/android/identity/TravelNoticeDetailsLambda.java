package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import org.jetbrains.annotations.NotNull;

public final class TravelNoticeDetailsLambda extends Lambda implements Function0 {
    final TravelNoticeDetailsScreen screen;

    public TravelNoticeDetailsLambda(TravelNoticeDetailsScreen travelNoticeDetailsScreen) {
        super(0);
        this.screen = travelNoticeDetailsScreen;
    }

    @Override
    @NotNull
    public final ParametersHolder2 invoke() {
        return NavControllerHandles.parametersOf(TravelNoticeDetailsScreen.accessArgs(this.screen).getParameter());
    }
}
