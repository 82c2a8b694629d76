package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen;

import org.jetbrains.annotations.NotNull;

public final class SpendingLimitsNavControllerProvider2 extends LambdaBase implements Function0 {
    public SpendingLimitsNavControllerProvider2(SpendingLimitsSelectChannelScreen spendingLimitsSelectChannelScreen) {
        super(0);
        this.screen = spendingLimitsSelectChannelScreen;
    }

    final SpendingLimitsSelectChannelScreen screen;

    @Override
    public final @NotNull ParametersHolder invoke() {
        return NavControllerHandles.parametersOf(FragmentKt.findNavController(screen));
    }
}
