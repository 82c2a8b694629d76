package com.galdalor.android.identity

/**
 * Gives the child loans section of the parent loan overview for [ChildLoansSectionProviderParams].
 */
fun interface ChildLoansSectionProvider {
    fun create(params: ChildLoansSectionProviderParams): ItemContainer
}
