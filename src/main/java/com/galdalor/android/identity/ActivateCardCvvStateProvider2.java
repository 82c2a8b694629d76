package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv.ActivateCardCvvScreen;

import org.jetbrains.annotations.NotNull;

public final class ActivateCardCvvStateProvider2 extends LambdaBase implements Function0 {
    final ActivateCardCvvScreen this$0;

    public ActivateCardCvvStateProvider2(ActivateCardCvvScreen activateCardCvvScreen) {
        super(0);
        this.this$0 = activateCardCvvScreen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // The card is read from the entry params when invoke runs, not when the provider is
        // constructed.
        return NavControllerHandles.parametersOf(ActivateCardCvvScreen.getEntryParams(this.this$0).getCard());
    }
}
