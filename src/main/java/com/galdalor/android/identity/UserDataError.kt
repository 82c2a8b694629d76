package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType

/**
 * One failed rule of the credentials form (RegistrationFormValidator); ReadyState is the result when none fails.
 */
class UserDataError(val type: UserDataValidationErrorType) : NonInstantiableBase6()
