/*
 * Map helpers for the nearby-places view: turning a Drawable into a marker bitmap, deriving a
 * whole-number zoom from a range, reading the visible center and moving the camera.
 * moveCameraToPlace ties these together: it moves the camera to a place, then asks the view model
 * to load places around the same coordinates.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class MapUtils {
    /**
     * Zoom used for a range of 1; each doubling of the range lowers it by one level.
     */
    private static final int MAX_ZOOM_LEVEL = 14;
    @NotNull
    public static final MapUtils INSTANCE = new MapUtils();

    private MapUtils() {
    }

    @Nullable
    public final BitmapDescriptor toBitmapDescriptor(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // The bounds must match the bitmap size; otherwise draw would paint into whatever bounds
        // the drawable already had.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // A drawable without a positive intrinsic width and height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    // One zoom level less for every doubling of the range, starting from MAX_ZOOM_LEVEL.
    public static float zoomLevelFor(float range) {
        // Examples: range 1 gives 14, range 4 gives 12, and range 1000 gives round(14 - 9.97) = 4.
        // A negative range yields NaN, and roundToInt throws on NaN.
        return MathKt.roundToInt(MAX_ZOOM_LEVEL - (Math.log(range) / Math.log(2.0)));
    }

    @Nullable
    public static LatLng getCameraCenter(@NotNull GoogleMap placesMap) {
        Intrinsics.checkNotNullParameter(placesMap, "placesMap");
        // Center of the bounds currently visible through the map's projection.
        return placesMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
    }

    public static void moveCameraToPlace(@NotNull Place place, @NotNull NearbyPlacesViewModel viewModel, @NotNull GoogleMap googleMap, float range) {
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        double lat = place.getLocation().latitude;
        double lng = place.getLocation().longitude;
        // BigDecimal(double) keeps the exact binary value of the double, so these values carry
        // many digits rather than a rounded decimal.
        BigDecimal latitude = new BigDecimal(lat);
        BigDecimal longitude = new BigDecimal(lng);
        LocationData searchLocation = new LocationData(latitude, longitude);
        // The camera moves first, and only then is the view model asked for places at the same
        // point.
        moveCamera(googleMap, new LatLng(lat, lng), range);
        viewModel.loadPlacesAt(searchLocation);
    }

    public static void moveCamera(@NotNull GoogleMap googleMap, @NotNull LatLng latLng, float range) {
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        float zoomLevel = zoomLevelFor(range);
        // The zoom is applied at once, and the camera then animates to the target at that same
        // zoom.
        googleMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    }
}
