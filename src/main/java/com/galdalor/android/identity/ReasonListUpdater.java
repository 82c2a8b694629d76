/*
 * Function1 callback for the replace-card reason screen: each ReplaceCardSelectReasonState it
 * receives has its first component submitted to the screen's list adapter.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason.ReplaceCardSelectReasonScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReasonListUpdater extends Lambda implements Function1 {
    final ReplaceCardSelectReasonScreen screen;

    public ReasonListUpdater(ReplaceCardSelectReasonScreen replaceCardSelectReasonScreen) {
        super(1);
        this.screen = replaceCardSelectReasonScreen;
    }

    public final void submitReasons(ReplaceCardSelectReasonState replaceCardSelectReasonState) {
        // The adapter is fetched from the screen on every call instead of being stored, so it
        // always reflects what the screen currently holds.
        ReplaceCardSelectReasonScreen.getAdapterOf(this.screen).submitList(replaceCardSelectReasonState.component1());
    }

    @Override
    public Object invoke(Object object) {
        // The unchecked cast throws ClassCastException for any other argument type. Unit is
        // returned because Function1 must yield a value.
        this.submitReasons((ReplaceCardSelectReasonState) object);
        return Unit.INSTANCE;
    }
}
