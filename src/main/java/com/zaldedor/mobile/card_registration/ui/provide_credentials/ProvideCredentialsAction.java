package com.zaldedor.mobile.card_registration.ui.provide_credentials;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

public final class ProvideCredentialsAction extends x0a implements v88 {
    final ProvideCredentialsScreen screen;


    @Override
    public Object invoke() {
        execute();
        return ogj.a;
    }

    /**
     * The fields are wiped first, then the navigator exits. Keep this order so typed credentials
     * do not outlive the screen.
     */
    public final void execute() {
        ProvideCredentialsScreen.accessClearFields(this.screen);
        ProvideCredentialsScreen.accessNavigator(this.screen).exit();
    }

    public ProvideCredentialsAction(ProvideCredentialsScreen provideCredentialsScreen) {
        super(0);
        this.screen = provideCredentialsScreen;
    }
}
