package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen;

import org.jetbrains.annotations.NotNull;

public final class SpendingLimitsFrequencyState extends LambdaBase implements Function0 {
    final SpendingLimitsSelectFrequencyScreen screen;

    public SpendingLimitsFrequencyState(SpendingLimitsSelectFrequencyScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Reads the screen's entry params on every call and passes on only their frequencies as
        // parameters.
        return NavControllerHandles.parametersOf(SpendingLimitsSelectFrequencyScreen.readEntryParams(this.screen).getFrequencies());
    }
}
