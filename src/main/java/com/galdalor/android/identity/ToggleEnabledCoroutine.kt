package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

object ToggleEnabledCoroutine {
    suspend fun CoroutineScope.toggleEnabled(owner: AllProductsViewModel, enabled: Boolean) {
        // Wait for a running summary job, if any, before applying the new state.
        owner.readSummaryJob?.join()
        ensureActive()
        owner.readSummaryHolder.update(enabled)
    }
}
