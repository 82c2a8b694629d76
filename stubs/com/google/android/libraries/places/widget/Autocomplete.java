// Stand-in for com.google.android.libraries.places.widget.Autocomplete (the Places SDK's full-screen place search
// of older versions), which the served Places SDK (6.0.2) no longer has: its PlaceAutocomplete answers with a
// prediction, without the place's position. getPlaceFromIntent gives the Place that a search's answer carries
// (under EXTRA_PLACE), as the places map screen reads it.
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;

public final class Autocomplete {
    public static final String EXTRA_PLACE = "places/selected_place";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        Place place = intent.getParcelableExtra(EXTRA_PLACE);
        if (place == null) throw new IllegalArgumentException("The search's answer carries no place");
        return place;
    }
}
