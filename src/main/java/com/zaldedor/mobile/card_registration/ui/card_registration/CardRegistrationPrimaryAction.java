package com.zaldedor.mobile.card_registration.ui.card_registration;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

/**
 * Every card-registration action only leaves the screen through its navigator. It changes no other
 * state before exiting.
 */
public final class CardRegistrationPrimaryAction extends x0a implements v88 {
    final CardRegistrationScreen screen;


    @Override
    public Object invoke() {
        execute();
        return ogj.a;
    }

    public final void execute() {
        CardRegistrationScreen.navigatorOf(this.screen).exit();
    }

    public CardRegistrationPrimaryAction(CardRegistrationScreen cardRegistrationScreen) {
        super(0);
        this.screen = cardRegistrationScreen;
    }
}
