/*
 * Implements release as a navigation jump: each call asks the held NavController to follow the
 * global action to the bottom menu screen, whatever destination is current.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.app.universal.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuNavigator2 implements ResourceReleaser {
    @NotNull
    private final NavController navController;

    public BottomMenuNavigator2(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void release() {
        this.navController.navigate(R.id.action_global_bottomMenuScreen);
    }
}
