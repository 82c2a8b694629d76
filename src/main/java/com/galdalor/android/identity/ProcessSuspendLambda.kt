/*
 * Loads the next page of ContactsJourneyViewModel by delegating entirely to loadNextPage.
 */
package com.galdalor.android.identity

internal suspend fun ContactsJourneyViewModel.processSuspend() {
    loadNextPage()
}
