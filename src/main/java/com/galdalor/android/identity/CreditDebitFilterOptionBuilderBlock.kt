/*
 * A builder block that leaves the credit-debit filter option builder unchanged when invoked.
 */
package com.galdalor.android.identity

class CreditDebitFilterOptionBuilderBlock :
    (CreditDebitFilterOption.CreditDebitFilterOptionBuilder) -> Unit {
    override fun invoke(builder: CreditDebitFilterOption.CreditDebitFilterOptionBuilder) {
        // no-op
    }
}
