/*
 * Suspending step that asks the given ContactsJourneyViewModel to refresh contacts.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.JourneyUpdateLambda(
    viewModel: ContactsJourneyViewModel
) {
    viewModel.refreshContactsOf()
}
