package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData
import dev.drewhamilton.poko.Poko

/**
 * Defines a use case for the authentication journey.
 */
public interface AuthenticationUseCase {

    /**
     * Logs the user out: the tokens are invalidated, then the session is ended.
     */
    suspend fun logout()

    /**
     * The forgot-passcode sign-in: the user's password ([passcode]) re-authenticates [username], and
     * the server asks for the new passcode, which is then registered for the username.
     */
    suspend fun registerPasscode(username: CharArray, passcode: CharArray): PasscodeRegistrationResult

    /**
     * Runs the SDK's passcode change for the user whose name [passcode] holds (the change flow's delegate reads it
     * as the username): the passcode authenticator is shown in change mode, and its screen sends the current and
     * the new passcode. Returns once the change ends.
     */
    suspend fun changePasscode(passcode: CharArray): PasscodeChangeResult

    /**
     * Changes the enrolled passcode from [oldPasscode] to [newPasscode]; by default only [newPasscode] is passed on.
     */
    suspend fun changePasscode(oldPasscode: CharArray, newPasscode: CharArray): PasscodeChangeResult =
        changePasscode(newPasscode)

    /**
     * Registers a FIDO UAF authenticator with the given credential.
     */
    suspend fun registerUaf(credential: CharArray): AuthenticationResult

    /**
     * Checks whether this device is registered with the identity server.
     *
     * @return True if the device is registered, otherwise False.
     */
    fun isDeviceRegistered(): Boolean

    /**
     * Starts the forgotten username flow.
     */
    suspend fun retrieveForgottenUsername(): ForgottenUsernameResult

    /**
     * Performs authentication with the given credentials.
     *
     * @return An instance of [AuthenticationUseCase.AuthenticationResult].
     */
    suspend fun authenticate(username: CharArray, password: CharArray): AuthenticationResult

    /**
     * Checks whether a biometric authenticator is registered for the username.
     */
    fun isBiometricRegistered(username: String): Boolean

    /**
     * Checks whether a passcode authenticator is registered for the username.
     */
    fun isPasscodeRegistered(username: String): Boolean

    /**
     * Resets the registered authenticators.
     */
    suspend fun resetAuthenticators(): AuthenticatorResetResult

    /**
     * Starts the forgotten password flow.
     */
    suspend fun retrieveForgottenPassword(): ForgottenPasswordResult

    /**
     * Resets the biometric authenticators; false when there is none.
     */
    fun resetBiometrics(): Boolean

    /**
     * Authenticates the registered device with the given token.
     */
    suspend fun authenticateDevice(token: String): AuthenticationResult

    /**
     * Logs out and removes this device's registration.
     */
    suspend fun deregisterDevice()

    /**
     * Whether the journey runs a credentials recovery flow rather than a login.
     */
    fun isRecoveryFlow(): Boolean = false

    /** Outcome of [registerPasscode]. */
    public sealed class PasscodeRegistrationResult {
        public object Success : PasscodeRegistrationResult()
        public data class Failure(val cause: AuthenticationResult.Failure.Cause) : PasscodeRegistrationResult()
    }

    /** Outcome of [changePasscode]. */
    public sealed class PasscodeChangeResult {
        public object Success : PasscodeChangeResult()
        public data class Failure(val cause: AuthenticationResult.Failure.Cause) : PasscodeChangeResult()
    }

    /** Outcome of [retrieveForgottenUsername]. */
    public sealed class ForgottenUsernameResult {
        public object Success : ForgottenUsernameResult()
        public data class Failure(val cause: AuthenticationResult.Failure.Cause) : ForgottenUsernameResult()
    }

    /** Outcome of [retrieveForgottenPassword]. */
    public sealed class ForgottenPasswordResult {
        public object Success : ForgottenPasswordResult()
        public data class Failure(val cause: AuthenticationResult.Failure.Cause) : ForgottenPasswordResult()
    }

    /** Outcome of [resetAuthenticators]. */
    public sealed class AuthenticatorResetResult {
        public object Success : AuthenticatorResetResult()
        public data class Failure(val cause: AuthenticationResult.Failure.Cause) : AuthenticatorResetResult()
    }

    /**
     * Holds information about the user.
     *
     * @property name The name of the user.
     */
    @Poko
    public class UserInfo(public val name: String? = null)

    /**
     * Possible results of the actions in the authentication journey.
     */
    public sealed class AuthenticationResult {

        /**
         * The authentication was unsuccessful with a specific failure cause ([Failure.Cause]).
         *
         * @property cause The failure cause, defined in a specific implementation.
         */
        public data class Failure(
            val cause: Cause
        ) : AuthenticationResult() {

            /**
             * Sealed, so every subclass must live in this module and package, as
             * AuthenticationExpired, AuthenticationFailed and AuthenticatorCancelled do. A `when`
             * over Cause therefore only has to handle those, and adding a subclass makes existing
             * exhaustive `when` expressions fail to compile until they handle it. Both message and
             * responseData may be null, so readers must handle the absent case.
             */
            public sealed class Cause {
                abstract val message: String?
                abstract val responseData: ResponseData?
            }
        }

        /**
         * Unknown result
         */
        public object Unknown : AuthenticationResult()
    }
}
