/*
 * Pairs each FIDO authenticator kind with its AAID string, which key adoption checks.
 */
package com.galdalor.android.identity.fido

enum class FidoAuthenticatorAAID(val aaid: String) {
    BIOMETRIC("BB1D#0002"),
    PASSCODE("BB1D#5A55")
}
