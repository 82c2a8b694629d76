package com.galdalor.android.identity.fido;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Fido available authenticator types.
 */
@DoNotObfuscate
public enum BBFidoAuthenticatorType {
    /**
     * For when fido authenticator type is biometric.
     */
    BIOMETRIC,

    /**
     * For when fido authenticator type is passcode.
     */
    PASSCODE,

    /**
     * For when fido authenticator type is custom.
     */
    CUSTOM,

    /**
     * For when fido authenticator type is none.
     */
    NONE
}
