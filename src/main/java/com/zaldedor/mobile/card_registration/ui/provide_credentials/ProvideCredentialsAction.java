/*
 * Callback without arguments for the provide credentials screen: execute wipes the entered fields
 * and then moves to the welcome screen, while invoke runs it and returns Unit.
 */
package com.zaldedor.mobile.card_registration.ui.provide_credentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ProvideCredentialsAction extends Lambda implements Function0 {
    final ProvideCredentialsScreen screen;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The wipe comes before navigation, so the fields hold no input once the welcome screen is
        // requested.
        ProvideCredentialsScreen.accessClearFields(this.screen);
        ProvideCredentialsScreen.accessNavigator(this.screen).navigateToWelcome();
    }

    public ProvideCredentialsAction(ProvideCredentialsScreen provideCredentialsScreen) {
        super(0);
        this.screen = provideCredentialsScreen;
    }
}
