package com.galdalor.android.identity;

import android.view.MenuItem;

import com.google.android.gms.maps.model.Marker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.galdalor.android.retail.journey.places.map.PlacesMapScreen;

/**
 * Routes map, toolbar and activity-result callbacks to static hooks on PlacesMapScreen, so that
 * one class can serve several listener roles. Each instance holds the screen and a callback id,
 * and only onActivityResult looks at the id.
 */
public final class PlacesMapCallbacks implements ActivityResultCallback, Toolbar.OnMenuItemClickListener, MapController.OnMapIdleListener, MapController.OnMarkerTapListener {
    // 0 handles the autocomplete result, any other value the location permission result
    public final int callbackId;

    public final PlacesMapScreen screen;

    public PlacesMapCallbacks(PlacesMapScreen placesMapScreen, int i) {
        this.callbackId = i;
        this.screen = placesMapScreen;
    }

    @Override
    public final void onMapIdle() {
        PlacesMapScreen.refreshSearchThisArea(this.screen);
    }

    @Override
    public final boolean onMarkerTap(Marker mapMarker) {
        return PlacesMapScreen.handleMarkerClick(this.screen, mapMarker);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Id 0 expects an ActivityResult from the autocomplete launcher. Any other id treats the
        // result as the Boolean grant flag from a permission request. If the id and the result
        // type do not match, the cast fails.
        switch (this.callbackId) {
            case 0:
                PlacesMapScreen.onAutocompleteResultBridge(this.screen, (ActivityResult) obj);
                return;
            default:
                PlacesMapScreen.onLocationPermissionResult(this.screen, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return PlacesMapScreen.onMenuItemSelectedBridge(this.screen, menuItem);
    }
}
