package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;

public final class TravelNoticeStateProvider extends LambdaBase implements v88 {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeStateProvider(TravelNoticeOverviewScreen travelNoticeOverviewScreen) {
        super(0);
        this.screen = travelNoticeOverviewScreen;
    }

    /**
     * Each invoke asks the screen for its NavController and wraps it again. No handle is stored
     * here.
     */
    @Override
    @NotNull
    public final v26 invoke() {
        return NavControllerHandles.wrap(TravelNoticeOverviewScreen.navControllerOf(this.screen));
    }
}
