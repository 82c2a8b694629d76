/*
 * Provides two preset party filters. Each preset fills a PaymentPartyFilterConfiguration through
 * builder blocks and wraps it in a PaymentPartyFilter. Both presets allow more source types than
 * destination types. The A2A preset adds the two external account types to each list.
 */
package com.galdalor.android.retail.journey.payments.filters

import com.galdalor.android.identity.PaymentPartyFilter
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType

/**
 * Returns the default [PaymentPartyListFilter].
 */
public fun getDefaultPaymentPartyListFilter(): PaymentPartyListFilter {
    val configuration = buildPaymentPartyFilterConfiguration {
        // Credit cards and loans are allowed as a payment source, but the destination list below
        // leaves them out.
        allowedFromPaymentPartyTypes = buildPaymentPartyTypeCollection {
            addPaymentPartyType(PaymentPartyType.CreditCard)
            addPaymentPartyType(PaymentPartyType.Loan)
            addPaymentPartyType(PaymentPartyType.SavingsAccount)
            addPaymentPartyType(PaymentPartyType.CurrentAccount)
        }
        allowedToPaymentPartyTypes = buildPaymentPartyTypeCollection {
            addPaymentPartyType(PaymentPartyType.SavingsAccount)
            addPaymentPartyType(PaymentPartyType.CurrentAccount)
        }
        // The empty block excludes no type pairs, so this preset rules out no pairing beyond what
        // the two allowed lists set.
        excludedPaymentPartyTypeCombinations = buildPaymentPartyTypeCombinations {}
    }
    return PaymentPartyFilter(configuration)
}

/**
 * Returns the default A2A [PaymentPartyListFilter], which also allows external
 * savings and checking accounts.
 */
public fun getDefaultA2APaymentPartyListFilter(): PaymentPartyListFilter {
    val configuration = buildPaymentPartyFilterConfiguration {
        allowedFromPaymentPartyTypes = buildPaymentPartyTypeCollection {
            addPaymentPartyType(PaymentPartyType.CreditCard)
            addPaymentPartyType(PaymentPartyType.Loan)
            addPaymentPartyType(PaymentPartyType.SavingsAccount)
            addPaymentPartyType(PaymentPartyType.CurrentAccount)
            // Listing the external types on both the source and destination sides admits external
            // accounts at either end of a payment.
            addPaymentPartyType(PaymentPartyType.ExternalSavingsAccount)
            addPaymentPartyType(PaymentPartyType.ExternalCheckingAccount)
        }
        allowedToPaymentPartyTypes = buildPaymentPartyTypeCollection {
            addPaymentPartyType(PaymentPartyType.SavingsAccount)
            addPaymentPartyType(PaymentPartyType.CurrentAccount)
            addPaymentPartyType(PaymentPartyType.ExternalSavingsAccount)
            addPaymentPartyType(PaymentPartyType.ExternalCheckingAccount)
        }
        excludedPaymentPartyTypeCombinations = buildPaymentPartyTypeCombinations {}
    }
    return PaymentPartyFilter(configuration)
}
