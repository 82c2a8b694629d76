package com.zaldedor.mobile.card_registration.ui.update_credentials.validation

import java.util.regex.Pattern

/**
 * A utility class for validating user data during the credential update process.
 * This class contains methods and properties to validate various aspects of user data
 * such as username, password, and password confirmation.
 *
 * @property name The user's name or username.
 * @property pass The user's new password.
 * @property passConfirmation The user's password confirmation.
 */
internal class UserDataValidator(
    private val name: String,
    private val pass: String,
    private val passConfirmation: String,
) {
    companion object {
        /**
         * Matches when the name holds any whitespace or an '@' anywhere. The leading and trailing
         * .* let matches() cover the whole string.
         */
        private const val FORBIDDEN_CHARACTERS_PATTERN = ".*([\\s]|[@]).*"
        const val USERNAME_MIN_LENGTH = 4
        /**
         * Needs a lowercase letter, an uppercase letter, and a digit or one of the listed symbols,
         * with at least 8 characters in all. For example, "Abcdefg1" passes and "abcdefg1" fails.
         */
        private const val PASSWORD_SECURITY_PATTERN =
            "^(?=.*?[a-z])(?=.*?[A-Z])(?=.*?([0-9]|[*\\\\|!#$%&/()=?»«@£§€{}.\\-;'<>_,])).{8,}$"
    }

    /**
     * This method carries out a comprehensive set of validation checks on the user data,
     * ensuring compliance with the defined rules and requirements.
     *
     * @return The result of the validation indicating whether the user data is valid
     * or specifying the validation errors.
     * @see UserDataValidationResult
     * @see UserDataValidationResult.UserDataValidationSuccess
     * @see UserDataValidationResult.UserDataValidationError
     */
    fun validate(): UserDataValidationResult {
        // Branches are checked in order, and only the first failure is reported. An empty field
        // hides every other error, and a mismatch is reported before an insecure password.
        val result = when {
            name.isEmpty() || pass.isEmpty() || passConfirmation.isEmpty() -> {
                // If some of the values is empty.
                UserDataValidationResult.UserDataValidationError(userDataValidationErrorType = UserDataValidationErrorType.INCOMPLETE)
            }
            Pattern.compile(FORBIDDEN_CHARACTERS_PATTERN).matcher(name).matches() -> {
                // If username contains forbidden characters.
                UserDataValidationResult.UserDataValidationError(userDataValidationErrorType = UserDataValidationErrorType.USERNAME_FORBIDDEN_CHARACTERS)
            }
            // A name containing whitespace is reported as forbidden characters even when it is
            // also too short.
            name.length < USERNAME_MIN_LENGTH -> {
                // If username is less than 4 characters.
                UserDataValidationResult.UserDataValidationError(userDataValidationErrorType = UserDataValidationErrorType.USERNAME_LENGTH)
            }
            pass != passConfirmation -> {
                // If password doesn't match confirmation.
                UserDataValidationResult.UserDataValidationError(userDataValidationErrorType = UserDataValidationErrorType.PASSWORD_MISMATCH)
            }
            // If password matches with username.
            pass == name -> {
                UserDataValidationResult.UserDataValidationError(userDataValidationErrorType = UserDataValidationErrorType.PASSWORD_MATCH_USERNAME)
            }
            Pattern.compile(PASSWORD_SECURITY_PATTERN).matcher(pass).matches().not() -> {
                // If password is not secure
                UserDataValidationResult.UserDataValidationError(userDataValidationErrorType = UserDataValidationErrorType.INSECURE_PASSWORD)
            }
            else -> {
                // If no errors validating password and user data.
                UserDataValidationResult.UserDataValidationSuccess
            }
        }
        return result
    }
}
