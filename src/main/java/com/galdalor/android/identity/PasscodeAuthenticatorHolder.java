/*
 * Holds a passcode authenticator and exposes one action that asks it to prompt for re-entry of a
 * new passcode.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PasscodeAuthenticatorHolder {
    @NotNull
    private final BBPasscodeAuthenticator<?> authenticator;

    public PasscodeAuthenticatorHolder(@NotNull BBPasscodeAuthenticator<?> passcodeAuthenticator) {
        // Null is rejected here, and the field is final, so the call in authenticate always has a
        // receiver.
        Intrinsics.checkNotNullParameter(passcodeAuthenticator, "passcodeAuthenticator");
        this.authenticator = passcodeAuthenticator;
    }

    public final void authenticate() {
        this.authenticator.promptReEnterNewPasscode();
    }
}
