package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;

/**
 * One-argument callback that passes the clicked overview item's id to the screen's view model.
 */
public final class TravelNoticeClickHandler extends LambdaBase implements SingleArgBlock {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeClickHandler(TravelNoticeOverviewScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onItemClicked(@NotNull TravelNoticeOverviewItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TravelNoticeOverviewScreen.getViewModelOf(screen).onTravelNoticeSelected(it.getItemIdValue());
    }

    @Override
    public Object invoke(Object p1) {
        onItemClicked((TravelNoticeOverviewItem) p1);
        return KotlinUnit.UNIT;
    }
}
