/*
 * No-argument function that moves the places map camera. It reads whether the screen has location
 * access and what its current location is, then passes both to the screen's map view model. invoke
 * runs this and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.places.map.PlacesMapScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlacesMapCameraAction extends Lambda implements Function0 {
    final PlacesMapScreen screen;

    public PlacesMapCameraAction(PlacesMapScreen placesMapScreen) {
        super(0);
        this.screen = placesMapScreen;
    }

    public final void moveCamera() {
        PlacesMapScreen.getMapViewModel(screen).moveCamera(PlacesMapScreen.hasLocationAccess(screen), PlacesMapScreen.getCurrentLocation(screen));
    }

    @Override
    public Object invoke() {
        moveCamera();
        return Unit.INSTANCE;
    }
}
