package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class PlacesScreenFactory {
    @NotNull
    public static final ScreenViewEvent createPlacesScreen(@NotNull String screenName) {
        Intrinsics.p(screenName, "screenName");
        // Every event built here carries the fixed value "Places" as its second argument.
        return new ScreenViewEvent(screenName, "Places", null, 4, null);
    }
}
