/*
 * A zero-argument callback that passes the view model and card captured at construction to
 * CardDetailsViewModel.dispatchCardActionOf, and returns Unit. Both values are fixed when the
 * callback is built, so each instance always dispatches the action for the same card on the same
 * view model.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsActionLambda extends Lambda implements Function0 {
    final CardDetailsViewModel viewModel;
    final CardItem2 cardItem;

    public CardDetailsActionLambda(CardDetailsViewModel cardDetailsViewModel, CardItem2 cardItem) {
        super(0);
        this.viewModel = cardDetailsViewModel;
        this.cardItem = cardItem;
    }

    @Override
    public Object invoke() {
        dispatchAction();
        return Unit.INSTANCE;
    }

    public final void dispatchAction() {
        CardDetailsViewModel.dispatchCardActionOf(this.viewModel, this.cardItem);
    }
}
