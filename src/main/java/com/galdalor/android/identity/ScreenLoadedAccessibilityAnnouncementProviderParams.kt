/*
 * Holds a journey configuration and a loan description source as one immutable value; instances
 * come only from the nested Builder because the constructor is private. Equality and hashing cover
 * both properties, so params built from equal parts work interchangeably as map or set keys.
 */
package com.galdalor.android.identity

class ScreenLoadedAccessibilityAnnouncementProviderParams private constructor(
    val journeyConfig: AccountsAndTransactionsConfiguration,
    val loanProduct: DescriptionSource,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenLoadedAccessibilityAnnouncementProviderParams) return false
        if (journeyConfig != other.journeyConfig) return false
        if (loanProduct != other.loanProduct) return false
        return true
    }

    override fun hashCode(): Int = journeyConfig.hashCode() * 31 + loanProduct.hashCode()

    override fun toString(): String =
        "ScreenLoadedAccessibilityAnnouncementProviderParams(journeyConfig=$journeyConfig, loanProduct=$loanProduct)"

    class Builder {
        lateinit var journeyConfig: AccountsAndTransactionsConfiguration
        lateinit var loanProduct: DescriptionSource
        /**
         * Fails with UninitializedPropertyAccessException when either property was never assigned.
         */
        fun build() = ScreenLoadedAccessibilityAnnouncementProviderParams(
          journeyConfig, loanProduct
        )
    }
}
