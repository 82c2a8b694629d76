/*
 * Pairs the checked message with its errors; submit sends the message only when errors is null.
 */
package com.zaldedor.mobile.referral.presentation.screen.form

import com.zaldedor.mobile.common.validation.base.ValidationResult

class ReferralFormValidationResult(
    val message: String,
    errors: List<ReferralFormValidationError>?
) : ValidationResult<ReferralFormValidationError>(errors)
