package com.galdalor.android.identity

/**
 * Tells a multi-legged loan's parent or child leg apart (the summary mapper asks it with the product as params.dto).
 */
fun interface MultiLeggedLoanCheck {
    fun matches(params: AccountDetailsProviderParams): Boolean
}

/**
 * A loan leg with no parent loan of its own (tentative: the loan info carries only parentId to tell legs apart).
 */
object MultiLeggedLoanParentCheck : MultiLeggedLoanCheck {
    override fun matches(params: AccountDetailsProviderParams): Boolean {
        val loan = params.dto as? LoanInfo ?: return false
        return loan.parentId == null
    }
}

/**
 * A loan leg that belongs to a parent loan.
 */
object MultiLeggedLoanChildCheck : MultiLeggedLoanCheck {
    override fun matches(params: AccountDetailsProviderParams): Boolean {
        val loan = params.dto as? LoanInfo ?: return false
        return loan.parentId != null
    }
}
