/*
 * Creates screen-view analytics events for the card management area.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardManagementNavigation {
    @NotNull
    public static final ScreenViewEvent createCardManagementScreen(@NotNull String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // The second argument is fixed, so every event built here carries "card_management".
        return new ScreenViewEvent(screenName, "card_management");
    }
}
