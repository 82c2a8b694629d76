package com.galdalor.android.identity

import android.view.View
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.galdalor.android.retail.journey.contacts.search.PagingUIState

/** The contact search's view model: the journey's paged contacts under a search query. */
typealias ContactSearchViewModel = ContactsJourneyViewModel

/** A contacts use case's answer to a page request, as the search's view model takes it. */
typealias LoadResult = NonInstantiableBase15

/** The first page of a search. */
@JvmField
val FirstPage: PageLoader = PageLoader.FIRST_PAGE

/**
 * The texts and icons of the search's placeholders and messages, under the names the search's view
 * model reads: those of the search screen's configuration.
 */
class ContactSearchStrings(config: ContactSearchScreenConfiguration) {
    val emptyTitle = config.noContactsTitle
    val emptyDescription = config.noContactsDescription
    val emptyIcon = config.noContactsIcon
    val noInternetTitle = config.noNetworkConnectionTitle
    val noInternetDescription = config.noNetworkConnectionDescription
    val noInternetIcon = config.noNetworkConnectionIcon
    val errorTitle = config.loadingFailedTitle
    val errorDescription = config.loadingFailedDescription
    val errorIcon = config.loadingFailedIcon
    val retryText = config.loadingFailedActionText
    val loadMoreErrorText = config.loadingSinglePageFailedMessage
    val genericErrorText = config.unknownErrorMessage
}

val ContactsConfiguration.strings: ContactSearchStrings get() = ContactSearchStrings(contactSearchScreen)

/** A placeholder of the search, its action (if any) run by a click on its button. */
fun Placeholder(
    heading: DeferredText,
    description: DeferredText,
    icon: IconResource,
    actionText: DeferredText,
    onActionClick: (() -> Unit)?,
) = Placeholder(icon, heading, description, actionText, onActionClick?.let { action -> View.OnClickListener { action() } })

/** Orders contacts by name, ignoring case. */
class ContactComparator : Comparator<Contact> {
    override fun compare(o1: Contact, o2: Contact): Int = o1.name.compareTo(o2.name, ignoreCase = true)
}

/** A message action that runs [action]. */
class MessageActionHandler(private val action: () -> Unit) : MessageAction.Action {
    override fun perform() = action()
}

val SuccessResult5.data: Any get() = value

val ContactsPage.nextPage: PageLoader? get() = nextPageCursor

val Failure3.error: FailureCause get() = cause

/**
 * Asks the contacts use case for a page of the contacts whose names hold [searchQuery] (trimmed):
 * the page, or the cause of the failure.
 */
internal suspend fun ContactsNavigator.loadContacts(pageLoader: PageLoader, searchQuery: CharSequence): LoadResult {
    val request = PagingRequest.Builder().apply {
        this.pageLoader = pageLoader
        this.searchQuery = searchQuery.toString().trim()
    }.build()
    return when (val result = fetchContacts(request)) {
        is ContactsPageOutcome.Success -> SuccessResult5(result.value)
        is ContactsPageOutcome.Failure -> Failure3(result.cause as? FailureCause ?: UnknownFailure(null))
        else -> Failure3(UnknownFailure(null))
    }
}

/** The search's state as the search screen shows it. */
internal fun Flow<ContactsJourneyViewModel.ContactsState>.asPagingUiState(): Flow<PagingUIState> = map {
    when (it) {
        is ContactsJourneyViewModel.ContactsState.Loading -> PagingUIState.FullLoader
        is ContactsJourneyViewModel.ContactsState.DisplayingContacts -> PagingUIState.Data(it.contactSection.contacts)
        is ContactsJourneyViewModel.ContactsState.Empty ->
            it.placeholder?.let { placeholder -> PagingUIState.Empty(placeholder) } ?: PagingUIState.Data(emptyList())
    }
}
