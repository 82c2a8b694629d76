package com.galdalor.android.identity

object ToggleEnabledCoroutine {
    suspend fun CoroutineScope.toggleEnabled(owner: AllProductsViewModel, enabled: Boolean) {
        // Wait for a running summary job, if any, before applying the new state.
        owner.readSummaryJob?.join()
        ensureActive()
        owner.readSummaryHolder.update(enabled)
    }
}
