/*
 * Navigation action that, when run, asks the captured NavController to navigate up.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

public final class NavigateUpAction2 implements NavigationAction {

    final NavController navController;

    public NavigateUpAction2(NavController $navController) {
        this.navController = $navController;
    }

    @Override
    public void navigate() {
        // The boolean returned by navigateUp is ignored.
        this.navController.navigateUp();
    }
}
