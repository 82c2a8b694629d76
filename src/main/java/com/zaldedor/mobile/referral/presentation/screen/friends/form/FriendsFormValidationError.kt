/*
 * Names the three form fields that FriendsFormValidator can reject, as ValidationError values
 * carried in a FriendsFormValidationResult.
 */
package com.zaldedor.mobile.referral.presentation.screen.friends.form

import com.zaldedor.mobile.common.validation.base.ValidationError

sealed class FriendsFormValidationError : ValidationError {
    object InvalidName : FriendsFormValidationError()
    object InvalidSurname : FriendsFormValidationError()
    object InvalidEmail : FriendsFormValidationError()
}
