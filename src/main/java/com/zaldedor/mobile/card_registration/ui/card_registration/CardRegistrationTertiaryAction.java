package com.zaldedor.mobile.card_registration.ui.card_registration;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

/**
 * Like the other card-registration actions, this only exits through the screen navigator, with
 * nothing else done.
 */
public final class CardRegistrationTertiaryAction extends x0a implements v88 {
    final CardRegistrationScreen screen;


    @Override
    public Object invoke() {
        execute();
        return ogj.a;
    }

    public final void execute() {
        CardRegistrationScreen.navigatorOf(this.screen).exit();
    }

    public CardRegistrationTertiaryAction(CardRegistrationScreen cardRegistrationScreen) {
        super(0);
        this.screen = cardRegistrationScreen;
    }
}
