package com.galdalor.android.identity

/**
 * Creates the accounts-list row of one loan. The flag has the same role as in the other row item
 * providers (masked account number).
 */
fun interface LoansRowItemProvider {
    fun create(loan: DescriptionSource, isMasked: Boolean): AccountRowItem
}
