/*
 * Checks a payee name and an email-or-phone entry, shows an error flag for each field through
 * LiveData, and on success writes the payee into paymentData. paymentData must be assigned before
 * a successful submit, or the lateinit read throws.
 */
package com.galdalor.android.identity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.IdentificationType
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType

class PaymentViewModel() : ViewModel() {

    val nameEmpty = MutableLiveData(false)
    val emailPhoneEmpty = MutableLiveData(false)
    lateinit var paymentData: PaymentData

    private fun isValidEmail(email: String): Boolean {
        return Regex(emailPattern).matches(email)
    }

    private fun isValidPhone(phone: String): Boolean {
        return Regex(usPhoneNumberPattern).matches(phone)
    }

    /**
     * Returns both types if the text matches both patterns, or an empty list if it matches
     * neither; submit only calls it after at least one pattern has matched.
     */
    private fun identificationTypes(nameInfo: String): List<IdentificationType> {
        val identificationList = mutableListOf<IdentificationType>()
        if (isValidEmail(nameInfo)) {
            identificationList.add(IdentificationType.EmailAddress(nameInfo))
        }
        if (isValidPhone(nameInfo)) {
            identificationList.add(IdentificationType.PhoneNumber(nameInfo))
        }
        return identificationList
    }

    fun submit(name: String, emailPhone: String): Boolean {
        var isContinueToNext = true

        // Flags are only set to true in these branches and only cleared on the success path, so a
        // field flagged earlier stays flagged while any check still fails.
        if (name.isBlank() && emailPhone.isBlank()) {
            nameEmpty.value = true
            emailPhoneEmpty.value = true
            isContinueToNext = false
        } else if (name.isBlank()) {
            nameEmpty.value = true
            isContinueToNext = false
        } else if (emailPhone.isBlank()) {
            emailPhoneEmpty.value = true
            isContinueToNext = false
        } else if (!isValidEmail(emailPhone) &&
            !isValidPhone(emailPhone)) {
            emailPhoneEmpty.value = true
            isContinueToNext = false
        }

        if (isContinueToNext) {
            // Replaces the recipient with a contact party built from the name and the matched
            // identification types; an empty string and nulls fill the other constructor slots.
            paymentData.apply {
                toParty = (
                    PaymentParty(
                        "",
                        name,
                        identificationTypes(emailPhone),
                        null,
                        PaymentPartyType.Contact,
                        null
                    )
                )
            }

            nameEmpty.value = false
            emailPhoneEmpty.value = false
        }

        return isContinueToNext
    }

    companion object {
        const val emailPattern = "^[a-zA-Z0-9.!#$%&'*+\\=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*(?:\\.[a-zA-Z0-9-]{2,64})$"

        // US phone number with an optional +1 prefix; the groups capture area code, exchange and line number.
        const val usPhoneNumberPattern = "^(?:\\+?1[-. ]?)?\\(?([0-9]{3})\\)?[-. ]?([0-9]{3})[-. ]?([0-9]{4})$"
    }

}
