/*
 * Assigns the wrapped pocket arrangements from a result state to the view model's pocket; a state
 * that is not a DataWrapper2 fails the cast.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

public class JourneyStateCollector(
    private val viewModel: PocketTransactionsViewModel,
    private val `flow`: ResultState,
) {
    public suspend fun invoke(scope: CoroutineScope) {
        viewModel.pocket = (
            flow as DataWrapper2<PocketArrangementsBo>
            ).data
    }
}
