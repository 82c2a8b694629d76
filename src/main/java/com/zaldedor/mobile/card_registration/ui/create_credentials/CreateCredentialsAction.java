/*
 * No-argument callback for the create credentials screen: it empties the screen's input fields,
 * then navigates to the welcome screen, and invoke returns Unit afterwards.
 */
package com.zaldedor.mobile.card_registration.ui.create_credentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreateCredentialsAction extends Lambda implements Function0 {
    final CreateCredentialsScreen screen;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Clearing runs first, so the fields are already empty when the navigation starts.
        CreateCredentialsScreen.clearFieldsOf(this.screen);
        CreateCredentialsScreen.navigatorOf(this.screen).navigateToWelcome();
    }

    public CreateCredentialsAction(CreateCredentialsScreen createCredentialsScreen) {
        super(0);
        this.screen = createCredentialsScreen;
    }
}
