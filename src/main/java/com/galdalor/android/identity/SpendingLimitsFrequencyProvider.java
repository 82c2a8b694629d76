/*
 * Supplies the select-frequency screen's configuration. Each invocation calls P on the object
 * SpendingLimitsSelectFrequencyScreen.Z returns for the captured screen, with no caching here, so
 * repeated calls go back to the screen every time.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsFrequencyProvider extends Lambda implements Function0 {

    final SpendingLimitsSelectFrequencyScreen screen;

    public SpendingLimitsFrequencyProvider(SpendingLimitsSelectFrequencyScreen selectFrequencyScreen) {
        super(0);
        this.screen = selectFrequencyScreen;
    }

    @Override
    @NotNull
    public final SpendingLimitsSelectFrequencyScreenConfiguration invoke() {
        return SpendingLimitsSelectFrequencyScreen.Z(screen).P();
    }
}
