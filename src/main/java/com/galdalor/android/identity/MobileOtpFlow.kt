package com.galdalor.android.identity

import kotlinx.parcelize.Parcelize

/**
 * OTP flow of a mobile phone number change (UserPhoneFormScreen); the OTP texts pick the mobile variants for it.
 */
@Parcelize
object MobileOtpFlow : BaseEmptyState()
