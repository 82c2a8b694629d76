package com.galdalor.android.identity.fido.policy;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * How a FIDO authenticator verifies the user. Each authenticator sets its own value.
 */
@DoNotObfuscate
public enum UserVerification {
    USER_VERIFY_PASSCODE,
    USER_VERIFY_FINGERPRINT,
    USER_VERIFY_BIOMETRIC
}
