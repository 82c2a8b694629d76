package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Suspend block for [AllProductsViewModel]: checks that the scope is still active and then
 * runs the suspending refresh of the view model's summary holder.
 */
internal class StartFlowCollector(private val repository: AllProductsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Throws CancellationException if the scope was cancelled, so no refresh starts after
        // cancellation.
        scope.ensureActive()
        repository.summaryHolder.refresh()
    }
}
