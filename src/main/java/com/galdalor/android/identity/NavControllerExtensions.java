/*
 * Returns the id of the destination on top of the navigation back stack, or null when there is no
 * current back-stack entry.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavControllerExtensions {
    @Nullable
    public static final Integer currentDestinationId(@NotNull NavController $this$currentDestinationId) {
        Intrinsics.checkNotNullParameter($this$currentDestinationId, "<this>");
        // An empty back stack gives a null entry, which is why the destination is read only after
        // the null check.
        NavBackStackEntry c = $this$currentDestinationId.getCurrentBackStackEntry();
        NavDestination destination = c == null ? null : c.getDestination();
        if (destination == null) {
            return null;
        }
        return Integer.valueOf(destination.getId());
    }
}
