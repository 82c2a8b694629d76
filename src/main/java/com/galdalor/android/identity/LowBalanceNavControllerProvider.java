/*
 * Builds Koin definition parameters holding the NavController of the captured low-balance settings
 * screen, for definitions that need that controller injected.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LowBalanceNavControllerProvider extends Lambda implements Function0 {
    final LowBalanceNotificationSettingsScreen $screen;

    public LowBalanceNavControllerProvider(LowBalanceNotificationSettingsScreen lowBalanceNotificationSettingsScreen) {
        super(0);
        this.$screen = lowBalanceNotificationSettingsScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController looks the controller up from the fragment at call time. This must run
        // while the screen sits in a navigation host, or the lookup throws IllegalStateException.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.$screen));
    }
}
