/*
 * Converts the numeric reason held by the shared BBIdentityAuthenticationReason instance into an
 * AuthenticationReasonType each time getReasonType is called.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason
import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType

class AuthenticationReasonMapper(
    private val authenticationReason: BBIdentityAuthenticationReason = BBIdentityAuthenticationReason.getInstance()
) {
    fun getReasonType(): AuthenticationReasonType {
        // Codes 1 to 6 map one to one; any other value, for example 0 or 7, gives NONE, so an
        // unknown code never throws.
        return when (authenticationReason.authenticationReason) {
            1 -> AuthenticationReasonType.REGISTRATION
            2 -> AuthenticationReasonType.AUTHENTICATION
            3 -> AuthenticationReasonType.INBAND_TRANSACTION_SIGNING
            4 -> AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING
            5 -> AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION
            6 -> AuthenticationReasonType.STEP_UP_AUTHENTICATION
            else -> AuthenticationReasonType.NONE
        }
    }
}
