/*
 * Relays the outcome of an identity flow to a passcode authenticator. On completion it first calls
 * the authenticator's listener with its AAID and a null second argument, then notifies the prompt
 * view. On error it passes the failing response only to the display view.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView;
import com.galdalor.android.utils.net.response.Response;

public final class PasscodeFlowListener2
implements BBIdentityFlowHandlerListener {
    final BBPasscodeAuthenticator authenticator;

    public PasscodeFlowListener2(BBPasscodeAuthenticator bBPasscodeAuthenticator) {
        this.authenticator = bBPasscodeAuthenticator;
    }

    @Override
    public final void onIdentityFlowCompleted(@NonNull Response response) {
        ((BBFidoAuthenticatorListener)this.authenticator.getListener()).onAuthenticatorCompleted(this.authenticator.getAAID(), null);
        // This runs after the listener call, so the listener learns of completion before the
        // prompt view updates.
        BBPasscodeAuthenticator.getPromptView(this.authenticator).onAuthenticatorCompleted();
    }

    @Override
    public final void onIdentityFlowError(@NonNull Response response) {
        BBPasscodeAuthenticator.getDisplayView(this.authenticator).onAuthenticatorFailed(response);
    }
}
