/*
 * Navigation item for the splash screen under the fixed name Splash. It reports itself current
 * when the controller's current destination id equals the id given at construction, and it is
 * always enabled.
 */
package com.galdalor.android.identity;

import androidx.annotation.IdRes;
import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigationItem implements NavigationItem {
    @NotNull
    private final NavController navController;
    private final int destinationId;
    @NotNull
    private final String name;

    public SplashNavigationItem(@NotNull NavController navController, @IdRes int destinationId) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        this.destinationId = destinationId;
        this.name = "Splash";
    }

    @Override
    public boolean isCurrent() {
        Integer num = NavControllerExtensions.currentDestinationId(this.navController);
        int destinationId = this.destinationId;
        // A null id from the extension counts as not current; otherwise the two ints must match.
        return num != null && num.intValue() == destinationId;
    }

    @Override
    @NotNull
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void navigate() {
    }
}
