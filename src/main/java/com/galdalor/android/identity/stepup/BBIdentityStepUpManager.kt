/*
 * Starts an OAuth step-up login for a given scope and ACR values and reports the outcome through a
 * listener. performStepUp first requires the identity client's 401 and 403 error resolvers to be
 * registered. If they are not, it clears the authentication reason and reports an error straight
 * away. Otherwise it stores the listener in a field shared by the singleton, sets the step-up
 * reason, builds the login data and starts the OAuth service.
 */
package com.galdalor.android.identity.stepup

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.AuthServiceData
import com.galdalor.android.identity.IdentityErrorResponses
import com.galdalor.android.identity.LogTagProvider
import com.galdalor.android.identity.StepUpOAuthListener
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.common.BBIdentityToken
import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService
import com.galdalor.android.identity.reauth.appauth.PromptType
import com.galdalor.android.utils.net.response.Response
import kotlin.jvm.JvmStatic

@DoNotObfuscate
object BBIdentityStepUpManager {

    /**
     * Resolved once on first use. It stays null if there is no Backbase instance or if its client
     * is not a BBIdentityAuthClient, and lazy keeps that null.
     */
    private val authClient: BBIdentityAuthClient? by lazy {
        return@lazy Backbase.getInstance()?.authClient as? BBIdentityAuthClient
    }

    private val authReason by lazy { BBIdentityAuthenticationReason.getInstance() }

    @JvmField
    internal var listener: BBIdentityStepUpListener? = null

    internal const val USER_CANCELLED_ERROR_MESSAGE = "User cancelled step-up"

    // Response codes (own or of the root cause) that mean the user aborted the step-up
    @JvmStatic
    @JvmName("isResponseCodeIsSuitableForUserAbortedError")
    internal fun isResponseCodeIsSuitableForUserAbortedError(response: Response): Boolean {
        // The root cause's code takes precedence when present, so a response with code 401 whose
        // root cause carries 3001 still counts as a user abort.
        val responseCode = response.rootCause?.responseCode ?: response.responseCode
        return responseCode == 3001 || responseCode == 3002 || responseCode == 3005 || responseCode == 1001
    }

    @JvmStatic
    @JvmName("removeAuthReason")
    internal fun removeAuthReason() {
        authReason.removeAuthenticationReason()
    }

    @JvmStatic
    @Throws(IllegalStateException::class)
    public fun performStepUp(
        context: Context,
        scope: String,
        acrValues: String,
        listener: BBIdentityStepUpListener
    ) {
        if ((Backbase.requireInstance().authClient as BBIdentityAuthClient).identityErrorResponseResolversRegistered().not()) {
            BBLogger.error(
                LogTagProvider.getLogTag(this),
                "Internal 401 and 403 ErrorResponseResolvers are not registered"
            )
            authReason.removeAuthenticationReason()
            // This path reports the failure synchronously to the passed listener and leaves the
            // stored listener field unchanged.
            listener.onStepUpError(IdentityErrorResponses.identityErrorResponse())
            return
        }
        this.listener = listener

        // authentication reason code used for step-up
        authReason.setAuthenticationReason(6)
        // Throws IllegalStateException on a blank scope or blank ACR values, after the listener
        // and reason above have already been set.
        val authenticationData = buildAuthenticationData(scope, acrValues)
        BBAppAuthOAuthService(context, authenticationData, null).start(StepUpOAuthListener())
    }

    private fun buildAuthenticationData(
        webScope: String,
        acrValues: String
    ): AuthServiceData {
        // May be null when the auth client or its device authenticator is missing; it is passed on
        // as is.
        val deviceId = authClient?.deviceAuthenticator?.deviceId
        check(webScope.isNullOrBlank().not()) { "Scope must not be blank" }
        check(acrValues.isNullOrBlank().not()) { "ACR values must not be blank" }

        // Always asks for a login prompt with the given scope and ACR values.
        return AuthServiceData(PromptType.LOGIN, webScope, acrValues, deviceId, null, null, true)
    }

    @DoNotObfuscate
    public interface BBIdentityStepUpListener {
        public fun onStepUpError(response: Response)
        public fun onStepUpSuccess(token: BBIdentityToken)
    }
}
