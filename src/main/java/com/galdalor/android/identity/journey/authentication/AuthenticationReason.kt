/*
 * Translates the numeric reason held by BBIdentityAuthenticationReason, which defaults to its
 * shared instance, into an AuthenticationReasonType.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason

internal class AuthenticationReason(
    private val identityAuthenticationReason: BBIdentityAuthenticationReason =
                BBIdentityAuthenticationReason.getInstance()
){
    internal fun getReasonType(): AuthenticationReasonType {
        // Codes 1 through 5 map in order to the listed types; zero, negative or any other value
        // yields NONE.
        return when (identityAuthenticationReason.authenticationReason) {
            1 -> AuthenticationReasonType.REGISTRATION
            2 -> AuthenticationReasonType.AUTHENTICATION
            3 ->
                AuthenticationReasonType.INBAND_TRANSACTION_SIGNING
            4 ->
                AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING
            5 ->
                AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION
            else -> AuthenticationReasonType.NONE
        }
    }
}
