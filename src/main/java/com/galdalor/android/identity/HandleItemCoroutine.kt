/*
 * Wraps an AddressSearchDialog as a suspending step that a flow operator can call with its
 * FlowCollector and each emitted AddressSearchState, so the dialog re-renders on every new state.
 */
package com.galdalor.android.identity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class HandleItemCoroutine(private val owner: AddressSearchDialog, continuation: Continuation<*>?) :
    suspend (FlowCollector<Unit>, AddressSearchState) -> Unit {

    /**
     * Forwards the view model's state to the owning dialog's renderer.
     */
    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        suggestion: AddressSearchState,
    ) {
        AddressSearchDialog.`access$renderState`(owner, suggestion)
    }

}
