/*
 * Packages a phone number entry as an EmailField, reading the view model's flags once at
 * construction so the getters return fixed values.
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber.edit

import com.galdalor.android.identity.EmailField

/**
 * class for submitting phone number
 */
class PhoneNumberSubmission(
    private val key: String,
    value: CharSequence,
    viewModel: PhoneNumberEditViewModel,
    countryType: String,
    tocChecked: Boolean
) : EmailField {

    private val value = value.toString()

    /**
     * An invalid number is typed "NONE" whatever country was chosen.
     */
    private val type = if (!viewModel.numberValidOf) "NONE" else countryType

    private val verificationRequired = tocChecked || !viewModel.canEditOf

    override fun getKey() = key

    override fun getValue() = value

    override fun getType() = type

    override fun isVerificationRequired() = verificationRequired
}
