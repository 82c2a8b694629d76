/*
 * Submits a field from the phone-number view model when the account is filled in and, where a
 * country is needed, the country too. Otherwise it sets the matching inline error state.
 */
package com.galdalor.android.identity

internal suspend fun PhoneNumberViewModel.submitEmailCoroutine(
    email: CharSequence,
    emailType: String,
    isSubmitting: Boolean,
) {
    // A country is required only when hasCountry is true.
    if (account.isNotEmpty() && (!hasCountry || country.isNotEmpty())) {
        stateFlow.value = PhoneNumberViewModel.State2.Completed
        val request =
            EmailInputField(
                email,
                emailType,
                isSubmitting || !disableAutoFocus
            )
        invokeIfConnected {
            submitField(request)
        }
    } else {
        // An empty account is reported before any missing country.
        if (account.isEmpty()) {
            stateFlow.value = PhoneNumberViewModel.State2.InlineNumberError(configuration.numberErrorMessage)
        } else {
            if (country.isEmpty() && hasCountry) {
                stateFlow.value =
                    PhoneNumberViewModel.State2.InlineNumberTypeError(
                        configuration.numberTypeErrorMessage
                    )
            }
        }
    }
}
