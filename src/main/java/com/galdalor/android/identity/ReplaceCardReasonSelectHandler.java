/*
 * Reason-selection handler for a ReplaceCardSelectReasonScreen. Given a ReplaceCardReasonItem, it
 * hands the screen's presenter a ReplaceCardReasonSelection pairing the card from the screen's
 * entry params with the item's reason.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason.ReplaceCardSelectReasonScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceCardReasonSelectHandler extends Lambda implements Function1 {
    final ReplaceCardSelectReasonScreen this$0;

    public ReplaceCardReasonSelectHandler(ReplaceCardSelectReasonScreen replaceCardSelectReasonScreen) {
        super(1);
        this.this$0 = replaceCardSelectReasonScreen;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ReplaceCardReasonItem argument throws ClassCastException before the presenter is
        // reached.
        selectReason((ReplaceCardReasonItem) obj);
        return Unit.INSTANCE;
    }

    public final void selectReason(@NotNull ReplaceCardReasonItem replaceCardReasonItem) {
        Intrinsics.checkNotNullParameter(replaceCardReasonItem, "replaceCardReasonUiItem");
        // The card is read from the screen's entry params on each call, not stored here, so it
        // reflects the params the screen holds at that moment.
        ReplaceCardSelectReasonScreen.getPresenterOf(this.this$0).onReasonSelected(new ReplaceCardReasonSelection(ReplaceCardSelectReasonScreen.getEntryParamsOf(this.this$0).getCard(), replaceCardReasonItem.getReplaceCardReason()));
    }
}
