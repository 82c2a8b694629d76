package com.galdalor.android.identity


/**
 * What one page request of the contacts use case gives: the page, or the cause of the failure
 * (a [NoInternetError] when the device is offline).
 */
sealed class ContactsPageOutcome {
    data class Success(val value: ContactsPage) : ContactsPageOutcome()

    data class Failure(val cause: Any?) : ContactsPageOutcome()
}

/**
 * Asks the contacts use case for a page: what [ContactsNavigator.fetchContacts] returns is the
 * outcome; anything else it returns (such as the default use case's cancelled result) is a failure.
 */
internal suspend fun ContactsNavigator.requestContactsPage(pageLoader: PageLoader): ContactsPageOutcome {
    val request = PagingRequest.Builder().apply { this.pageLoader = pageLoader }.build()
    return when (val result = fetchContacts(request)) {
        is ContactsPageOutcome -> result
        else -> ContactsPageOutcome.Failure(result)
    }
}
