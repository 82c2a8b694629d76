/*
 * Zero-argument Kotlin function that returns the travel notice details screen configuration,
 * fetched from the captured screen through its static accessor at each call rather than once at
 * construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeDetailsStoreSupplier extends Lambda implements Function0 {
    final TravelNoticeDetailsScreen screen;

    public TravelNoticeDetailsStoreSupplier(TravelNoticeDetailsScreen travelNoticeDetailsScreen) {
        super(0);
        this.screen = travelNoticeDetailsScreen;
    }

    @Override
    @NotNull
    public final TravelNoticeDetailsScreenConfiguration invoke() {
        return TravelNoticeDetailsScreen.accessAppBarHandler(this.screen).getConfiguration();
    }
}
