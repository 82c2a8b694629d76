package com.galdalor.android.identity

// Resolves the product and posts the result to the live data.
suspend fun AccountDetailsViewModel.loadLiveData() {
    // postValue works from any thread; only the last of quick successive posts reaches observers.
    mutableState.postValue(
        resolveProduct(productLoader, accountId),
    )
}
