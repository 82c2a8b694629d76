/*
 * Zero-argument function that looks up the NavController of the travel-notice details screen on
 * each call; findNavController throws IllegalStateException when the fragment is not inside a
 * navigation host, so call it only once the screen is attached.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider6 extends Lambda implements Function0 {
    final TravelNoticeDetailsScreen screen;

    public NavControllerProvider6(TravelNoticeDetailsScreen travelNoticeDetailsScreen) {
        super(0);
        this.screen = travelNoticeDetailsScreen;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return FragmentKt.findNavController(this.screen);
    }
}
