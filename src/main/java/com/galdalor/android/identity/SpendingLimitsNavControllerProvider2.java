/*
 * Produces Koin parameters wrapping the NavController of the captured channel-selection screen, so
 * an injected dependency can navigate from that screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsNavControllerProvider2 extends Lambda implements Function0 {
    public SpendingLimitsNavControllerProvider2(SpendingLimitsSelectChannelScreen spendingLimitsSelectChannelScreen) {
        super(0);
        this.screen = spendingLimitsSelectChannelScreen;
    }

    final SpendingLimitsSelectChannelScreen screen;

    @Override
    public final @NotNull DefinitionParameters invoke() {
        // The NavController is found each time invoke runs. If the screen is not yet hosted in a
        // navigation graph, findNavController throws IllegalStateException.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(screen));
    }
}
