/*
 * Builds Koin definition parameters that hold the frequencies from the spending-limits frequency
 * screen's entry params, as a no-argument function.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsFrequencyState extends Lambda implements Function0 {
    final SpendingLimitsSelectFrequencyScreen screen;

    public SpendingLimitsFrequencyState(SpendingLimitsSelectFrequencyScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The entry params are read from the screen each time invoke runs, not when this object is
        // constructed, so the parameters reflect the screen at the moment they are requested.
        return DefinitionParametersKt.parametersOf(SpendingLimitsSelectFrequencyScreen.readEntryParams(this.screen).getFrequencies());
    }
}
