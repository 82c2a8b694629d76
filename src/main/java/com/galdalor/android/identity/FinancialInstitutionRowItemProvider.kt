package com.galdalor.android.identity

/**
 * Makes the accounts list row of a product held at a (linked) financial institution.
 */
fun interface FinancialInstitutionRowItemProvider {
    fun provide(params: ProductRowData): FinancialInstitutionProductRowItem
}
