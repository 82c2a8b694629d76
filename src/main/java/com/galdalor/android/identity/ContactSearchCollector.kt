/*
 * A suspend lambda that collects the flow obtained from the screen and hands each value to a
 * ContactSearchStateCollector over the given ContactSearchState.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.search.ContactSearchScreen
import kotlinx.coroutines.CoroutineScope

class ContactSearchCollector(
    private val screen: ContactSearchScreen,
    private val state: ContactSearchState,
) : suspend (CoroutineScope) -> Unit {

    // Collects the screen view model's state flow until cancelled.
    override suspend fun invoke(scope: CoroutineScope) {
        ContactSearchScreen.f0(screen).d0().collect(ContactSearchStateCollector(state))
    }
}
