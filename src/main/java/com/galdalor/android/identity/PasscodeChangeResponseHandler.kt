package com.galdalor.android.identity

import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.identity.fido.FidoAuthenticatorAAID
import com.galdalor.android.identity.fido.challenge.authentication.OauthRedirectResponses
import com.galdalor.android.utils.net.response.Response

/**
 * Handles the Passcode Change response.
 */
internal class PasscodeChangeResponseHandler(
    private val aaid: String = FidoAuthenticatorAAID.PASSCODE.aaid,
) {

    /**
     * True only when the Location header has an error_description query value containing
     * "passcode_change_success", ignoring case. A missing header or parameter gives false.
     */
    private fun isPasscodeChangeSuccess(response: Response): Boolean {
        return OauthRedirectResponses.getLocationHeader(response)?.let { locationHeader ->
            StringUtils.getQueryToMap(locationHeader.substringAfter('?', ""))["error_description"]
                ?.contains("passcode_change_success", true)
        } ?: false
    }

    /**
     * Checks if the Passcode Change response is a successful passcode change redirect or points to a required action.
     *
     * @param response The Passcode Change response.
     * @return true if the response is a passcode change success redirect or its location is a required action, false otherwise.
     */
    fun isRequiredActionRedirect(response: Response): Boolean {
        // A 302 success redirect counts even when its path has no "/required-action".
        if (response.responseCode == REDIRECT_RESPONSE_CODE && isPasscodeChangeSuccess(response)) {
            return true
        }

        val locationUrl = OauthRedirectResponses.getLocationHeader(response)
        // The query is stripped first, so "/required-action" inside a query parameter does not
        // match.
        val urlWithoutQuery: String = locationUrl?.substringBefore('?') ?: return false
        return urlWithoutQuery.contains("/required-action")
    }

    /**
     * Returns the registration counter of the AAID.
     */
    val aaidHashCode: Int get() = StorageKeys2.getRegCounter(aaid)

    /**
     * Returns the sign counter of the AAID.
     */
    val aaidHashCodeAlt: Int get() = StorageKeys2.getSignCounter(aaid)

    /**
     * The passcode authenticator's version, as BBPasscodeAuthenticator reports it.
     */
    val authenticatorVersion: Short get() = 1

    /**
     * Appends the private key suffix to the key alias.
     */
    fun toPrivateKeyFileName(keyAlias: String): String = "$keyAlias.priv"

    companion object {

        private const val REDIRECT_RESPONSE_CODE = 302

        /**
         * Message to display when the passcode request fails.
         */
        const val USE_SECURE_PASSCODE_ENDPOINT_MESSAGE =
            """Passcode request failed.
            You may need to set BBIdentityClientConfiguration.setShouldRemoveUsernameFromPasscodeRequestUrls(true) if the backend supports secure passcode endpoints.
        """
    }
}
