package com.galdalor.android.identity

/**
 * One page request of the contacts use case ([ContactsNavigator.fetchContacts]). Built through
 * [Builder], as ContactsPageRequestConfigurator does with the trimmed search query.
 */
class PagingRequest private constructor(val searchQuery: String?, val pageLoader: PageLoader?) {

    class Builder {
        var searchQuery: String? = null
        var pageLoader: PageLoader? = null

        fun build(): PagingRequest = PagingRequest(searchQuery, pageLoader)
    }
}
