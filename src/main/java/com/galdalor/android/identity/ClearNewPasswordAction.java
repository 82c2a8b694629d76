/*
 * A no-argument Kotlin callback that clears the view model of an EnterNewPasswordScreen when
 * invoked, and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearNewPasswordAction extends Lambda implements Function0 {
    final EnterNewPasswordScreen screen;


    public ClearNewPasswordAction(EnterNewPasswordScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        this.clearNewPassword();
        return Unit.INSTANCE;
    }

    public final void clearNewPassword() {
        // The view model is fetched through the screen's static accessor on every call and is not
        // cached here.
        EnterNewPasswordScreen.accessViewModel(this.screen).clear();
    }
}
