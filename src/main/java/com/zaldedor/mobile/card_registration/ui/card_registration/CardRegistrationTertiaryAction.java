/*
 * Parameterless callback bound to a card registration screen: calling invoke goes to the welcome
 * screen through that screen's navigator and yields Unit.
 */
package com.zaldedor.mobile.card_registration.ui.card_registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CardRegistrationTertiaryAction extends Lambda implements Function0 {
    final CardRegistrationScreen screen;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The screen reference is kept from construction, so the navigator is the one that screen
        // holds at click time.
        CardRegistrationScreen.navigatorOf(this.screen).navigateToWelcome();
    }

    public CardRegistrationTertiaryAction(CardRegistrationScreen cardRegistrationScreen) {
        super(0);
        this.screen = cardRegistrationScreen;
    }
}
