/*
 * Two-argument callback that forwards a card selection change to the view model of the captured
 * TravelNoticeCardSelectionScreen. invoke casts and unboxes its arguments, then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardSelectedAction extends Lambda implements Function2 {
    final TravelNoticeCardSelectionScreen $screen;

    public CardSelectedAction(TravelNoticeCardSelectionScreen travelNoticeCardSelectionScreen) {
        super(2);
        this.$screen = travelNoticeCardSelectionScreen;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxing a null second argument throws NullPointerException, so callers must pass a
        // non-null Boolean.
        onCardSelected((SelectableCard) o, (Boolean) o1);
        return Unit.INSTANCE;
    }

    public final void onCardSelected(@NotNull SelectableCard item, boolean selected) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The view model is looked up through peekViewModel on each call rather than cached here.
        TravelNoticeCardSelectionScreen.peekViewModel(this.$screen).setCardSelected(item, selected);
    }
}
