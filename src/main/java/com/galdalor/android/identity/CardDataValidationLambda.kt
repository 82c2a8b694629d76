/*
 * Validates the entered card number, expiry date and birth date with the view model's validator,
 * then either reports the errors or moves on to validate-and-submit.
 */
package com.galdalor.android.identity

import android.util.Log
import com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationViewModel

class CardDataValidationLambda(private val screen: CardRegistrationViewModel, private val cardNumber: String, private val expireDate: String, private val birthDate: String):
    suspend () -> Unit {
    override suspend fun invoke() {
        Log.d(CardRegistrationViewModel::class.java.simpleName, "Trying to validate current card data")

        val validationResult: ValidationResult = CardRegistrationViewModel.getValidator(screen).validate(cardNumber, expireDate, birthDate)
        // Any single error blocks submission; only a result with no errors reaches
        // runValidateAndSubmit.
        if (validationResult.errors.isNotEmpty()) {
            CardRegistrationViewModel.onValidationErrors(screen, validationResult)
        } else {
            CardRegistrationViewModel.runValidateAndSubmit(screen)
        }
    }
}
