/*
 * Zero-argument function that, on each call, finds the card details screen's MaterialToolbar
 * inside the layout returned by collapsingLayoutOf for the given configurer.
 */
package com.galdalor.android.identity;

import com.google.android.material.appbar.MaterialToolbar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsToolbarProvider extends Lambda implements Function0 {
    final AppBarToolbarConfigurer container;

    public CardDetailsToolbarProvider(AppBarToolbarConfigurer appBarToolbarConfigurer) {
        super(0);
        this.container = appBarToolbarConfigurer;
    }

    @Override
    public final MaterialToolbar invoke() {
        // The cast expects the view with this id to be a MaterialToolbar. findViewById returns
        // null when no view with that id is in the layout.
        return (MaterialToolbar) AppBarToolbarConfigurer.collapsingLayoutOf(container).findViewById(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_cardDetailsScreen_toolbar);
    }
}
