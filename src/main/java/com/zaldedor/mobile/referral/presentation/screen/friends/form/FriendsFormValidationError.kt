package com.zaldedor.mobile.referral.presentation.screen.friends.form

import app.shared.common.form.validation.error.ValidationError

/**
 * Each case marks one form field as failing validation.
 */
sealed class FriendsFormValidationError : ValidationError {
    object InvalidName : FriendsFormValidationError()
    object InvalidSurname : FriendsFormValidationError()
    object InvalidEmail : FriendsFormValidationError()
}
