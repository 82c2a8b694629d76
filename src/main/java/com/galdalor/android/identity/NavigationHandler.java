/*
 * Single-method contract for navigating through a NavController with loan document exit params.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public interface NavigationHandler {
    void navigate(@NotNull NavController navController, @NotNull AccountDetailsLoanDocumentExitParams accountDetailsLoanDocumentExitParams);
}
