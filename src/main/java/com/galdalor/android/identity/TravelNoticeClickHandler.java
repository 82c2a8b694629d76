/*
 * Click callback for travel notice overview items. invoke casts its argument to a
 * TravelNoticeOverviewItem, passes the item's id to the screen's view model as the selected
 * notice, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeClickHandler extends Lambda implements Function1 {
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
        // An argument of another type fails the cast with a ClassCastException, and a null
        // argument fails the parameter check.
        onItemClicked((TravelNoticeOverviewItem) p1);
        return Unit.INSTANCE;
    }
}
