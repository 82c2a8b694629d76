package com.zaldedor.mobile.card_registration.ui.create_credentials;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

public final class CreateCredentialsAction extends x0a implements v88 {
    final CreateCredentialsScreen screen;


    @Override
    public Object invoke() {
        execute();
        return ogj.a;
    }

    /**
     * The fields are cleared before exit. Keep this order so the entered credentials are gone
     * before the screen is left.
     */
    public final void execute() {
        CreateCredentialsScreen.clearFieldsOf(this.screen);
        CreateCredentialsScreen.navigatorOf(this.screen).exit();
    }

    public CreateCredentialsAction(CreateCredentialsScreen createCredentialsScreen) {
        super(0);
        this.screen = createCredentialsScreen;
    }
}
