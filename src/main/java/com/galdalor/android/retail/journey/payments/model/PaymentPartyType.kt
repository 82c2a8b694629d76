package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable

import dev.drewhamilton.extracare.DataApi

import kotlinx.parcelize.Parcelize

/**
 * The kind of product or party on one side of a payment. It picks how the party is identified
 * and which balance is shown for it.
 */
sealed class PaymentPartyType : Parcelable {

    @Parcelize
    object CurrentAccount : PaymentPartyType()

    @Parcelize
    object SavingsAccount : PaymentPartyType()

    @Parcelize
    object TermDeposit : PaymentPartyType()

    @Parcelize
    object Loan : PaymentPartyType()

    @Parcelize
    object CreditCard : PaymentPartyType()

    @Parcelize
    object DebitCard : PaymentPartyType()

    @Parcelize
    object InvestmentAccount : PaymentPartyType()

    /**
     * Any other internal product.
     *
     * @property productKindName the name of the product kind, empty when the server gives none.
     */
    @DataApi
    @Parcelize
    class GeneralAccount(val productKindName: String) : PaymentPartyType()

    @Parcelize
    object ExternalCheckingAccount : PaymentPartyType()

    @Parcelize
    object ExternalSavingsAccount : PaymentPartyType()

    /**
     * A contact of the user, identified by an e-mail address or phone number.
     */
    @Parcelize
    object Contact : PaymentPartyType()
}
