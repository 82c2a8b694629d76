/*
 * Performs a contacts view model's initial load by refreshing its contacts.
 */
package com.galdalor.android.identity

private suspend fun ContactsViewModel.initialLoad() {
    refreshContacts()
}
