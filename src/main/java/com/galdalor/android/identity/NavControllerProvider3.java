package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.set_low_balance_amount.SetLowBalanceAmountScreen;

import org.jetbrains.annotations.NotNull;

public final class NavControllerProvider3 extends LambdaBase
          implements NoArgFunction {

    final SetLowBalanceAmountScreen screen;

    public NavControllerProvider3(SetLowBalanceAmountScreen setLowBalanceAmountScreen) {
        super(0);
        this.screen = setLowBalanceAmountScreen;
    }

    @Override
    @NotNull
    public final InjectionParameters invoke() {
        // Resolved on each call, so the screen must be attached inside a NavHostFragment;
        // otherwise findNavController throws IllegalStateException.
        return NavControllerHandles.wrap(FragmentKt.findNavController(screen));
    }
}
