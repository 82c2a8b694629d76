package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper functions for navigation.
 */
public abstract class NavigationArgsHelper {
    /**
     * Calls [NavigationBinder.navigateToPayment] with the product from [params].
     *
     * @param navController a reference to the navigation controller
     * @param params the arguments required to navigate to the NavigationBinder
     */
    public static void navigateWithParams(@NotNull NavigationBinder binder,
            @NotNull NavController navController,
            @NotNull QuickActionNavigationParams params) {
        // navController must be non-null, yet only params.getProduct() reaches the binder.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(params, "params");
        binder.navigateToPayment(params.getProduct());
    }
}
