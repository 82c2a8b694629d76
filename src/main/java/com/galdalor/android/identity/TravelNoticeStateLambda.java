package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Creates navigation handles for the travel notice screen. The nav controller is looked up again
 * on each invoke.
 */
public final class TravelNoticeStateLambda extends x0a implements v88 {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeStateLambda(TravelNoticeOverviewScreen travelNoticeOverviewScreen) {
        super(0);
        this.screen = travelNoticeOverviewScreen;
    }

    @Override
    @NotNull
    public final v26 invoke() {
        return NavControllerHandles.create(TravelNoticeOverviewScreen.navControllerOf(this.screen));
    }
}
