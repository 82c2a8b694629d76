/*
 * Reloads places through the captured map screen's view model, passing whether location access is
 * granted and the current location, both read from the screen at invoke time.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.places.map.PlacesMapScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlacesMapRefreshAction extends Lambda implements Function0 {
    final PlacesMapScreen $screen;

    public PlacesMapRefreshAction(PlacesMapScreen placesMapScreen) {
        super(0);
        this.$screen = placesMapScreen;
    }

    @Override
    public Object invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        // Both arguments are read fresh on each call, so a refresh after a permission change uses
        // the new state.
        PlacesMapScreen.getMapViewModel(this.$screen).refreshPlaces(PlacesMapScreen.hasLocationAccess(this.$screen), PlacesMapScreen.getCurrentLocation(this.$screen));
    }
}
