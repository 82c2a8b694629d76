/*
 * Throws CancellationException if the scope is no longer active; otherwise it asks owner's summary
 * holder to load.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class ScopeObserver(private val owner: AllProductsViewModel) {

    suspend fun observe(scope: CoroutineScope) {
        scope.ensureActive()
        owner.readSummaryHolder()
                .load()
    }
}
