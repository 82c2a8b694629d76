/*
 * Starts the forgot-passcode flow by running a standard authentication with the user's
 * credentials. The auth client is injected, or taken from the shared Backbase instance by the
 * no-argument constructor, which fails on the cast if that client is not a BBIdentityAuthClient.
 * Results go to the caller's listener through a ForgotPasscodeAuthListener that also holds a
 * PasscodeChangeResponseHandler.
 */
package com.galdalor.android.identity

import com.galdalor.android.Backbase
import com.galdalor.android.clients.auth.AuthClient
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager
import com.galdalor.android.identity.otp.BBIdentityOtpAuthenticationReason
import com.galdalor.android.identity.otp.OtpAuthenticationReason

/**
 * Controller class responsible for performing Forgot Passcode operation.
 *
 * @property authClient Client that handles all Standard Authentication related work.
 */

internal class ForgotPasscodeController(
    private val authClient: BBIdentityAuthClient
) {
    /**
     * Default constructor.
     */
    constructor() : this(authClient = Backbase.requireInstance().authClient as BBIdentityAuthClient)

    fun forgotPasscode(
        userId: CharArray,
        password: CharArray,
        listener: BBForgottenCredentialsManager.BBForgotPasscodeListener
    ) {
        // Extra session parameters sent with the authentication request that tag this login as a
        // forgot-passcode attempt.
        val loginSessionParameters = hashMapOf("login_type" to "forgot_passcode")
        // This reason is a shared static value set before the request starts, so it stays
        // FORGOT_PASSCODE for any later reader until other code changes it.
        BBIdentityOtpAuthenticationReason.otpAuthenticationReason = OtpAuthenticationReason.FORGOT_PASSCODE
        // Credentials are passed as CharArray rather than String and are handed to the client
        // unchanged.
        authClient.authenticateWithParams(
            userId,
            password,
            true,
            false,
            null,
            loginSessionParameters,
            ForgotPasscodeAuthListener(PasscodeChangeResponseHandler(), listener),
            null
        )
    }
}
