/*
 * Implements the authentication use case on top of BBIdentityAuthClient. Most suspend operations
 * switch to ioDispatcher, hand this instance to a helper such as RegisterPasscodeCoroutine or
 * AuthenticateCoroutine, and turn any Failure the helper returns into the Failure type of their
 * own result. Error responses are sorted by mapAuthFailure, which tests the error message (root
 * cause first) against text patterns in a fixed order. The companion object exposes that mapping
 * and the message lookup to Java listeners. Logout and deregistration turn callback-style client
 * calls into suspension with suspendCoroutine.
 */
package com.galdalor.android.identity

import android.app.Application
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.BBFidoAuthenticator
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.AuthenticationExpired
import com.galdalor.android.identity.journey.authentication.AuthenticationFailed
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.AuthenticatorCancelled
import com.galdalor.android.identity.journey.authentication.DeviceDisabled
import com.galdalor.android.identity.journey.authentication.ExpiredActionToken
import com.galdalor.android.identity.journey.authentication.InvalidCredentials
import com.galdalor.android.identity.journey.authentication.InvalidFidoCredentials
import com.galdalor.android.identity.journey.authentication.OtpResendLimitExceeded
import com.galdalor.android.identity.journey.authentication.PasscodeAuthenticationExpired
import com.galdalor.android.identity.journey.authentication.RegistrationExpired
import com.galdalor.android.identity.journey.authentication.UserDisabled
import com.galdalor.android.identity.journey.authentication.UserLocked
import com.galdalor.android.identity.journey.common.data.ResponseData
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Client authentication use cases implementation.
 */
