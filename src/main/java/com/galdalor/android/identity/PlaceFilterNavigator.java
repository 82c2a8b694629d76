package com.galdalor.android.identity;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class PlaceFilterNavigator implements PlacesRouter {
    @NotNull
    private final NavController navController;

    public PlaceFilterNavigator(@NotNull NavController navController) {
        Intrinsics.checkParameterNotNull(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateToFilter(@NotNull PlacesFilterArgs filterArgs) {
        Intrinsics.checkParameterNotNull(filterArgs, "filterArgs");
        // bundleOf only accepts values a Bundle can hold, so PlacesFilterArgs must be Parcelable
        // or Serializable. The arguments go under the key filter_args.
        this.navController.navigate(com.galdalor.android.retail.journey.places.R.id.action_map_to_place_filter_screen, BundleKt.bundleOf(new AttributeValuePair("filter_args", filterArgs)));
    }
}
