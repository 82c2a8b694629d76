/*
 * Static helpers that set or clear the light status-bar and light navigation-bar appearance bits
 * through a WindowInsetsController.
 */
package com.galdalor.android.identity;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearance {
    public static void setLightStatusBars(WindowInsetsController controller) {
        // The first argument gives the bit values and the second the mask of bits affected.
        // Setting passes the same bit in both, and clearing passes 0 with that mask, so other
        // appearance bits stay as they were.
        controller.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }
}
