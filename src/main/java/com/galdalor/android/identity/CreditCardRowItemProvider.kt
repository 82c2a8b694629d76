package com.galdalor.android.identity

/**
 * Creates the accounts-list row of one credit card. The flag has the same role as in the other
 * row item providers (masked account number).
 */
fun interface CreditCardRowItemProvider {
    fun create(creditCard: CreditCard2, isMasked: Boolean): AccountRowItem
}
