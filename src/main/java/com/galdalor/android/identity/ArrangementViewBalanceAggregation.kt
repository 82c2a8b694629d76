/*
 * Holds an optional amount text and an optional account count as a value that is compared, hashed
 * and printed by both fields; the private constructor leaves creation to code inside this class.
 */
package com.galdalor.android.identity

internal class ArrangementViewBalanceAggregation private constructor(
    val amount: String?,
    val numberOfAccounts: Long?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrangementViewBalanceAggregation) return false
        if (amount != other.amount) return false
        if (numberOfAccounts != other.numberOfAccounts) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so two instances with both fields null hash equal.
        var result: Int = amount?.hashCode() ?: 0
        result = 31 * result + (numberOfAccounts?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArrangementViewBalanceAggregation(amount=$amount, numberOfAccounts=$numberOfAccounts)"
    }
}
