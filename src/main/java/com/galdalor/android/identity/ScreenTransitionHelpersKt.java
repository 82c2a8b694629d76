/*
 * Static helpers around AnalyticsDefinition. The three getters forward to ScreenNavigationKt and
 * return that result unchanged, including null. onExitDefaults fills in onExit's default bundle
 * according to a bit mask.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ScreenTransitionHelpersKt {
    @Nullable
    public static String getLabel(@NotNull AnalyticsDefinition definition) {
        String tag = ScreenNavigationKt.getFragmentTag(definition);
        return tag;
    }

    @Nullable
    public static String getDescription(@NotNull AnalyticsDefinition definition) {
        String name = ScreenNavigationKt.getDestinationLabel(definition);
        return name;
    }

    @Nullable
    public static NavController getNavController(@NotNull AnalyticsDefinition definition) {
        NavController controller = ScreenNavigationKt.getNavController(definition);
        return controller;
    }

    /**
     * Bit value 4 in mask marks the bundle as left out. Example: mask 4 replaces any bundle with
     * null before onExit is called, while mask 0 passes the bundle through. A non-null obj fails
     * right away.
     */
    public static void onExitDefaults(AnalyticsDefinition definition, NavController controller, int actionId, Bundle bundle, int mask, Object obj) {
        if (obj != null) {
           throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onExit");
        } else {
            if ((mask & 4) != 0) {
                bundle = null;
            }
            definition.onExit(controller, actionId, bundle);
        }
    }
}
