/*
 * invoke reads the dimension from the resources of the configurer's container on each call, so the
 * elevation is looked up afresh every time; getDimension scales it to pixels without rounding and
 * returns a float.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The elevation, in pixels, that the collapsed toolbar gets (ToolbarScrollListener's elevation).
 */
public final class ScrollRangeProvider extends Lambda implements Function0 {
    final AppBarToolbarConfigurer configurer;

    public ScrollRangeProvider(AppBarToolbarConfigurer appBarToolbarConfigurer) {
        super(0);
        this.configurer = appBarToolbarConfigurer;
    }

    @Override
    public final Float invoke() {
        return AppBarToolbarConfigurer.containerOf(this.configurer).getResources().getDimension(
                com.galdalor.android.retail.journey.cardsmanagement.R.dimen.cardsManagementJourney_toolbar_scrolledElevation);
    }
}
