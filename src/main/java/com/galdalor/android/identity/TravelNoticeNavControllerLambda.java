/*
 * Looks up the NavController of the captured travel-notice overview screen each time it is
 * invoked, rather than storing one.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeNavControllerLambda extends Lambda implements Function0 {

    final TravelNoticeOverviewScreen screen;

    public TravelNoticeNavControllerLambda(TravelNoticeOverviewScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        // Throws IllegalStateException when the fragment is not inside a navigation host, so the
        // lambda must be invoked only after the screen is hosted.
        return FragmentKt.findNavController(this.screen);
    }
}
