package com.galdalor.android.identity.fido.passcode;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Special mode of a {@link BBPasscodeAuthenticator}, set by the flow that drives it. Null (no mode)
 * is the plain registration/authentication use.
 */
@DoNotObfuscate
public enum BBPasscodeAuthenticatorMode {
    CHANGE_PASSCODE,
    FORGOT_PASSCODE
}
