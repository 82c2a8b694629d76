/*
 * Zero-argument callback bound to one ReplaceCardAddressConfirmationScreen: each invoke looks up
 * that screen's view model through the static viewModelOf and calls submit on it, then returns
 * Unit as Function0 requires.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressConfirmationAction extends Lambda implements Function0 {

    final ReplaceCardAddressConfirmationScreen screen;

    public AddressConfirmationAction(ReplaceCardAddressConfirmationScreen replaceCardAddressConfirmationScreen) {
        super(0);
        this.screen = replaceCardAddressConfirmationScreen;
    }

    @Override // com.galdalor.android.identity.Function0
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * The view model is looked up at call time, not cached at construction.
     */
    public final void invokeAction() {
        ReplaceCardAddressConfirmationScreen.viewModelOf(this.screen).submit();
    }
}
