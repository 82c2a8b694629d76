/*
 * Exit listener for the replace-card flow when no address is found; it holds a NavController, and
 * onResult returns without acting on its parameters.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NoAddressFoundExitHandler implements NoAddressFoundExitListener {
    @NotNull
    private final NavController navController;

    public NoAddressFoundExitHandler(@NotNull NavController navController) {
        this.navController = navController;
    }

    @Override
    public void onResult(@NotNull ReplaceCardNoAddressFoundExitParams exitParams) {
    }
}
