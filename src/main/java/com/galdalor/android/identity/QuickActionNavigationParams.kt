package com.galdalor.android.identity

class QuickActionNavigationParams private constructor(
    val journeyConfiguration: AccountsAndTransactionsConfiguration,
    val product: Product,
    val legacyAction: NavigationBinderImpl?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickActionNavigationParams) return false

        if (journeyConfiguration != other.journeyConfiguration) return false
        if (product != other.product) return false
        if (legacyAction != other.legacyAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = journeyConfiguration.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + (legacyAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuickActionButtonNavigationActionParams(journeyConfiguration=$journeyConfiguration, product=$product, legacyAction=$legacyAction)"
    }

    class QuickActionNavigationParamsBuilder {
        lateinit var journeyConfiguration: AccountsAndTransactionsConfiguration
        lateinit var product: Product
        private var legacyAction: NavigationBinderImpl? = null

        fun build() = QuickActionNavigationParams(
            journeyConfiguration = journeyConfiguration,
            product = product,
            legacyAction = legacyAction
        )

        fun getLegacyAction() = legacyAction

        fun setLegacyAction(legacyAction: NavigationBinderImpl?) {
            this.legacyAction = legacyAction
        }
    }
}
