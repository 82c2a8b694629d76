package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the contact details state of the presenter.
 * Registers the [ContactDetailsStateCollector] to handle state updates.
 *
 * @property screen Contact details screen whose presenter state is collected.
 */
class ContactDetailsCollector(private val screen: ContactDetailsScreen) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the state stream completes or the calling coroutine is cancelled,
        // so this call does not return early.
        ContactDetailsScreen.peekPresenter(screen).state().collect(ContactDetailsStateCollector(screen))
    }
}
