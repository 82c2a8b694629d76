package com.galdalor.android.identity.journey.userprofile.phonenumber.edit;

import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.KotlinUnit;
import com.galdalor.android.identity.LambdaBase;

/**
 * No-argument action that forwards a retry to the view model of the screen it was built with.
 */
public final class EditPhoneNumberRetryAction extends LambdaBase implements Function0 {
    final EditPhoneNumberScreen screen;

    public EditPhoneNumberRetryAction(EditPhoneNumberScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        retry();
        return KotlinUnit.INSTANCE;
    }

    public final void retry() {
        EditPhoneNumberScreen.getViewModelOf(this.screen).retry();
    }
}
