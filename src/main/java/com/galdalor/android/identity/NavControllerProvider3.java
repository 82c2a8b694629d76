/*
 * Supplies Koin definition parameters that hold the navigation controller of the low balance
 * amount screen, so a dependency resolved with these parameters receives that controller.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.set_low_balance_amount.SetLowBalanceAmountScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider3 extends Lambda
          implements Function0 {

    final SetLowBalanceAmountScreen screen;

    public NavControllerProvider3(SetLowBalanceAmountScreen setLowBalanceAmountScreen) {
        super(0);
        this.screen = setLowBalanceAmountScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws if the screen is not hosted inside a navigation host, so this
        // should be invoked only once the screen is attached there.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
    }
}
