/*
 * Checks the three fields given at construction and collects one error per failing field into a
 * FriendsFormValidationResult; validate returns that same result under its base type.
 */
package com.zaldedor.mobile.referral.presentation.screen.friends.form

import com.zaldedor.mobile.common.validation.base.ValidationResult
import java.util.regex.Pattern

class FriendsFormValidator(
    private val name: String,
    private val surname: String,
    private val email: String
) {
    fun validate(): ValidationResult<FriendsFormValidationError> = validateFields()

    fun validateFields(): FriendsFormValidationResult {
        val errors: MutableList<FriendsFormValidationError> = mutableListOf()
        val regex = Pattern.compile(REGULAR_EXPRESSION)
        val matchesFirstName = regex.matcher(name).matches()
        // Holds the inverse of a match, so true means the surname failed the pattern.
        val matchesLastName = regex.matcher(surname).matches()?.not()

        // The pattern's star also accepts an empty string, so length is checked separately; for
        // example "A" fails because its length of 1 is below MIN_LENGTH.
        if (name.isEmpty() || name.length < MIN_LENGTH || matchesFirstName.not())  {
            errors.add(FriendsFormValidationError.InvalidName)
        }

        if (surname.isEmpty() || surname.length < MIN_LENGTH || matchesLastName == true) {
            errors.add(FriendsFormValidationError.InvalidSurname)
        }

        if (com.galdalor.android.identity.EmailValidator(email).validate().errors != null) {
            errors.add(FriendsFormValidationError.InvalidEmail)
        }

        // errors is never null here; an empty list means every field passed.
        return FriendsFormValidationResult(
            name = name,
            surname = surname,
            email = email,
            errors = errors
        )
    }

    companion object {
        const val REGULAR_EXPRESSION = "^[\\p{Ll}\\p{Lu}\\p{Lm}-/ ]*$"
        const val MIN_LENGTH = 2
    }
}
