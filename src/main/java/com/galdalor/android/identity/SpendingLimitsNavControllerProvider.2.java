package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen;

import org.jetbrains.annotations.NotNull;

public final class SpendingLimitsNavControllerProvider extends Lambda implements Function0 {
    final SpendingLimitsSelectFrequencyScreen $screen;

    public SpendingLimitsNavControllerProvider(SpendingLimitsSelectFrequencyScreen spendingLimitsSelectFrequencyScreen) {
        this.$screen = spendingLimitsSelectFrequencyScreen;
        super(0);
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // findNavController throws IllegalStateException if the screen is not hosted inside a
        // navigation host, so this must only run once the screen is hosted.
        return ParameterFactory.parametersOf(FragmentKt.findNavController(this.$screen));
    }
}
