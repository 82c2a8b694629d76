package com.galdalor.android.identity

/**
 * Input of the account summary stack (AccountSummaryStackProvider.map): the product shown, the
 * product it relates to (if any) and the account item looked up for it (null when none was found).
 */
public class AccountSummaryParams private constructor(
    private val product: ParcelableMarker2,
    private val relatedProduct: ParcelableMarker2?,
    private val accountItem: AccountItem?,
) {
    public fun product(): ParcelableMarker2 = product

    public fun relatedProduct(): ParcelableMarker2? = relatedProduct

    public fun accountItem(): AccountItem? = accountItem

    // Java callers read the product through the getter as well.
    public fun getProduct(): ParcelableMarker2 = product

    override fun equals(other: Any?): Boolean = other is AccountSummaryParams && product == other.product &&
        relatedProduct == other.relatedProduct && accountItem == other.accountItem

    override fun hashCode(): Int = (product.hashCode() * 31 + relatedProduct.hashCode()) * 31 + accountItem.hashCode()

    override fun toString(): String =
        "AccountSummaryParams(product=$product, relatedProduct=$relatedProduct, accountItem=$accountItem)"

    public class Builder {
        public var product: ParcelableMarker2? = null
        public var relatedProduct: ParcelableMarker2? = null
        public var accountItem: AccountItem? = null

        public fun build(): AccountSummaryParams = AccountSummaryParams(
            checkNotNull(product) { "product must not be null" },
            relatedProduct,
            accountItem,
        )
    }
}
