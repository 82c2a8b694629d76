/*
 * Implements PlacesRouter with a Jetpack Navigation controller, opening the place filter screen
 * through a navigation action.
 */
package com.galdalor.android.identity;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceFilterNavigator implements PlacesRouter {
    @NotNull
    private final NavController navController;

    public PlaceFilterNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateToFilter(@NotNull PlacesFilterArgs filterArgs) {
        Intrinsics.checkNotNullParameter(filterArgs, "filterArgs");
        // The args travel in the bundle under the key "filter_args", which the receiving screen
        // must read with the same key. bundleOf accepts them only if their type can be stored in a
        // Bundle.
        this.navController.navigate(com.galdalor.android.retail.journey.places.R.id.action_map_to_place_filter_screen, BundleKt.bundleOf(new kotlin.Pair<String, Object>("filter_args", filterArgs)));
    }
}
