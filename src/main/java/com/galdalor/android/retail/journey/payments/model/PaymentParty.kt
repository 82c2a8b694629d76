package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

/**
 * Models a party with which the user can make a payment.
 */
@DataApi
@Parcelize
data class PaymentParty @JvmOverloads constructor(

    /**
     * Payment Party Id.
     */
    val id: String,

    /**
     * Payment Party Name.
     */
    val name: String?,

    /**
     * List of receiving party's [IdentificationType]
     */
    val identifications: List<IdentificationType>,

    /**
     * A Payment Party's [Balance]
     */
    val availableFunds: Balance?,

    /**
     * A Payment Party's [PaymentPartyType]
     */
    val paymentPartyType: PaymentPartyType,

    /**
     * The party currency code.
     */
    val currencyCode: String? = null,

    /**
     * The preset amounts to be shown to the user to use as a quick pick amount for this party.
     */
    val amountOptions: List<AmountOption>? = null,

    /**
     * Any additional metadata returned in the schema.
     */
    val additions: Map<String, String?>? = null
) : Parcelable
