/*
 * Callback for a TravelNoticeDetailsScreen that receives a list of travel destinations, pushes it
 * into the screen's view model and then removes the destinations key from the screen's
 * SavedStateHandle.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.SavedStateHandle;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeDestinationsHandler extends Lambda implements Function1 {
    final TravelNoticeDetailsScreen screen;

    public TravelNoticeDestinationsHandler(TravelNoticeDetailsScreen travelNoticeDetailsScreen) {
        super(1);
        this.screen = travelNoticeDetailsScreen;
    }

    // Passes the destinations to the view model and clears them from the saved state.
    public final void updateDestinations(List<TravelDestination> list) {
        // A null list fails this check before the view model is touched.
        Intrinsics.checkNotNullExpressionValue(list, "destinations");
        TravelNoticeDetailsScreen.accessViewModel(this.screen).setDestinations(list);
        SavedStateHandle accessSavedStateHandle = TravelNoticeDetailsScreen.accessSavedStateHandle(this.screen);
        // The handle can be absent, in which case only the view model is updated.
        if (accessSavedStateHandle != null) {
            accessSavedStateHandle.remove("com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.destinations");
        }
    }

    @Override
    public Object invoke(Object object) {
        // Untyped entry point that casts the argument to a list and returns Unit.
        updateDestinations((List) object);
        return Unit.INSTANCE;
    }
}
