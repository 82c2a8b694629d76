/*
 * Renders each SpendingLimitsSelectChannelScreenState into the channel list of the bound view. It
 * builds a SpendingLimitChannelAdapter from the state's first component with a selection callback
 * tied to the screen, then sets that adapter on the list.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsChannelAdapterBinder extends Lambda implements Function1 {
    final SpendingLimitsSelectChannelBinding $binding;
    final SpendingLimitsSelectChannelScreen this$0;

    public SpendingLimitsChannelAdapterBinder(SpendingLimitsSelectChannelBinding binding, SpendingLimitsSelectChannelScreen spendingLimitsSelectChannelScreen) {
        super(1);
        this.$binding = binding;
        this.this$0 = spendingLimitsSelectChannelScreen;
    }

    public final void applyState(SpendingLimitsSelectChannelScreenState spendingLimitsSelectChannelScreenState) {
        // A new adapter is created for every state instead of updating the current one, so each
        // emission rebinds the whole list.
        this.$binding.getChannelsList().setAdapter(new SpendingLimitChannelAdapter(spendingLimitsSelectChannelScreenState.component1(), new SpendingLimitsChannelSelectedLambda(this.this$0)));
    }

    @Override
    public Object invoke(Object obj) {
        // A non-state argument throws ClassCastException before the list is touched.
        applyState((SpendingLimitsSelectChannelScreenState) obj);
        return Unit.INSTANCE;
    }
}
