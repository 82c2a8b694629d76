/*
 * Builds analytics screen-view events for the financial insights area.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenFactory3 {
    @NotNull
    public static final ScreenViewEvent createFinancialInsightsScreen(@NotNull String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Only the screen name varies; the second argument is always the fixed string
        // "financial_insights".
        return new ScreenViewEvent(screenName, "financial_insights");
    }
}
