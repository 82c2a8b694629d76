/*
 * Navigation action that, when triggered, asks the NavController it was built with to navigate up
 * one level.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

public final class NavigateUpAction9 implements CardsManagementSummaryViewModel {
    final NavController navController;

    public NavigateUpAction9(NavController controller) {
        this.navController = controller;
    }

    @Override 
    public void navigate() {
        this.navController.navigateUp();
    }
}
