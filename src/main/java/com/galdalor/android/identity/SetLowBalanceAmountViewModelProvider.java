/*
 * Zero-argument lambda that returns the view model from the configuration
 * SetLowBalanceAmountScreen.peekConfig returns for the captured screen. The lookup runs on every
 * invoke, so it reflects the configuration at call time.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.screen.set_low_balance_amount.SetLowBalanceAmountScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLowBalanceAmountViewModelProvider extends Lambda implements Function0 {
    final SetLowBalanceAmountScreen screen;

    public SetLowBalanceAmountViewModelProvider(SetLowBalanceAmountScreen setLowBalanceAmountScreen) {
        super(0);
        this.screen = setLowBalanceAmountScreen;
    }

    @Override
    @NotNull
    public final SetLowBalanceAmountViewModel invoke() {
        return SetLowBalanceAmountScreen.peekConfig(this.screen).getViewModel();
    }
}
