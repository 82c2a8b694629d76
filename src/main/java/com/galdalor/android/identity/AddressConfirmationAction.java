package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen;

/**
 * No-argument action that submits the address confirmation through the screen's view model.
 * Returns Unit as a Kotlin Function0 must.
 */
public final class AddressConfirmationAction extends LambdaBase implements Function0 {

    final ReplaceCardAddressConfirmationScreen screen;

    public AddressConfirmationAction(ReplaceCardAddressConfirmationScreen replaceCardAddressConfirmationScreen) {
        super(0);
        this.screen = replaceCardAddressConfirmationScreen;
    }

    @Override // com.galdalor.android.identity.Function0
    public Object invoke() {
        invokeAction();
        return KotlinUnit.UNIT;
    }

    public final void invokeAction() {
        ReplaceCardAddressConfirmationScreen.viewModelOf(this.screen).submit();
    }
}
