/*
 * Loads one product for the all-products screen: it posts Loading first unless legacy behaviour is
 * asked for, posts Error when the product or the account data is missing, and otherwise posts an
 * AllProductsContainer.
 */
package com.galdalor.android.identity

internal suspend fun AllProductsViewModel.load(withLegacyLoadingBehaviour: Boolean) {
    if (!withLegacyLoadingBehaviour) {
        allProductsState.postValue(Loading)
    }
    getProduct().also { getProductResponse ->
        if (getProductResponse == null) {
            allProductsState.postValue(Error)
            return
        }

        // A null result counts as not expanded.
        val cardConfigurationExpanded = isCardConfiguredToBeExpanded(getProductResponse) ?: false

        isExpandedCard.value = cardConfigurationExpanded

        // Account data is fetched only when isCardExpanded holds; otherwise the second slot stays
        // null.
        val accountDataChain: Pair<GetProductResponse, GetProductResponse?> = if (!isCardExpanded(getProductResponse)) {
            getProductResponse to null
        } else {
            (getAccountData() ?: return allProductsState.postValue(Error)).toPair()
        }

        allProductsData.postValue(
            AllProductsContainer(
                getProductResponse,
                accountDataChain.first,
                accountDataChain.second,
            ),
        )
    }
}
