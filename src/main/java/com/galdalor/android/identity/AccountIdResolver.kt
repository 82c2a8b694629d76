package com.galdalor.android.identity

/**
 * Reads common values off the account products of the accounts list.
 */
object AccountIdResolver {

    /**
     * The state name of [product] (its [ProductState.getState]), or null when the product kind
     * carries no state or none is set.
     */
    @JvmStatic
    fun getStatus(product: ParcelableMarker2): String? = when (product) {
        is CurrentAccount2 -> product.state
        is SavingsAccount2 -> product.state
        is SearchResultDetails -> product.state
        is DescriptionSource -> product.state
        is CreditCard2 -> product.state
        is DebitCard2 -> product.state
        is InvestmentAccount3 -> product.state
        is GeneralAccount2 -> product.state
        else -> null
    }?.state

    /**
     * The id of [product]: the key of its row among the accounts list items (AccountItem.id), or null for a product
     * kind without one.
     */
    @JvmStatic
    fun idOf(product: ParcelableMarker2): String? = when (product) {
        is CurrentAccount2 -> product.id
        is SavingsAccount2 -> product.id
        is SearchResultDetails -> product.id
        is DescriptionSource -> product.id
        is CreditCard2 -> product.id
        is DebitCard2 -> product.id
        is InvestmentAccount3 -> product.id
        is GeneralAccount2 -> product.getAccountId()
        else -> null
    }

    /**
     * The id of the financial institution that holds [product], or null when none is set.
     */
    @JvmStatic
    fun financialInstitutionIdOf(product: ParcelableMarker2): Long? = when (product) {
        is CurrentAccount2 -> product.financialInstitutionId
        is SavingsAccount2 -> product.financialInstitutionId
        is SearchResultDetails -> product.financialInstitutionId
        is DescriptionSource -> product.financialInstitutionId
        is CreditCard2 -> product.financialInstitutionId
        is DebitCard2 -> product.financialInstitutionId
        is InvestmentAccount3 -> product.financialInstitutionId
        is GeneralAccount2 -> product.financialInstitutionId
        else -> null
    }
    /**
     * Whether [product] is shown in the accounts list (its user preferences' visible flag), or null
     * when the product kind carries no preferences or none is set.
     */
    @JvmStatic
    fun isVisible(product: ParcelableMarker2): Boolean? = when (product) {
        is CurrentAccount2 -> product.userPreferences
        is SavingsAccount2 -> product.userPreferences
        is SearchResultDetails -> product.userPreferences
        is DescriptionSource -> product.userPreferences
        is CreditCard2 -> product.userPreferences
        is DebitCard2 -> product.userPreferences
        is InvestmentAccount3 -> product.userPreferences
        is GeneralAccount2 -> product.userPreferences
        else -> null
    }?.visible
}
