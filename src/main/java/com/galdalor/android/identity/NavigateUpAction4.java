/*
 * Navigation action that calls navigateUp on the NavController given at construction whenever
 * navigate runs.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

public final class NavigateUpAction4 implements NavigationAction3 {
    final NavController navController;

    public NavigateUpAction4(NavController controller) {
        navController = controller;
    }

    @Override
    public void navigate() {
        navController.navigateUp();
    }
}
