/*
 * Builds a ScreenViewEvent for the given non-null screen name, always paired with the fixed second
 * value "Places".
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlacesScreenFactory {
    @NotNull
    public static final ScreenViewEvent createPlacesScreen(@NotNull String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        return new ScreenViewEvent(screenName, "Places");
    }
}
