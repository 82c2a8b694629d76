package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpListener4 implements NavigateUpListener
{
    @NotNull
    private final NavController navController;
    
    public NavigateUpListener4(@NotNull final NavController navController) {
        Intrinsics.checkNotNullParameter((Object)navController, "navController");
        this.navController = navController;
    }
    
    @Override
    public void onNavigateUp() {
        // The boolean from navigateUp is ignored, so nothing signals when there is nowhere to go
        // up.
        this.navController.navigateUp();
    }
}
