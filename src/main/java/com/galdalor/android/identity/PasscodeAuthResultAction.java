/*
 * Deferred action bound to a passcode authentication screen and a response. When invoked it either
 * closes the screen's activity or passes the response to the screen for handling, depending on a
 * check made at that moment.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen;
import com.galdalor.android.utils.net.response.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasscodeAuthResultAction extends Lambda implements Function0 {
    final PasscodeAuthScreen screen;
    final Response response;

    public PasscodeAuthResultAction(PasscodeAuthScreen passcodeAuthScreen, Response response) {
        super(0);
        this.screen = passcodeAuthScreen;
        this.response = response;
    }

    @Override // com.galdalor.android.identity.Function0
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Checked at invocation rather than at construction; on the closing path the response is
        // never used.
        if (PasscodeAuthScreen.shouldFinishActivity(this.screen)) {
            PasscodeViewEventEmitter eventEmitter = PasscodeAuthScreen.getEventEmitter(this.screen);
            // The emitter is marked before finish5 and the activity finish, in that order.
            eventEmitter.markInProgress();
            eventEmitter.finish5();
            this.screen.requireActivity().finish();
        } else {
            PasscodeAuthScreen.handleResponse(this.screen, this.response);
        }
    }
}
