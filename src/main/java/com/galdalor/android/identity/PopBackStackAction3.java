/*
 * Dismisses by popping the top destination off the held NavController's back stack. The controller
 * must be non-null at construction. The boolean result of popBackStack is ignored, so an empty
 * stack simply pops nothing.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PopBackStackAction3 implements Dismissible {
    @NotNull
    private final NavController navController;

    public PopBackStackAction3(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override // com.galdalor.android.identity.Dismissible
    public void dismiss() {
        this.navController.popBackStack();
    }
}
