/*
 * A zero-argument callback that asks the view model of the given EditPhoneNumberScreen to retry.
 * invoke delegates to retry and returns Unit, as Function0 requires.
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class EditPhoneNumberRetryAction extends Lambda implements Function0 {
    final EditPhoneNumberScreen screen;

    public EditPhoneNumberRetryAction(EditPhoneNumberScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        EditPhoneNumberScreen.getViewModelOf(this.screen).retry();
    }
}
