package com.galdalor.android.identity

/**
 * What an [AccessibilityProvider] describes: the product, the journey configuration and the
 * financial institution row the product is listed under (null when none).
 */
data class AccessibilityProviderParams private constructor(
    val product: ParcelableMarker2,
    val configuration: AccountsAndTransactionsConfiguration,
    val financialInstitutionRowItem: FinancialInstitutionProductRowItem?,
) {
    class ProductAccessibilityBuilder {
        lateinit var product: ParcelableMarker2
        lateinit var configuration: AccountsAndTransactionsConfiguration
        var financialInstitutionRowItem: FinancialInstitutionProductRowItem? = null

        fun build(): AccessibilityProviderParams = AccessibilityProviderParams(product, configuration, financialInstitutionRowItem)
    }
}
