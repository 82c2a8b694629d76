/*
 * Navigates to destinationId with the bundle only when the controller's current destination has id
 * currentDestinationId; otherwise it logs an error and does not navigate.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavControllerExtensionsKt {
    public static final void navigateIfCurrentDestination(@NotNull NavController navController, @IdRes int currentDestinationId, @IdRes int destinationId, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        boolean isCurrentDestination = true;
        NavDestination currentDestination = navController.getCurrentDestination();
        // A null current destination counts as a mismatch, so nothing is navigated then.
        if (currentDestination == null || currentDestination.getId() != currentDestinationId) {
            isCurrentDestination = false;
        }
        if (isCurrentDestination) {
            navController.navigate(destinationId, bundle);
        } else {
            // The log tag is the controller's simple class name, and the message embeds the
            // controller's toString rather than the destination.
            BBLogger.error(navController.getClass().getSimpleName(), "Tried to navigate from " + navController + " fragment, but it was not this navigation controller's destination");
        }
    }
}
