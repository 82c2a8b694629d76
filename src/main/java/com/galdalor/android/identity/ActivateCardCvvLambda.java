package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Copies only the card from the exit params into the CVV entry builder; other builder fields are
 * left untouched.
 */
public final class ActivateCardCvvLambda extends x0a implements x88 {
    final CardDetailsExitParams exitParams;

    public ActivateCardCvvLambda(CardDetailsExitParams exitParams) {
        super(1);
        this.exitParams = exitParams;
    }

    public final void configure(@NotNull ActivateCardCvvEntryParams.Builder params) {
        qa9.p(params, "$this$ActivateCardCvvEntryParams");
        params.setCard(exitParams.getCard());
    }

    @Override
    public Object invoke(Object object) {
        // A non-builder argument fails here with ClassCastException.
        configure((ActivateCardCvvEntryParams.Builder) object);
        return ogj.a;
    }
}
