/*
 * Collects card-details states from a flow and pushes each one into the screen through its static
 * helpers, in this order: the options list, then the inline alert, then the support section. The
 * untyped emit that the emitter interface requires casts its argument and delegates to emitState.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DetailsFlowCollector
implements FlowEmitter {
    final CardDetailsScreen screen;

    public DetailsFlowCollector(CardDetailsScreen cardDetailsScreen) {
        this.screen = cardDetailsScreen;
    }

    @Nullable
    public final Object emitState(@NotNull CardDetailsState cardDetailsState, @NotNull Continuation continuation1) {
        CardDetailsScreen.onCardListChanged(this.screen, cardDetailsState.getOptions());
        CardDetailsScreen.onAlertUpdated(this.screen, cardDetailsState.getInlineAlert());
        CardDetailsScreen.onSectionUpdated(this.screen, cardDetailsState.getSupport());
        // Returning Unit tells the caller that the emission finished without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object object, Continuation continuation1) {
        return this.emitState((CardDetailsState)object, continuation1);
    }
}
