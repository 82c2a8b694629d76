/*
 * Three lookups on ScreenArguments, for the nav controller, the destination label and the fragment
 * tag; each returns null for any argument, so callers must handle null.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ScreenNavigationKt {
    @Nullable
    public static NavController getNavController(@NotNull ScreenArguments screenArguments) {
        return null;
    }

    @Nullable
    public static String getDestinationLabel(@NotNull ScreenArguments screenArguments) {
        return null;
    }

    @Nullable
    public static String getFragmentTag(@NotNull ScreenArguments screenArguments) {
        return null;
    }
}
