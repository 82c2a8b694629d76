package com.galdalor.android.retail.journey.contacts.search

import com.galdalor.android.identity.Contact
import com.galdalor.android.identity.Placeholder

/** What the contact search shows: found contacts, none, or a loading or failed page. */
sealed class PagingUIState {
    data class Data(val data: List<Contact>) : PagingUIState()
    data class Empty(val data: Placeholder) : PagingUIState()
    object Error : PagingUIState()
    object FullLoader : PagingUIState()
    object Loader : PagingUIState()
    object LoaderError : PagingUIState()
}
