/*
 * Adds one map marker per Place to a GoogleMap, choosing the ATM or branch pin from the screen
 * configuration, and tags each added marker with its Place so the Place can later be read back
 * from the marker.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapMarkerUtils {

    public static final void addMarkers(@NotNull GoogleMap channel, @NotNull List<Place> places, @NotNull Context context,
            @NotNull PlacesMapScreenConfiguration configuration) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Intrinsics.checkNotNullParameter(places, "places");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        for (Place place : places) {
            BigDecimal latitude = place.getLatitude();
            BigDecimal longitude = place.getLongitude();
            LatLng position = new LatLng(latitude.doubleValue(), longitude.doubleValue());
            MarkerOptions options = new MarkerOptions();
            // The match ignores case, so "ATM" and "Atm" also count, while a null place type does
            // not match and falls to the branch pin.
            boolean isAtm = kotlin.text.StringsKt.equals(place.getPlaceType(), "atm", true);
            // ATMs and branches get their own pin icon.
            if (isAtm) {
                if (configuration.getAtmMapPinIcon() != null) {
                    Drawable drawable = configuration.getAtmMapPinIcon().loadDrawable(context);
                    // A null drawable passes a null icon, which leaves the map's default marker,
                    // the same result as when no icon is configured.
                    options.icon(drawable != null ? MapUtils.INSTANCE.toBitmapDescriptor(drawable) : null);
                }
            } else if (configuration.getBranchMapPinIcon() != null) {
                Drawable drawable = configuration.getBranchMapPinIcon().loadDrawable(context);
                options.icon(drawable != null ? MapUtils.INSTANCE.toBitmapDescriptor(drawable) : null);
            }
            options.position(position);
            options.alpha(0.8F);
            options.draggable(false);
            // The title is the name, a space, then the upper-cased type, so "Central" and "atm"
            // give "Central ATM"; a null type appends the text null, giving "Central null".
            StringBuilder titleBuilder = new StringBuilder().append(place.getName()).append(' ');
            String placeType = place.getPlaceType();
            String upperPlaceType;
            if (placeType != null) {
                // Locale.ROOT keeps the case mapping independent of the device language, so "atm"
                // always becomes "ATM".
                upperPlaceType = placeType.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperPlaceType, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            } else {
                upperPlaceType = null;
            }
            // The title is also what the map reads out for the marker (MarkerOptions has no
            // description of its own in this Maps version); the map's description stays as it is.
            options.title(titleBuilder.append(upperPlaceType).toString());
            Marker marker = channel.addMarker(options);
            // addMarker can return null, in which case that place gets no marker and no tag, and
            // the loop moves on.
            if (marker == null) {
                continue;
            }
            marker.setTag(place);
        }
    }
}
