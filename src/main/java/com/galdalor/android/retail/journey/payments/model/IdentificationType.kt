package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable

import dev.drewhamilton.extracare.DataApi

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over these subtypes can be exhaustive, and adding a subtype breaks any such
 * `when` until it handles the new case. Each subtype passes its own `identification` to the base
 * unchanged. No subtype checks the format, so an empty or malformed string is accepted. Only the
 * subtype says how the string should be read.
 */
@DataApi
sealed class IdentificationType(open val identification: String) : Parcelable {

    /**
     * International Bank Account Number.
     *
     * @property identification International Bank Account Number.
     */
    @DataApi
    @Parcelize
    class IBAN(override val identification: String) : IdentificationType(identification)

    /**
     * Basic Bank Account Number.
     *
     * @property identification Basic Bank Account Number.
     */
    @DataApi
    @Parcelize
    class BBAN(override val identification: String) : IdentificationType(identification)

    /**
     * Account number.
     *
     * @property identification Account number.
     */
    @DataApi
    @Parcelize
    class AccountNumber(override val identification: String) : IdentificationType(identification)

    /**
     * Product number.
     *
     * @property identification Product number.
     */
    @DataApi
    @Parcelize
    class ProductNumber(override val identification: String) : IdentificationType(identification)

    /**
     * Masked account number.
     *
     * @property identification Masked account number.
     */
    @DataApi
    @Parcelize
    class MaskedAccountNumber(override val identification: String) : IdentificationType(identification)

    /**
     * A simple number.
     *
     * @property identification A simple number.
     */
    @DataApi
    @Parcelize
    class Number(override val identification: String) : IdentificationType(identification)

    /**
     * PhoneNumber.
     *
     * @property identification The phone number.
     */
    @DataApi
    @Parcelize
    class PhoneNumber(override val identification: String) : IdentificationType(identification)

    /**
     * EmailAddress.
     *
     * @property identification The email address
     */
    @DataApi
    @Parcelize
    class EmailAddress(override val identification: String) : IdentificationType(identification)
}
