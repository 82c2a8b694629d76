/*
 * Collects the contacts view model's network state flow into a VisibilityCollector, suspending
 * until collection ends.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class FlowCollectingLambda(private val viewModel: ContactsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) =
        viewModel.networkState.flow
            .collect(VisibilityCollector(viewModel))
}
