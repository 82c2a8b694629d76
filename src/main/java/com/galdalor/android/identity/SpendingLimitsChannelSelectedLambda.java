/*
 * Handles a channel choice on the spending-limits channel screen. The chosen option's channel goes
 * to the screen's list view model, and whatever that returns is handed to the screen's navigator.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsChannelSelectedLambda extends Lambda implements Function1 {

    final SpendingLimitsSelectChannelScreen screen;

    public SpendingLimitsChannelSelectedLambda(SpendingLimitsSelectChannelScreen spendingLimitsSelectChannelScreen) {
        super(1);
        this.screen = spendingLimitsSelectChannelScreen;
    }

    public final void onOptionSelected(@NotNull SpendingLimitsChannelOption spendingLimitsChannelOption) {
        Intrinsics.checkNotNullParameter(spendingLimitsChannelOption, "selectedOption");
        // The view model works out the destination and this lambda only forwards it, so navigation
        // changes belong in onChannelSelected.
        SpendingLimitsSelectChannelScreen.readNavigator(this.screen).navigate(
            SpendingLimitsSelectChannelScreen.readChannelListViewModel(this.screen).onChannelSelected(
                spendingLimitsChannelOption.getChannel()));
    }

    @Override
    public Object invoke(Object obj) {
        onOptionSelected((SpendingLimitsChannelOption) obj);
        return kotlin.Unit.INSTANCE;
    }
}