internal class AuthenticationUseCaseImpl(
    internal val application: Application,
    internal val authClient: BBIdentityAuthClient,
    private val serverRequestAdapter: UserInfoFetcher = UserInfoFetcher(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val deregistrationListener: ActionListener4? = null
) : AuthenticationUseCase {

    /**
     * Matches "invalid_grant" followed anywhere later by "account disabled", ignoring case; a null
     * message gives false.
     */
    private fun isAccountDisabled(response: Response): Boolean {
        return extractErrorMessage(response)?.contains(Regex("invalid_grant.*account disabled", RegexOption.IGNORE_CASE)) == true
    }

    /**
     * A case-sensitive plain substring test, unlike the regex checks; a null message gives false.
     */
    private fun isAuthRequestExpired(response: Response): Boolean {
        return extractErrorMessage(response)?.contains("Authentication request has expired") ?: false
    }

    private fun isDeviceNotEnabled(response: Response): Boolean {
        return extractErrorMessage(response)?.contains(Regex("invalid_request.*Device is not enabled", RegexOption.IGNORE_CASE)) == true
    }

    /**
     * True if any of three token-expiry patterns matches; the message is looked up again for each
     * pattern.
     */
    private fun isExpiredActionToken(response: Response): Boolean {
        return extractErrorMessage(response)?.contains(Regex("invalid_token.*expired action token", RegexOption.IGNORE_CASE)) == true ||
            extractErrorMessage(response)?.contains(Regex("invalid_token.*token invalid: token is not active", RegexOption.IGNORE_CASE)) == true ||
            extractErrorMessage(response)?.contains(Regex("error_code.*1007.*expired action token", RegexOption.IGNORE_CASE)) == true
    }

    /**
     * The "invalid_grant" test is case-sensitive while the credentials pattern ignores case. For
     * example, "invalid_grant: Invalid user credentials" matches here, so it never reaches
     * isInvalidUserCredentials.
     */
    private fun isInvalidCredentials(response: Response): Boolean {
        val errorMessage = extractErrorMessage(response)
        return errorMessage != null && errorMessage.contains("invalid_grant") && errorMessage.contains(Regex("invalid .* credentials", RegexOption.IGNORE_CASE))
    }

    /**
     * Needs a case-sensitive "invalid_request". It only decides the result when no earlier branch
     * of mapAuthFailure matched.
     */
    private fun isInvalidUserCredentials(response: Response): Boolean {
        val errorMessage = extractErrorMessage(response)
        return errorMessage != null && errorMessage.contains("invalid_request") && errorMessage.contains(Regex("invalid user credentials", RegexOption.IGNORE_CASE))
    }

    /**
     * Reads the WWW-Authenticate header of the root cause rather than the error message. With no
     * root cause, or no matching header (which gives ""), the result is false.
     */
    private fun isOtpResendLimitExceeded(response: Response): Boolean {
        return response.rootCause?.getInvalidGrantDescription()?.contains("Otp resend limit exceeded") ?: false
    }

    /**
     * The error code 1011 must come before error_description, which in turn must come before the
     * mismatch text.
     */
    private fun isChallengeMismatch(response: Response): Boolean {
        return extractErrorMessage(response)?.contains(
            Regex(
                "error_code.*1011.*error_description.*challenges provided do not match expected values",
                RegexOption.IGNORE_CASE
            )
        ) == true
    }

    private fun isRegistrationExpired(response: Response): Boolean {
        return extractErrorMessage(response)?.contains("Registration request has expired") ?: false
    }

    /**
     * True when either the root cause's or the response's own responseCode is 3001. A missing root
     * cause adds a null, which never matches.
     */
    private fun hasErrorCode3001(response: Response): Boolean {
        return listOf(
            response.rootCause?.responseCode,
            response.responseCode
        ).contains(3001)
    }

    /**
     * "User is disabled" needs those words next to each other, so "User is temporarily disabled"
     * does not match here and falls through to UserLocked.
     */
    private fun isUserDisabled(response: Response): Boolean {
        return extractErrorMessage(response)?.contains(Regex("invalid_request.*User is disabled", RegexOption.IGNORE_CASE)) == true
    }

    private fun isUserTemporarilyDisabled(response: Response): Boolean {
        return extractErrorMessage(response)?.contains(Regex("invalid_request.*User is temporarily disabled", RegexOption.IGNORE_CASE)) == true
    }

    /**
     * The first matching branch wins, so the order matters. A message that matches both the
     * invalid-credentials and the expired-token patterns becomes InvalidCredentials. Every cause
     * wraps ResponseData(response), and anything unmatched becomes AuthenticationFailed.
     */
    private fun mapAuthFailure(response: Response): AuthenticationUseCase.AuthenticationResult.Failure.Cause = when {
        isInvalidCredentials(response) -> {
            InvalidCredentials(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        isUserDisabled(response) ||
            isAccountDisabled(response) -> {
            UserDisabled(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        isUserTemporarilyDisabled(response) -> {
            UserLocked(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        isDeviceNotEnabled(response) -> {
            DeviceDisabled(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        isExpiredActionToken(response) -> {
            ExpiredActionToken(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        // The numeric code is checked before the OTP and expiry text checks, so a 3001 response is
        // always reported as cancelled.
        hasErrorCode3001(response) -> {
            AuthenticatorCancelled(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        isOtpResendLimitExceeded(response) -> {
            // Carries the header description instead of the error message used by the other
            // causes.
            OtpResendLimitExceeded(
                response.rootCause?.getInvalidGrantDescription(),
                ResponseData(response)
            )
        }
        isAuthRequestExpired(response) -> {
            AuthenticationExpired(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        isRegistrationExpired(response) -> {
            RegistrationExpired(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        isChallengeMismatch(response) -> {
            PasscodeAuthenticationExpired(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        isInvalidUserCredentials(response) -> {
            InvalidFidoCredentials(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
        else -> {
            AuthenticationFailed(
                extractErrorMessage(response),
                ResponseData(response)
            )
        }
    }

    /**
     * Scans the WWW-Authenticate values for the first one that contains "error_type=invalid_grant"
     * once spaces are removed, and also contains error_description. It returns the first quoted
     * text in that value: error_type = invalid_grant, error_description="Otp resend limit
     * exceeded" gives Otp resend limit exceeded. The inner return leaves the whole function.
     */
    private fun Response.getInvalidGrantDescription(): String {
        this.headers?.let {
            it["WWW-Authenticate"]?.let { headers ->
                headers.firstOrNull { value ->
                    value.removeSpaces().contains("error_type=invalid_grant") && value.contains("error_description")
                }?.let { correctValue ->
                    correctValue.extractQuotedValue()?.let { return it }
                }
            }
        }
        // Reached when there are no headers, no matching value or no quoted part.
        return ""
    }

    /**
     * Removes only space characters, so "error_type = invalid_grant" still matches the compact
     * form.
     */
    private fun String.removeSpaces() = this.replace(" ", "")

    /**
     * The text between the quotes is returned, without them: error_description="limit" yields
     * limit. Null when no quoted part exists.
     */
    private fun String.extractQuotedValue(): String? {
        val matchResult = Regex("\"([^\"]*)\"").find(this)
        return matchResult?.groupValues?.get(1)
    }

    /**
     * Prefers the root cause's message; it is null only when both messages are null.
     */
    private fun extractErrorMessage(response: Response) = response.rootCause?.errorMessage
        ?: response.errorMessage

    /**
     * Reified so filterIsInstance can test the generic authenticator type. Returns the first
     * authenticator of that kind, or null if there is none.
     */
    private inline fun <reified F : BBFidoAuthenticator<*>> BBIdentityAuthClient.findFidoAuthenticator(): F? {
        return fidoAuthenticators.filterIsInstance<F>().firstOrNull()
    }

    /**
     * The helpers answer with Unknown when done, or a Failure carrying the mapped cause.
     */
    private fun AuthenticationUseCase.AuthenticationResult.failureCause() =
        (this as? AuthenticationUseCase.AuthenticationResult.Failure)?.cause

    /**
     * Suspends until the continuation handed to TokenRefreshListener is resumed.
     */
    private suspend fun invalidateTokens() {
        suspendCoroutine<Unit> { continuation ->
            authClient.invalidateTokens(TokenRefreshListener(continuation))
        }
    }

    /**
     * Tokens are invalidated before the session is ended, and each step waits for its listener.
     * This runs on the caller's dispatcher, not ioDispatcher.
     */
    override suspend fun logout() {
            invalidateTokens()
            suspendCoroutine<Unit> { continuation ->
                authClient.endSession(SessionEndListener(continuation))
            }
    }

    override suspend fun registerPasscode(
        username: CharArray,
        passcode: CharArray
    ): AuthenticationUseCase.PasscodeRegistrationResult {
        // Any result other than Failure gives a null cause and so maps to Success.
        val cause = withContext(ioDispatcher) {
            RegisterPasscodeCoroutine(
                username,
                passcode,
                this@AuthenticationUseCaseImpl
            )
        }.failureCause()
        return if (cause == null) AuthenticationUseCase.PasscodeRegistrationResult.Success
        else AuthenticationUseCase.PasscodeRegistrationResult.Failure(cause)
    }

    override suspend fun changePasscode(passcode: CharArray): AuthenticationUseCase.PasscodeChangeResult {
        val cause = withContext(ioDispatcher) {
            ChangePasscodeCoroutine(this@AuthenticationUseCaseImpl, passcode)
        }.failureCause()
        return if (cause == null) AuthenticationUseCase.PasscodeChangeResult.Success
        else AuthenticationUseCase.PasscodeChangeResult.Failure(cause)
    }

    /**
     * Returns the helper's result unchanged instead of mapping it to another result type.
     */
    override suspend fun registerUaf(credential: CharArray): AuthenticationUseCase.AuthenticationResult {
        return withContext(ioDispatcher) {
            UafRegistrationSuspend(this@AuthenticationUseCaseImpl, credential).invoke()
        }
    }

    override fun isDeviceRegistered(): Boolean {
        // The second check already implies the first; true only when a device id exists.
        return authClient.deviceAuthenticator != null && authClient.deviceAuthenticator?.deviceId != null
    }

    override suspend fun retrieveForgottenUsername(): AuthenticationUseCase.ForgottenUsernameResult {
        val cause = withContext(ioDispatcher) {
            RetrieveForgottenUsernameCoroutine(this@AuthenticationUseCaseImpl)
        }.failureCause()
        return if (cause == null) AuthenticationUseCase.ForgottenUsernameResult.Success
        else AuthenticationUseCase.ForgottenUsernameResult.Failure(cause)
    }

    override suspend fun authenticate(
        username: CharArray,
        password: CharArray
    ): AuthenticationUseCase.AuthenticationResult {
        // The helper's result is passed through as it is.
        return withContext(ioDispatcher) {
            AuthenticateCoroutine(this@AuthenticationUseCaseImpl, username, password)
        }
    }

    override fun isBiometricRegistered(username: String): Boolean {
        // Looks only at the first biometric authenticator; false when there is none.
        return authClient.findFidoAuthenticator<BBBiometricPromptAuthenticator<*>>()?.isRegisteredForUsername(
            username
        ) == true
    }

    override fun isPasscodeRegistered(username: String): Boolean {
        return authClient.findFidoAuthenticator<BBPasscodeAuthenticator<*>>()?.isRegisteredForUsername(username) == true
    }

    override suspend fun resetAuthenticators(): AuthenticationUseCase.AuthenticatorResetResult {
        val cause = withContext(ioDispatcher) {
            ResetAuthenticatorsCoroutine(this@AuthenticationUseCaseImpl)
        }.failureCause()
        return if (cause == null) AuthenticationUseCase.AuthenticatorResetResult.Success
        else AuthenticationUseCase.AuthenticatorResetResult.Failure(cause)
    }

    override suspend fun retrieveForgottenPassword(): AuthenticationUseCase.ForgottenPasswordResult {
        val cause = withContext(ioDispatcher) {
            ForgottenPasswordRetrieval(this@AuthenticationUseCaseImpl)
        }.failureCause()
        return if (cause == null) AuthenticationUseCase.ForgottenPasswordResult.Success
        else AuthenticationUseCase.ForgottenPasswordResult.Failure(cause)
    }

    override fun resetBiometrics(): Boolean {
        // Unlike isBiometricRegistered, this resets every biometric authenticator, not just the
        // first.
        val biometricAuthenticators = authClient.fidoAuthenticators.filterIsInstance(BBBiometricPromptAuthenticator::class.java)
        if (biometricAuthenticators.isEmpty()) {
            return false
        }
        biometricAuthenticators.forEach {
            it.reset()
        }
        return true
    }

    override suspend fun authenticateDevice(token: String): AuthenticationUseCase.AuthenticationResult {
        return withContext(ioDispatcher) {
            AuthenticateDeviceContinuation(this@AuthenticationUseCaseImpl, token)
        }
    }

   /**
    * Order: logout (invalidate tokens, then end the session), then reset the client, then notify.
    * The log line is reached through the elvis when deregistrationListener is null.
    */
   override suspend fun deregisterDevice() {
        logout()
        authClient.reset()
        deregistrationListener?.onAction()
            ?: BBLogger.info(DeregistrationLog.tag, "Device deregistered but no AuthenticationDeregistrationListener is available")
    }

    /**
     * Static entry points that let Java code reach the private mapping and message lookup.
     */
    companion object {
        /** Maps an error response to its failure cause; used by the Java listeners. */
        @JvmStatic
        fun mapAuthFailureOf(useCase: AuthenticationUseCaseImpl, response: Response) = useCase.mapAuthFailure(response)

        /** The root cause's message, else the response's own. */
        @JvmStatic
        fun errorMessageOf(useCase: AuthenticationUseCaseImpl, response: Response) = useCase.extractErrorMessage(response)
    }
}
