/*
 * Consumes presenter events in a loop. AccountsRequested refreshes the accounts state, and
 * ContactSelected passes the chosen contact to the data source.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen

private suspend fun ContactDetailsScreen.collectContactDetailsEvents() {
    for (event in peekPresenter().eventFlow) {
        when (event) {
            is AccountsRequested -> {
                peekAccountsState().refresh()
            }
            is ContactSelected -> {
                peekDataSource().select(event.contact)
            }
        }
    }
}
