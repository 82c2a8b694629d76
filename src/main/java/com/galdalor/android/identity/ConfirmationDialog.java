package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The main activity's ConfirmationListener: either outcome closes the screen that asked, by
 * going back one step on the activity's NavController.
 */
public final class ConfirmationDialog implements ConfirmationListener {
    @NotNull
    private final NavController navController;

    public ConfirmationDialog(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onConfirm() {
        this.navController.popBackStack();
    }

    @Override
    public void onDismiss() {
        this.navController.popBackStack();
    }
}
