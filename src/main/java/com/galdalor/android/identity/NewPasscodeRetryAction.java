/*
 * Wraps a retry request for the new-passcode screen as a no-argument function. Each call forwards
 * to that screen's view model retry.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.NewPasscodeScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewPasscodeRetryAction extends Lambda<Unit> implements Function0<Unit> {
    final NewPasscodeScreen screen;

    public NewPasscodeRetryAction(NewPasscodeScreen screen2) {
        super(0);
        this.screen = screen2;
    }

    @Override
    public Unit invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        // The view model is looked up through the screen each time this runs. It reaches whatever
        // view model the screen holds at that moment.
        NewPasscodeScreen.getViewModel(this.screen).retry();
    }
}
