/*
 * Loads product details for the view model's current args through its details use case and
 * publishes the result as the view model's new state.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

class LoadLiveDataSuspendLambda(private val viewModel: AccountDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = viewModel.fetchProductDetails(
            viewModel.detailsUseCase,
            viewModel.args.value.description,
            viewModel.args.value,
        )
    }
}
