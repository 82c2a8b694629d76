package com.galdalor.android.identity

/**
 * Default row: the product's own row item, with the builder's default institution text style and no institution name
 * (the account item carries only the institution id).
 */
class DefaultFinancialInstitutionRowItemProvider : FinancialInstitutionRowItemProvider {
    override fun provide(params: ProductRowData): FinancialInstitutionProductRowItem =
        FinancialInstitutionProductRowItem.Builder().apply {
            accountRowItem = params.rowItem
        }.build()
}
