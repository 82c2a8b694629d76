/*
 * Decides what happens next on a passcode authentication screen: step-up authentication starts
 * when the screen's authentication reason calls for it, and otherwise the screen's presenter is
 * told to proceed.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType;
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeAuthAction extends Lambda implements Function0 {
    final PasscodeAuthScreen screen;

    public PasscodeAuthAction(PasscodeAuthScreen passcodeAuthScreen) {
        super(0);
        this.screen = passcodeAuthScreen;
    }

    @Override
    public Object invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        AuthenticationReasonType type = PasscodeAuthScreen.getAuthenticationReasonType(this.screen);
        switch (type) {
            case STEP_UP_AUTHENTICATION:
                PasscodeAuthScreen.startStepUpAuthentication(this.screen);
                return;
            // Every reason other than STEP_UP_AUTHENTICATION takes the proceed path.
            default:
                PasscodeAuthScreen.getPresenter(this.screen).proceed();
                return;
        }
    }
}
