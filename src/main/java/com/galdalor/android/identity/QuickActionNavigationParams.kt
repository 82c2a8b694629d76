/*
 * Bundles what a quick action needs in order to navigate: the journey configuration, the product
 * and an optional legacy action, compared by value. Instances come only from the nested builder.
 */
package com.galdalor.android.identity

class QuickActionNavigationParams private constructor(
    // The AccountsAndTransactionsConfiguration of the journey that shows the button. Held as Any:
    // no reader needs its members, and the payment quick actions build without that journey.
    val journeyConfiguration: Any,
    val product: ParcelableMarker2,
    val legacyAction: NavigationBinder?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickActionNavigationParams) return false

        // Because journeyConfiguration is typed Any, this check depends on that object's own
        // equals.
        if (journeyConfiguration != other.journeyConfiguration) return false
        if (product != other.product) return false
        if (legacyAction != other.legacyAction) return false

        return true
    }

    override fun hashCode(): Int {
        // legacyAction is the only nullable field, so only it maps null to 0 in the hash.
        var result = journeyConfiguration.hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + (legacyAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuickActionButtonNavigationActionParams(journeyConfiguration=$journeyConfiguration, product=$product, legacyAction=$legacyAction)"
    }

    class QuickActionNavigationParamsBuilder {
        /**
         * Both lateinit properties must be assigned before build, which otherwise throws
         * UninitializedPropertyAccessException. legacyAction may stay null.
         */
        lateinit var journeyConfiguration: Any
        lateinit var product: ParcelableMarker2
        private var legacyAction: NavigationBinder? = null

        fun build() = QuickActionNavigationParams(
            journeyConfiguration = journeyConfiguration,
            product = product,
            legacyAction = legacyAction
        )

        fun getLegacyAction() = legacyAction

        fun setLegacyAction(legacyAction: NavigationBinder?) {
            this.legacyAction = legacyAction
        }
    }
}
