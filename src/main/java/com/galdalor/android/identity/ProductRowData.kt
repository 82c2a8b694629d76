package com.galdalor.android.identity

/**
 * What a [FinancialInstitutionRowItemProvider] gets for one product row: the product, the row item built for it
 * and the account item of the same id, if one was loaded.
 */
class ProductRowData private constructor(
    val product: ParcelableMarker2,
    val rowItem: AccountRowItem,
    val accountItem: AccountItem?,
) {
    class Builder {
        var product: ParcelableMarker2? = null
        var rowItem: AccountRowItem? = null
        var accountItem: AccountItem? = null

        fun build(): ProductRowData = ProductRowData(
            checkNotNull(product) { "product cannot be null" },
            checkNotNull(rowItem) { "rowItem cannot be null" },
            accountItem,
        )
    }
}
