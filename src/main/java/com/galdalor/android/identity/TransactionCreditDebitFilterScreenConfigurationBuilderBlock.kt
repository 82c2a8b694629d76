/*
 * A builder block that keeps the credit-debit filter screen configuration builder as it is.
 */
package com.galdalor.android.identity

class TransactionCreditDebitFilterScreenConfigurationBuilderBlock :
    (TransactionCreditDebitFilterScreenConfiguration.Builder) -> Unit {
    override fun invoke(builder: TransactionCreditDebitFilterScreenConfiguration.Builder) {
        // no-op
    }
}
