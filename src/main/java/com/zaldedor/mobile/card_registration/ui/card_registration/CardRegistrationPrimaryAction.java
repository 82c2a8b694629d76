/*
 * Zero-argument click callback for the card registration screen: invoke runs execute, which sends
 * the user to the welcome screen through the screen's navigator, then returns Unit.
 */
package com.zaldedor.mobile.card_registration.ui.card_registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CardRegistrationPrimaryAction extends Lambda implements Function0 {
    final CardRegistrationScreen screen;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        CardRegistrationScreen.navigatorOf(this.screen).navigateToWelcome();
    }

    public CardRegistrationPrimaryAction(CardRegistrationScreen cardRegistrationScreen) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.screen = cardRegistrationScreen;
    }
}
