package com.zaldedor.mobile.card_registration.ui.card_registration;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

/**
 * Same behaviour as the primary action. It exits through the screen's navigator and does nothing
 * else.
 */
public final class CardRegistrationSecondaryAction extends x0a implements v88 {
    final CardRegistrationScreen screen;


    @Override
    public Object invoke() {
        execute();
        return ogj.a;
    }

    public final void execute() {
        CardRegistrationScreen.navigatorOf(this.screen).exit();
    }

    public CardRegistrationSecondaryAction(CardRegistrationScreen cardRegistrationScreen) {
        super(0);
        this.screen = cardRegistrationScreen;
    }
}
