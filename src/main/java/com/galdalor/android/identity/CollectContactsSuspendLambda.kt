/*
 * Collects the contact list view model's UI state, passing each emitted value to a StateCollector
 * built from the stored handler.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen
import kotlinx.coroutines.CoroutineScope

// Wrapper for launch/async lambdas passed as suspend functional types
private class CollectContactsSuspendLambda(
    private val screen: ContactListScreen,
    private val params: ContactListStateHandler
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The call stays suspended for as long as collection runs.
        screen.viewModel.uiState.collect(
            StateCollector(params)
        )
    }
}
