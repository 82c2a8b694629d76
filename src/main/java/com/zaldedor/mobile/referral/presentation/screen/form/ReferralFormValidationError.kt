/*
 * Sole referral form error, raised for an empty message or disallowed characters.
 */
package com.zaldedor.mobile.referral.presentation.screen.form

import com.zaldedor.mobile.common.validation.base.ValidationError

sealed class ReferralFormValidationError : ValidationError {
    object Invalid : ReferralFormValidationError()
}
