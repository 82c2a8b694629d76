package com.galdalor.android.identity

/**
 * One page request of the contacts use case ([ContactsNavigator.fetchContacts]). Built through
 * [Builder], as ContactsPageRequestConfigurator does with the trimmed search query. The page
 * parameters it also sets wait for their PageLoader type.
 */
class PagingRequest private constructor(val searchQuery: String?) {

    class Builder {
        var searchQuery: String? = null

        fun build(): PagingRequest = PagingRequest(searchQuery)
    }
}
