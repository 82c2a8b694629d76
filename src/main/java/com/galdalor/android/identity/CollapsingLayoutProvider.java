/*
 * A no-argument function that the configurer invokes to get its collapsing header, and each call
 * inflates a new view.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the collapsing header (a CollapsingToolbarLayout holding the toolbar) for the
 * configurer's app bar, unattached: showCollapsingLayout adds it.
 */
public final class CollapsingLayoutProvider extends Lambda implements Function0 {
    final AppBarToolbarConfigurer configurer;

    public CollapsingLayoutProvider(AppBarToolbarConfigurer appBarToolbarConfigurer) {
        super(0);
        this.configurer = appBarToolbarConfigurer;
    }

    @Override
    public final CollapsingToolbarLayout invoke() {
        // The app bar is the inflation parent so the header gets AppBarLayout layout params, while
        // false keeps it detached until the caller adds it.
        AppBarLayout container = AppBarToolbarConfigurer.containerOf(this.configurer);
        return (CollapsingToolbarLayout) LayoutInflater.from(container.getContext()).inflate(
                com.galdalor.android.retail.journey.cardsmanagement.R.layout.card_management_journey_details_expansible_header,
                container, false);
    }
}
