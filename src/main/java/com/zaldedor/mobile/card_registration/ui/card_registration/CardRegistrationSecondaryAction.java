/*
 * Card registration click handler with no arguments: execute navigates to the welcome screen via
 * the screen's navigator, and invoke wraps it so it can be passed as a Function0 returning Unit.
 */
package com.zaldedor.mobile.card_registration.ui.card_registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CardRegistrationSecondaryAction extends Lambda implements Function0 {
    final CardRegistrationScreen screen;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        CardRegistrationScreen.navigatorOf(this.screen).navigateToWelcome();
    }

    public CardRegistrationSecondaryAction(CardRegistrationScreen cardRegistrationScreen) {
        // Arity 0 tells Lambda that invoke takes no arguments.
        super(0);
        this.screen = cardRegistrationScreen;
    }
}
