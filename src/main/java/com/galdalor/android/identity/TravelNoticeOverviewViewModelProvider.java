package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;

public final class TravelNoticeOverviewViewModelProvider extends Lambda implements Function0 {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeOverviewViewModelProvider(TravelNoticeOverviewScreen travelNoticeOverviewScreen) {
        super(0);
        this.screen = travelNoticeOverviewScreen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Passes the screen's nav controller as the only parameter, read each time invoke runs
        // rather than at construction.
        return NavControllerHandles.parametersOf(TravelNoticeOverviewScreen.navControllerOf(this.screen));
    }
}
