package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.common.data.ResponseData
import dev.drewhamilton.poko.Poko

/**
 * Defines a use case for the authentication journey.
 */
public interface AuthenticationUseCase {

    /**
     * Returns whether the given username is valid.
     */
    fun isUsernameValid(username: String): Boolean

    /**
     * Performs authentication.
     *
     * @return An instance of [AuthenticationUseCase.AuthenticationResult].
     */
    suspend fun authenticate(): AuthenticationResult

    /**
     * Performs authentication with the given credentials.
     *
     * @return An instance of [AuthenticationUseCase.AuthenticationResult].
     */
    suspend fun authenticate(username: CharArray, password: CharArray): AuthenticationResult

    /**
     * Performs user biometric enrollment.
     *
     * @return An instance of [AuthenticationResult].
     */
    suspend fun enrollBiometric(): AuthenticationResult

    /**
     * Performs user passcode enrollment.
     *
     * @return An instance of [AuthenticationResult].
     */
    suspend fun enrollPasscode(passcode: CharArray): AuthenticationResult

    /**
     * Verifies the presented passcode.
     *
     * @return An instance of [AuthenticationResult].
     */
    suspend fun verifyPasscode(passcode: CharArray): AuthenticationResult

    /**
     * Changes the enrolled passcode.
     *
     * @return An instance of [AuthenticationResult].
     */
    suspend fun changePasscode(passcode: CharArray, newPasscode: CharArray): AuthenticationResult

    /**
     * Checks whether biometric is enabled.
     *
     * @return True if biometric is enabled, otherwise False.
     */
    fun isBiometricEnabled(): Boolean

    /**
     * Checks whether the username is already registered.
     *
     * @return True if the username is registered, otherwise False.
     */
    fun isUsernameRegistered(username: String): Boolean

    /**
     * Refreshes the session.
     *
     * @return An instance of [AuthenticationResult].
     */
    suspend fun refreshSession(): AuthenticationResult

    /**
     * Logs out the user.
     *
     * @return An instance of [AuthenticationResult].
     */
    suspend fun logOut(): AuthenticationResult

    /**
     * Checks whether the passcode is enabled.
     *
     * @return True if passcode is enabled, otherwise False.
     */
    fun isPasscodeEnabled(): Boolean

    /**
     * Checks whether this device is registered with the identity server.
     *
     * @return True if the device is registered, otherwise False.
     */
    fun isDeviceRegistered(): Boolean

    /**
     * Recovers the username for the given email.
     *
     * @return An instance of [AuthenticationResult].
     */
    suspend fun recoverUsername(email: String): AuthenticationResult

    /**
     * Loads the user info.
     *
     * @return An instance of [AuthenticationResult].
     */
    suspend fun loadUserInfo(): AuthenticationResult

    /**
     * Confirms the passcode.
     *
     * @return An instance of [AuthenticationResult].
     */
    suspend fun confirmPasscode(passcode: CharArray, repeatPasscode: CharArray): AuthenticationResult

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
