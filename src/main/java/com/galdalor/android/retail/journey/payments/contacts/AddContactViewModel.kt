/*
 * Checks the name and email-or-phone typed on the add-contact screen, and publishes the result
 * through two error flags that the screen can observe. When the input passes, saveContact stores a
 * new contact party as the payment's recipient. The caller must assign paymentData before a
 * successful save, because only that path reads it.
 */
package com.galdalor.android.retail.journey.payments.contacts

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.IdentificationType
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType

/** ViewModel responsible to manage the add new contact screen. */
class AddContactViewModel : ViewModel() {
    val nameError: MutableLiveData<Boolean> = MutableLiveData(false)
    val emailPhoneError: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Shared payment state; a successful saveContact replaces its toParty with the new contact.
     */
    lateinit var paymentData: PaymentData

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isPhoneValid(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()
    }

    private fun buildIdentificationTypes(emailPhone: String): List<IdentificationType> {
        val identificationTypes: MutableList<IdentificationType> = mutableListOf()
        if (isEmailValid(emailPhone)) identificationTypes.add(IdentificationType.EmailAddress(emailPhone))
        if (isPhoneValid(emailPhone)) identificationTypes.add(IdentificationType.PhoneNumber(emailPhone))
        return identificationTypes
    }

    /**
     * Saves a new contact.
     * @param name The new contact name.
     * @param emailPhone The new contact email address or phone number.
     */
    fun saveContact(
        name: String,
        emailPhone: String
    ): Boolean {
        // Each failure branch sets only its own flags to true and leaves the others as they were,
        // so a flag cleared earlier stays false and one set earlier stays true; only the success
        // branch resets both.
        when {
            name.isBlank() && emailPhone.isBlank() -> {
                nameError.value = true
                emailPhoneError.value = true
                return false
            }
            name.isBlank() -> {
                nameError.value = true
                return false
            }
            emailPhone.isBlank() -> {
                emailPhoneError.value = true
                return false
            }
            // Input that is not blank but matches neither pattern is rejected as a bad email or
            // phone.
            !isEmailValid(emailPhone) && !isPhoneValid(emailPhone) -> {
                emailPhoneError.value = true
                return false
            }
            else -> {
                paymentData.toParty = PaymentParty(
                    "",
                    name,
                    buildIdentificationTypes(emailPhone),
                    null,
                    PaymentPartyType.Contact,
                    null
                )

                nameError.value = false
                emailPhoneError.value = false

                return true
            }
        }
    }
}
