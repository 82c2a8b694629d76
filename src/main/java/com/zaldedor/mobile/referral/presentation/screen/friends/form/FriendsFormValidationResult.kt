/*
 * Keeps the entered fields beside their errors, so the view model can build the friend from the
 * same object.
 */
package com.zaldedor.mobile.referral.presentation.screen.friends.form

import com.zaldedor.mobile.common.validation.base.ValidationResult

class FriendsFormValidationResult(
    val name: String,
    val surname: String,
    val email: String,
    errors: List<FriendsFormValidationError>?
) : ValidationResult<FriendsFormValidationError>(errors)
