package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason.ReplaceCardSelectReasonScreen;

public final class ReasonListUpdater extends LambdaBase implements SingleArgBlock {
    final ReplaceCardSelectReasonScreen screen;

    public ReasonListUpdater(ReplaceCardSelectReasonScreen replaceCardSelectReasonScreen) {
        super(1);
        this.screen = replaceCardSelectReasonScreen;
    }

    /**
     * The first component of the state is the reason list handed to the adapter.
     */
    public final void submitReasons(ReplaceCardSelectReasonState replaceCardSelectReasonState) {
        ReplaceCardSelectReasonScreen.getAdapterOf(this.screen).submitList(replaceCardSelectReasonState.component1());
    }

    /**
     * Any argument that is not a ReplaceCardSelectReasonState throws ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        this.submitReasons((ReplaceCardSelectReasonState) object);
        return KotlinUnit.UNIT;
    }
}
