/*
 * No-argument callback for the card registration screen: invoke calls execute, which asks the
 * screen's navigator for the welcome screen, and then returns Unit.
 */
package com.zaldedor.mobile.card_registration.ui.card_registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CardRegistrationQuaternaryAction extends Lambda implements Function0 {
    final CardRegistrationScreen screen;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The navigator is looked up on the screen at each call rather than kept in a field.
        CardRegistrationScreen.navigatorOf(this.screen).navigateToWelcome();
    }

    public CardRegistrationQuaternaryAction(CardRegistrationScreen cardRegistrationScreen) {
        super(0);
        this.screen = cardRegistrationScreen;
    }
}
