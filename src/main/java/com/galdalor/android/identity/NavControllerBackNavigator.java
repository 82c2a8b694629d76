/*
 * Goes back by popping the NavController back stack, and when nothing was popped, hands control to
 * the router's perform action instead.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerBackNavigator implements Navigator {
    @NotNull
    private final NavController navController;
    @NotNull
    private final Router router;

    public NavControllerBackNavigator(@NotNull NavController navController, @NotNull Router router) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(router, "router");
        this.navController = navController;
        this.router = router;
    }

    @Override
    public void navigate() {
        // popBackStack returns false when nothing could be popped, and only then does the router
        // act.
        if (!this.navController.popBackStack()) {
            this.router.perform();
        }
    }
}
