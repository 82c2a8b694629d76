/*
 * Wraps the parameters of the select-channel view model, read from a
 * SpendingLimitsSelectChannelScreen, into Koin DefinitionParameters. The read happens anew on each
 * invoke, so it picks up the view model's current parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsChannelProvider extends Lambda implements Function0 {
    final SpendingLimitsSelectChannelScreen screen;

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // This local reuses the field's name but holds the SelectChannelViewModelStoreProvider,
        // not the screen.
        SelectChannelViewModelStoreProvider screen = SpendingLimitsSelectChannelScreen.readSelectChannelViewModel(this.screen);
        return DefinitionParametersKt.parametersOf(screen.getParameters());
    }
    public SpendingLimitsChannelProvider(SpendingLimitsSelectChannelScreen $receiver) {
        super(0);
        this.screen = $receiver;
    }

}
