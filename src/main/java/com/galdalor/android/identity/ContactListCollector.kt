/*
 * Collects the flagState flow reached through the screen, handing each emission to a
 * ContactListStateCollector for that screen.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen

internal suspend fun collectContactList(contactList: ContactListScreen) {
    ContactListScreen.g0(contactList).flagState().collect(ContactListStateCollector(contactList))
}
