/*
 * These are the view models, navigation helpers, list adapters and view-container builders of the
 * travel notice create flow. The details view model gathers destinations, two dates and an
 * optional contact number into an AggregatedData. Its store sends that to card selection when more
 * than one card came in, and otherwise straight to the review. Destination selection returns its
 * ticks by writing them into the details entry's saved state before popping. Card selection turns
 * AggregatedData into review entry params through toReview. The review view model builds the
 * display item, sends the notice through its use case and publishes the outcome as a
 * TravelNoticeState.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreen
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.success.TravelNoticeSuccessScreen
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import java.time.LocalDate
import java.time.ZoneOffset

// The travel notice create flow's parts that no file holds (details, destination selection, card
// selection and review screens), written from the screens' calls.

/** The journey's Koin lookups under the names the create screens use (the journey scope, not the root Koin). */
internal inline fun <reified T : Any> Fragment.journeyInject(
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.NONE,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = cardsManagement(qualifier, parameters)

/** The app bar look the details screen hands its toolbar: the journey's configuration. */
typealias AppBarHandler = CardsManagementConfiguration

/** The details screen's toolbar: the title, the navigation icon and its tap. */
internal fun setupToolbar(
    appBarLayout: AppBarLayout,
    configuration: CardsManagementConfiguration,
    onNavigate: () -> Unit,
    title: DeferredText,
    navigationIcon: IconResource?,
    navigationIconContentDescription: DeferredText?,
) = AppBarBindings.setupToolbar(appBarLayout, configuration, View.OnClickListener { onNavigate() }, title, navigationIcon, navigationIconContentDescription)

/** Keeps only the characters of [allowed]. */
class DeferredInputFilter(private val allowed: String) : InputFilter {
    // Returning null tells the platform to accept the typed range unchanged; otherwise the
    // returned text replaces the range. Example with allowed "0123456789+": typing "12a3" keeps
    // "123", which is 3 characters against a range of 4, so "123" is inserted. Typing "12" keeps
    // both characters and returns null.
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it in allowed }
        return if (kept.length == end - start) null else kept
    }
}

/** The details screen's states. */
sealed class TravelNoticeDetailsState {
    /** The form: the chosen destinations, the dates as shown and the pickers' bounds, the contact number. */
    data class Content(
        val destinations: List<TravelDestinationItem>,
        val departureDate: String?,
        val returnDate: String?,
        val contactNumber: String?,
        val departureSelection: Long?,
        val returnSelection: Long?,
        val departureConstraints: CalendarConstraints,
        val returnConstraints: CalendarConstraints,
    ) : TravelNoticeDetailsState()

    /** [isError]: a destination or a date is missing. */
    data class ContactNumberValidation(val isError: Boolean) : TravelNoticeDetailsState()
    /**
     * Published when continue is pressed with a non-null contact number that the configuration's
     * validator rejects.
     */
    object InvalidContactNumber : TravelNoticeDetailsState()
    /**
     * Published by onNavigateUp when the form holds any destination, date or non-blank contact
     * number, instead of leaving the screen.
     */
    object DiscardChanges : TravelNoticeDetailsState()
}

/**
 * Gives midnight of the day in UTC as epoch millis, the form that MaterialDatePicker selections
 * and validators use. Consecutive days differ by 86,400,000.
 */
private fun LocalDate.toUtcMillis(): Long = atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

/** The departure picker: its bounds (today on, up to the return date) and the chosen day. */
fun departureDatePicker(state: TravelNoticeDetailsState.Content): (MaterialDatePicker.Builder<Long>) -> Unit = { builder ->
    builder.setCalendarConstraints(state.departureConstraints)
    state.departureSelection?.let { builder.setSelection(it) }
}

/** The return picker: its bounds (the departure date on) and the chosen day. */
fun returnDatePicker(state: TravelNoticeDetailsState.Content): (MaterialDatePicker.Builder<Long>) -> Unit = { builder ->
    builder.setCalendarConstraints(state.returnConstraints)
    state.returnSelection?.let { builder.setSelection(it) }
}

/** The departure date picked on the details screen. */
class DepartureDateListener(private val screen: TravelNoticeDetailsScreen) : (LocalDate) -> Unit {
    /**
     * Calls updateDepartureDate, which stores the day and republishes the form, so the return
     * picker's lower bound moves to this day.
     */
    override fun invoke(date: LocalDate) = TravelNoticeDetailsScreen.accessViewModel(screen).updateDepartureDate(date)
}

/** The return date picked on the details screen. */
class ReturnDateListener(private val screen: TravelNoticeDetailsScreen) : (LocalDate) -> Unit {
    /**
     * Calls updateDate, the view model's return-date setter, which republishes the form, so the
     * departure picker's upper bound becomes this day.
     */
    override fun invoke(date: LocalDate) = TravelNoticeDetailsScreen.accessViewModel(screen).updateDate(date)
}

/** The system back on the details screen: the view model decides (the discard question when the form holds anything). */
class BackPressedCallback(private val screen: TravelNoticeDetailsScreen) : OnBackPressedCallback(true) {
    /**
     * The callback is enabled from construction, so while it is registered every back press goes
     * to the view model. The view model either publishes DiscardChanges or pops the back stack.
     */
    override fun handleOnBackPressed() = TravelNoticeDetailsScreen.accessViewModel(screen).onNavigateUp()
}

/** Leaves the details screen (its discard dialog's "Discard"). */
class JourneyNavigator(private val navController: NavController) {
    fun navigate() {
        // Pops one entry, leaving the details screen. The view model's form values are not handed
        // anywhere.
        navController.popBackStack()
    }
}

/** The details screen's routes: the destinations, then the card selection or the review, back. */
class TravelDestinationsStore(private val navController: NavController) {
    /**
     * Passes the current choice as arguments, so the selection screen can open with those
     * destinations ticked.
     */
    fun selectDestinations(selected: List<TravelDestinationItem>) = navController.navigate(
        R.id.cardsManagementJourney_action_travelNoticeDetails_to_travelDestinationSelection,
        TravelDestinationSelectionScreen.createArguments(TravelEntryParams(selected)),
    )

    fun continueWith(notice: AggregatedData) {
        // With two or more cards the user picks which ones get the notice. With exactly one card,
        // or none, the whole card list goes to the review unchanged.
        if (notice.cards.size > 1) {
            navController.navigate(
                R.id.cardsManagementJourney_action_travelNoticeDetails_to_cardSelection,
                TravelNoticeCardSelectionScreen.newInstance(notice),
            )
        } else {
            navController.navigate(
                R.id.cardsManagementJourney_action_travelNoticeDetails_to_travelNoticeReview,
                TravelNoticeReviewScreen.createBundle(notice.toReview(notice.cards)),
            )
        }
    }

    fun back() {
        // Used by onNavigateUp when the form is empty, so an empty form leaves without any
        // question.
        navController.popBackStack()
    }
}

/**
 * The details screen's view model: the destinations (chosen on the destination selection screen),
 * the departure and return dates (each picker bounded by the other date), the optional contact
 * number (checked by the configuration's validator); continuing needs destinations and both dates.
 */
class TravelNoticeDetailsViewModel(
    private val entry: TravelNoticeDetailsScreenEntryParams,
    private val store: TravelDestinationsStore,
    private val configuration: CardsManagementConfiguration,
    private val screenTracker: ResultHandler3,
) : ViewModel() {
    /**
     * The form's values live in these fields rather than in the state, and content() rebuilds the
     * state from them. They must stay declared above mutableState, whose initializer calls
     * content() during construction and would otherwise read them before they are set.
     */
    private var destinations: List<TravelDestinationItem> = emptyList()
    private var departureDate: LocalDate? = null
    private var returnDate: LocalDate? = null
    private var contactNumber: String? = null

    /**
     * Starts as an empty form, so an observer receives a Content as soon as it subscribes.
     */
    private val mutableState = MutableLiveData<TravelNoticeDetailsState>(content())
    val uiState: LiveData<TravelNoticeDetailsState> get() = mutableState

    /**
     * Read only by submitContactNumber, which takes the contact validator from it.
     */
    private val texts get() = configuration.travelNoticeDetailsScreenConfiguration

    private fun content(): TravelNoticeDetailsState.Content {
        // Today is taken in UTC, matching the UTC midnight millis that the pickers compare
        // against.
        val today = LocalDate.now(ZoneOffset.UTC)
        val departure = departureDate
        val back = returnDate
        // The departure picker allows today onward and, once a return date is set, nothing later
        // than that date. listOfNotNull drops the second validator while there is no return date,
        // and allOf requires every remaining validator to pass. The bound sits one millisecond
        // past the return day's midnight, so the return day itself stays selectable as a
        // departure.
        val departureValidators = listOfNotNull(
            DateValidatorPointForward.from(today.toUtcMillis()),
            back?.let { DateValidatorPointBackward.before(it.toUtcMillis() + 1) },
        )
        // Each date goes to the screen twice: as text from the configuration's formatter for
        // display, and as UTC millis to preselect the pickers. The return picker allows the
        // departure day onward, or today onward while no departure is set.
        return TravelNoticeDetailsState.Content(
            destinations = destinations,
            departureDate = departure?.let { configuration.dateFormatter.format(it) },
            returnDate = back?.let { configuration.dateFormatter.format(it) },
            contactNumber = contactNumber,
            departureSelection = departure?.toUtcMillis(),
            returnSelection = back?.toUtcMillis(),
            departureConstraints = CalendarConstraints.Builder()
                .setValidator(CompositeDateValidator.allOf(departureValidators)).build(),
            returnConstraints = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.from((departure ?: today).toUtcMillis())).build(),
        )
    }

    /**
     * Hands the coroutine scope and the screen name to the screen tracker. The view model keeps
     * neither.
     */
    fun attach(scope: CoroutineScope, screenName: String) = screenTracker.handle(scope, screenName)

    /**
     * Every mutator calls this and publishes a fresh Content. That replaces any DiscardChanges,
     * InvalidContactNumber or validation state the screen was showing.
     */
    fun refreshUi() {
        mutableState.value = content()
    }

    fun showDestinations() = store.selectDestinations(destinations)

    /**
     * Replaces the list as a whole with the selection screen's result rather than merging the two.
     */
    fun updateDestinations(selected: List<TravelDestinationItem>) {
        destinations = selected
        refreshUi()
    }

    /**
     * Removes every destination whose code equals id. An unknown id leaves the list as it is, but
     * the form is still republished.
     */
    fun removeDestination(id: String) {
        destinations = destinations.filterNot { it.code == id }
        refreshUi()
    }

    /**
     * The day is stored without comparing it to the return date. Only the pickers' bounds keep the
     * two dates in order.
     */
    fun updateDepartureDate(date: LocalDate) {
        departureDate = date
        refreshUi()
    }

    /**
     * Stores the return day unchecked, like the departure setter, and republishes the form so the
     * departure picker's bound follows it.
     */
    fun updateDate(date: LocalDate) {
        returnDate = date
        refreshUi()
    }

    /**
     * Blank text, including text of only spaces, is stored as null, meaning no contact number. No
     * state is published, so typing does not rebuild the form.
     */
    fun onInputChanged(text: String) {
        contactNumber = text.ifBlank { null }
    }

    /** Back: the discard question when the form holds anything, else the screen closes. */
    fun onNavigateUp() {
        // A contact number counts as content only when it is non-blank, because onInputChanged
        // stores blank text as null.
        if (destinations.isNotEmpty() || departureDate != null || returnDate != null || contactNumber != null) {
            mutableState.value = TravelNoticeDetailsState.DiscardChanges
        } else {
            store.back()
        }
    }

    /** Continue: destinations and both dates are needed, and a contact number the validator takes. */
    fun submitContactNumber(text: String) {
        // The field is stored first, so a later back press sees the last text even when this call
        // stops early.
        onInputChanged(text)
        val departure = departureDate
        val back = returnDate
        // Missing destinations or a missing date produce ContactNumberValidation(true) before the
        // number is looked at. The validator runs only on a non-null number, since the contact is
        // optional.
        if (destinations.isEmpty() || departure == null || back == null) {
            mutableState.value = TravelNoticeDetailsState.ContactNumberValidation(true)
            return
        }
        val number = contactNumber
        if (number != null && !texts.contactPhoneNumberValidator(number)) {
            mutableState.value = TravelNoticeDetailsState.InvalidContactNumber
            return
        }
        // The entry's whole card list goes along; card selection or the store's single-card path
        // decides what reaches the review. All destination codes go in as one list under a single
        // map key.
        store.continueWith(
            AggregatedData(entry.cardItems, mapOf("" to destinations.map { it.code }), departure, back, number)
        )
    }
}

/** The details screen's exit: the chosen cards (all the entry's until the card selection), destinations, dates, contact. */
@Parcelize
data class AggregatedData(
    val cards: List<CardItem2>,
    val destinationIds: Map<String, List<String>>,
    val departureDate: LocalDate,
    val returnDate: LocalDate,
    val contactPhoneNumber: String?,
) : Parcelable {
    /**
     * Copies every field into the review's builder and swaps in selected for the cards. Card
     * selection passes its ticked cards, while the details store passes the full list.
     */
    fun toReview(selected: List<CardItem2>): TravelNoticeReviewScreenEntryParams =
        TravelNoticeReviewScreenEntryParams.Builder().also {
            it.cardItems = selected
            it.destinationIds = destinationIds
            it.departureDate = departureDate
            it.returnDate = returnDate
            it.contactPhoneNumber = contactPhoneNumber
        }.build()
}

// ---- destination selection ----

/** The destination selection screen's entry: the destinations chosen so far. */
@Parcelize
data class TravelEntryParams(val selected: List<TravelDestinationItem>) : Parcelable

/** The destination selection's exit: the destinations chosen. */
data class TravelDestinationSelectionScreenExitParams(val selected: List<TravelDestinationItem>)

/** Hands the chosen destinations to the details screen under it (its saved state) and goes back to it. */
class TravelDestinationExitHandler(private val navController: NavController) : (TravelDestinationSelectionScreenExitParams) -> Unit {
    override fun invoke(exitParams: TravelDestinationSelectionScreenExitParams) {
        // Writes into the entry under this screen, which is the details screen, before popping, so
        // the value is waiting when that screen resumes. When there is no previous entry, the
        // write is skipped but the pop still happens. The value stored is a concrete ArrayList, a
        // type a Bundle can hold.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            TravelNoticeDetailsScreen.KEY_SELECTED_DESTINATIONS, ArrayList(exitParams.selected)
        )
        navController.popBackStack()
    }
}

/** The destination selection's back: a changed choice asks first ([onChanged]), an unchanged one leaves. */
class TravelDestinationNavigator(private val navController: NavController) {
    /**
     * Set by each tap in DestinationSelectionViewModel. It stays non-null once anything has been
     * tapped, even if later taps bring back the first choice.
     */
    internal var pending: TravelDestinationSelectionScreenExitParams? = null

    /** Done: the choice goes back to the details screen. */
    fun finish(exitParams: TravelDestinationSelectionScreenExitParams) = TravelDestinationExitHandler(navController)(exitParams)

    /**
     * A pending choice is given to onChanged. A screen with no taps just pops.
     */
    fun goToBack(onChanged: (TravelDestinationSelectionScreenExitParams) -> Unit) {
        val changed = pending
        if (changed != null) onChanged(changed) else navController.popBackStack()
    }
}

/** The destination selection screen's texts. */
class TravelDestinationSelectionScreenConfiguration(
    val screenTitle: DeferredText = DeferredText.Resource(R.string.cardsManagement_travelNotice_travelDestinationSelectionScreen_labels_screenTitle),
    val navigationIcon: IconResource? = NavigationIconsKt.getHomeAsUpAction(),
    val navigationIconContentDescription: DeferredText? =
        DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeReviewScreen_navigation_back_contentDescription),
    val doneNavigationItemText: DeferredText = DeferredText.Resource(R.string.cardsManagement_travelNotice_travelDestinationSelectionScreen_buttons_done),
    val doneNavigationItemContentDescription: DeferredText =
        DeferredText.Resource(R.string.cardsManagement_travelNotice_travelDestinationSelectionScreen_buttons_done),
    val discardChangesDialogTitle: DeferredText =
        DeferredText.Resource(R.string.cardsManagement_travelNotice_travelDestinationSelectionScreen_labels_discardChangesDialog_title),
    val discardChangesDialogMessage: DeferredText =
        DeferredText.Resource(R.string.cardsManagement_travelNotice_travelDestinationSelectionScreen_labels_discardChangesDialog_message),
    val discardChangesDialogDiscardActionText: DeferredText =
        DeferredText.Resource(R.string.cardsManagement_travelNotice_travelDestinationSelectionScreen_labels_discardChangesDialog_discard),
    val discardChangesDialogKeepItActionText: DeferredText =
        DeferredText.Resource(R.string.cardsManagement_travelNotice_travelDestinationSelectionScreen_labels_discardChangesDialog_keepIt),
)

/** The destination selection's states. */
sealed class TravelDestinationsState {
    // Published while the use case request runs.
    object Loading : TravelDestinationsState()
    // Published instead of loading when the network check reports false; nothing is requested.
    object Offline : TravelDestinationsState()
    // Published for any result of the use case other than OperationResult.Success.
    object Failed : TravelDestinationsState()
    // Holds every loaded destination, each with isSelected set from the current ticks.
    data class Content(val destinations: List<TravelDestinationItem>) : TravelDestinationsState()
}

/**
 * The destination selection screen's view model: the destinations of the journey's travel
 * destinations use case, those of the entry ticked; a tap ticks or unticks one; done hands the
 * ticked ones back.
 */
class DestinationSelectionViewModel(
    private val entry: TravelEntryParams,
    private val navigator: TravelDestinationNavigator,
    private val useCase: CardsTravelDestinationsUseCase,
    private val networkReader: EnabledCheck,
    private val screenTracker: ResultHandler3,
) : ViewModel(), ResultHandler3 by screenTracker {
    /**
     * Holds no value until startLoading or publishRegions runs.
     */
    private val mutableState = MutableLiveData<TravelDestinationsState>()
    val state: LiveData<TravelDestinationsState> get() = mutableState
    /**
     * The last loaded list, without ticks applied. It is empty until a load succeeds.
     */
    private var items: List<TravelDestinationItem> = emptyList()
    /**
     * Ticks are kept as codes and seeded from the entry. They survive a reload of items and match
     * by code rather than by item equality.
     */
    private val chosen = entry.selected.map { it.code }.toMutableSet()

    fun startLoading() {
        // When offline, the method stops here without launching a request. Calling it again
        // retries the check.
        if (!networkReader.isEnabled()) {
            mutableState.value = TravelDestinationsState.Offline
            return
        }
        mutableState.value = TravelDestinationsState.Loading
        // Runs on viewModelScope, so a load still running is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            val result = useCase.getTravelDestinations()
            if (result is OperationResult.Success) {
                // Only TravelDestination elements of the result list are kept, and each becomes an
                // item built from its code and name.
                items = (result.data as List<*>).filterIsInstance<TravelDestination>().map { TravelDestinationItem(it.code, it.name) }
                publishRegions()
            } else {
                mutableState.value = TravelDestinationsState.Failed
            }
        }
    }

    fun selectDestination(item: TravelDestinationItem) {
        // remove returns false when the code was not ticked, and only then is the code added, so
        // one tap toggles it.
        if (!chosen.remove(item.code)) chosen.add(item.code)
        // Every tap records the current choice in the navigator, so back will treat the screen as
        // changed.
        navigator.pending = TravelDestinationSelectionScreenExitParams(selected())
        publishRegions()
    }

    /**
     * Ticked codes that are not among the loaded items are dropped. Before a load succeeds this
     * returns an empty list, even when the entry had destinations.
     */
    private fun selected() = items.filter { it.code in chosen }.map { it.copy(isSelected = true) }

    /** Shows the list with the current ticks. */
    fun publishRegions() {
        // Called after a successful load and after each tap. With nothing loaded it publishes an
        // empty Content.
        mutableState.value = TravelDestinationsState.Content(items.map { it.copy(isSelected = it.code in chosen) })
    }

    /** Done: the ticked destinations go back to the details screen. */
    fun refreshRegions() = navigator.finish(TravelDestinationSelectionScreenExitParams(selected()))

    /**
     * With a pending choice, back hands that choice to the details screen just as Done would.
     * Without one, back pops.
     */
    fun navigateBack() = navigator.goToBack { navigator.finish(it) }
}

/** The destinations list: a row a destination, ticked when chosen. */
class DestinationListAdapter(private val onClick: (TravelDestinationItem) -> Unit) :
    ListAdapter<TravelDestinationItem, DestinationListAdapter.Holder>(object : DiffUtil.ItemCallback<TravelDestinationItem>() {
        /**
         * Rows are matched by code. The content check compares whole items, including isSelected,
         * so a tick change rebinds the row.
         */
        override fun areItemsTheSame(oldItem: TravelDestinationItem, newItem: TravelDestinationItem) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: TravelDestinationItem, newItem: TravelDestinationItem) = oldItem == newItem
    }) {
    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    // Each row is the platform's multiple-choice list item, inflated as a CheckedTextView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.view.text = item.title
        holder.view.isChecked = item.isSelected
        /**
         * The listener captures the item bound at this time. A newly submitted list rebinds the
         * row with its new item.
         */
        holder.view.setOnClickListener { onClick(item) }
    }
}

// ---- card selection ----

/** A card of the card selection list. */
data class SelectableCard(val card: CardItem2, val selected: Boolean)

/**
 * Has one state only: the rows and the all-ticked flag.
 */
sealed class TravelNoticeCardSelectionViewState {
    data class Content(val cards: List<SelectableCard>, val allSelected: Boolean) : TravelNoticeCardSelectionViewState()
}

/** The card selection's one-off effects: no card chosen. */
object NoCardsSelected

/**
 * The card selection screen's view model: the entry's cards (those the configuration's filter
 * keeps), all ticked at first when the configuration says so; continuing needs one card at least.
 */
class TravelNoticeCardSelectionViewModel(
    private val entry: AggregatedData,
    private val configuration: CardsManagementConfiguration,
    private val screenTracker: ResultHandler3,
) : ViewModel(), ResultHandler3 by screenTracker {
    private val texts get() = configuration.travelNoticeCardSelectionScreen
    /**
     * Only cards the configuration's predicate keeps are shown or can be sent; the rest of
     * entry.cards is dropped from here on.
     */
    private val cards = entry.cards.filter(texts.cardItemsFilterPredicate)
    /**
     * Ticks are card ids. With shouldStartAllSelected every kept card starts ticked, and otherwise
     * none does. These fields sit above mutableState because its initializer calls content().
     */
    private val chosen = (if (texts.shouldStartAllSelected) cards.map { it.id } else emptyList()).toMutableSet()

    private val mutableState = MutableLiveData<TravelNoticeCardSelectionViewState>(content())
    val viewStateLiveData: LiveData<TravelNoticeCardSelectionViewState> get() = mutableState
    private val mutableNavigation = MutableLiveData<EventObserver.Event<Any>>()
    /** The review with the chosen cards (its entry params), or back (Unit). */
    val navigationEvents: LiveData<EventObserver.Event<Any>> get() = mutableNavigation
    private val mutableEffects = MutableLiveData<EventObserver.Event<NoCardsSelected>>()
    val effects: LiveData<EventObserver.Event<NoCardsSelected>> get() = mutableEffects

    /**
     * allSelected needs at least one card. With zero cards, chosen.size and cards.size are both 0,
     * which would otherwise read as all selected.
     */
    private fun content() = TravelNoticeCardSelectionViewState.Content(
        cards.map { SelectableCard(it, it.id in chosen) }, cards.isNotEmpty() && chosen.size == cards.size
    )

    fun onCardClicked(card: CardItem2) {
        // Toggles like the destination list: the id is added only when remove finds it absent.
        if (!chosen.remove(card.id)) chosen.add(card.id)
        mutableState.value = content()
    }

    fun onSelectAllChanged(all: Boolean) {
        // Nothing changes when the requested value already matches the ticks. Example with three
        // cards: two ticked and all false returns at once and keeps both ticks. Two ticked and all
        // true clears the ticks and then ticks all three. Three ticked and all false clears every
        // tick.
        if (all == (chosen.size == cards.size)) return
        chosen.clear()
        if (all) chosen.addAll(cards.map { it.id })
        mutableState.value = content()
    }

    fun onContinueClicked() {
        // Chosen cards keep the list's order. An empty choice raises NoCardsSelected instead of
        // navigating.
        val selected = cards.filter { it.id in chosen }
        if (selected.isEmpty()) mutableEffects.value = EventObserver.Event(NoCardsSelected)
        else mutableNavigation.value = EventObserver.Event(entry.toReview(selected))
    }

    fun onNavigationClicked() {
        // Unit marks back. The navigation handler pops for any event value that is not review
        // params.
        mutableNavigation.value = EventObserver.Event(Unit)
    }
}

/** The card selection's routes: the review with the chosen cards, or back. */
class CardSelectionNavigationEventHandler(private val screen: TravelNoticeCardSelectionScreen) :
    Observer<EventObserver.Event<Any>> {
    override fun onChanged(value: EventObserver.Event<Any>) {
        // When take yields null, the event is ignored and no navigation happens.
        val event = value.take() ?: return
        // The controller is looked up from the screen's fragment on each event.
        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(screen)
        if (event is TravelNoticeReviewScreenEntryParams) {
            navController.navigate(R.id.cardsManagementJourney_destination_travelNoticeReview, TravelNoticeReviewScreen.createBundle(event))
        } else {
            navController.popBackStack()
        }
    }
}

/** No card chosen: the screen's error snackbar. */
class CardSelectionEffectHandler(private val screen: TravelNoticeCardSelectionScreen) : Observer<EventObserver.Event<NoCardsSelected>> {
    override fun onChanged(value: EventObserver.Event<NoCardsSelected>) {
        // Shows the error only for an event whose take yields a value.
        if (value.take() != null) TravelNoticeCardSelectionScreen.peekShowError(screen)
    }
}

/** A card tapped in the list. */
class CardToggleListener(private val screen: TravelNoticeCardSelectionScreen) : (SelectableCard) -> Unit {
    /**
     * Passes the card rather than the row, so the view model toggles by card id.
     */
    override fun invoke(item: SelectableCard) = TravelNoticeCardSelectionScreen.peekViewModel(screen).onCardClicked(item.card)
}

/** The card selection list: a row a card (its name and last digits), ticked when chosen. */
class TravelNoticeCardSelectionAdapter(private val onClick: (SelectableCard) -> Unit) :
    ListAdapter<SelectableCard, DestinationListAdapter.Holder>(object : DiffUtil.ItemCallback<SelectableCard>() {
        /**
         * Rows are matched by card id. The content check includes the selected flag, so a tick
         * change rebinds the row.
         */
        override fun areItemsTheSame(oldItem: SelectableCard, newItem: SelectableCard) = oldItem.card.id == newItem.card.id
        override fun areContentsTheSame(oldItem: SelectableCard, newItem: SelectableCard) = oldItem == newItem
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DestinationListAdapter.Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: DestinationListAdapter.Holder, position: Int) {
        val item = getItem(position)
        // The text is the name and the last four characters of the masked number, trimmed, so a
        // null name leaves only the digits. Example: name null and masked "**** 1234" give "
        // 1234", which trims to "1234".
        holder.view.text = "${item.card.name ?: ""} ${item.card.maskedNumber.takeLast(4)}".trim()
        holder.view.isChecked = item.selected
        holder.view.setOnClickListener { onClick(item) }
    }
}

/** The card selection screen's arguments (the details screen's exit). */
class CardSelectionArgs(private val screen: Fragment) : () -> AggregatedData {
    /**
     * Reads the screen's AggregatedData argument. requireArguments throws when the screen has no
     * arguments, and requireNotNull throws when the key holds nothing.
     */
    override fun invoke(): AggregatedData = requireNotNull(
        screen.requireArguments().getParcelable(TravelNoticeCardSelectionScreen.EXTRA_KEY)
    ) { "TravelNoticeCardSelectionEntryParams must not be null" }
}

/** The card selection screen's lookups in the journey scope. */
class JourneyConfigurationLazy(private val screen: Fragment, private val qualifier: Qualifier?, private val unused: Any?) :
    () -> CardsManagementConfiguration {
    /**
     * Resolves the configuration through cardsManagement with the qualifier each time it is
     * invoked.
     */
    override fun invoke(): CardsManagementConfiguration = screen.cardsManagement<CardsManagementConfiguration>(qualifier).value
}

/** The screen whose store the card selection's view model lives in: the screen itself. */
class SelectableListViewModelOwnerProducer(private val screen: Fragment) : () -> Fragment {
    override fun invoke() = screen
}

class SelectableListViewModelInitializer(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> Fragment,
) : () -> TravelNoticeCardSelectionViewModel {
    /**
     * Resolves the view model through the owner's cardsManagement lookup. The parameters lambda
     * reads the screen's arguments when the definition is resolved and hands the AggregatedData
     * over as the only parameter.
     */
    override fun invoke(): TravelNoticeCardSelectionViewModel =
        owner().cardsManagement<TravelNoticeCardSelectionViewModel>(qualifier) {
            org.koin.core.parameter.parametersOf(CardSelectionArgs(screen)())
        }.value
}

// ---- review ----

typealias TravelNotice = TravelNotice2

/** The review's outcome: the created notice. */
data class TravelNoticeCreated(val travelNotice: TravelNotice)
/**
 * Wraps the created notice for TravelNoticeReviewRouter.dispatch.
 */
data class TravelNoticeReviewOutcome(val created: TravelNoticeCreated)

/** The review's outcome route: the success screen with the created notice. */
class TravelNoticeReviewRouter(private val navController: NavController) : ViewModel() {
    /**
     * The overview entry's flag is set first, then the app navigates to success. getBackStackEntry
     * throws IllegalArgumentException when the overview is not on the back stack, and that happens
     * before any navigation.
     */
    fun dispatch(outcome: TravelNoticeReviewOutcome) {
        // The overview under the flow loads its list again, with the new notice.
        navController.getBackStackEntry(R.id.cardsManagementJourney_destination_travelNotice).savedStateHandle[
            com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen.KEY_NEW_TRAVEL_NOTICE] = true
        navController.navigate(
            R.id.cardsManagementJourney_action_travelNoticeReview_to_travelNoticeSuccess,
            TravelNoticeSuccessScreen.createBundle(TravelNoticeSuccessScreenEntryParams(outcome.created.travelNotice)),
        )
    }
}

/** The review's back. */
class TravelNoticeReviewNavigator(private val navController: NavController) : ViewModel() {
    fun navigate() {
        // Pops one entry, back to whichever screen opened the review.
        navController.popBackStack()
    }
}

/** The review's selected cards. */
class SelectedCardsAdapter : ListAdapter<TravelNoticeReviewSelectedCardItem, DestinationListAdapter.Holder>(
    object : DiffUtil.ItemCallback<TravelNoticeReviewSelectedCardItem>() {
        override fun areItemsTheSame(oldItem: TravelNoticeReviewSelectedCardItem, newItem: TravelNoticeReviewSelectedCardItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TravelNoticeReviewSelectedCardItem, newItem: TravelNoticeReviewSelectedCardItem) = oldItem == newItem
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DestinationListAdapter.Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: DestinationListAdapter.Holder, position: Int) {
        val item = getItem(position)
        // The title and subtitle are joined by a space; a null subtitle is dropped rather than
        // shown as empty text.
        holder.view.text = listOfNotNull(item.title.resolve(holder.view.context), item.subtitle?.resolve(holder.view.context)).joinToString(" ")
        // Every row shows as ticked and has no click listener, so the list only displays the
        // chosen cards.
        holder.view.isChecked = true
    }
}

/**
 * The review screen's view model: the entry's notice as it will be sent (destinations, dates in
 * the configuration's format, contact, cards); confirming creates it through the journey's travel
 * notice use case.
 */
class TravelNoticeReviewViewModel(
    private val entry: TravelNoticeReviewScreenEntryParams,
    private val useCase: CardsTravelNoticeUseCase,
    private val configuration: CardsManagementConfiguration,
    private val networkReader: EnabledCheck,
    private val screenTracker: ResultHandler3,
) : ViewModel(), ResultHandler3 by screenTracker {
    /**
     * Starts Idle, and nothing is shown until reloadAll runs.
     */
    private val mutableState = MutableLiveData<TravelNoticeState>(TravelNoticeState.Idle)
    val state: LiveData<TravelNoticeState> get() = mutableState

    fun reloadAll() {
        // Without network the review shows Error and builds no item.
        if (!networkReader.isEnabled()) {
            mutableState.value = TravelNoticeState.Error
            return
        }
        val review = configuration.travelNoticeReviewScreen
        val texts = review.uiDataMapper
        // Destination codes from every map key are flattened, and each becomes a TravelDestination
        // with the code as both its code and its name. The last argument is true only when there
        // is more than one card.
        mutableState.value = TravelNoticeState.InitialState(
            TravelNoticeReviewItem(
                entry.cardItems.map { TravelNoticeReviewSelectedCardItem(it.id, null, texts.cardTitle(it), texts.cardSubtitle(it, review)) },
                texts.destinationsDescription(entry.destinationIds.values.flatten().map { TravelDestination(it, it, null) }),
                texts.departureDateDescription(entry.departureDate, configuration.dateFormatter),
                texts.returnDateDescription(entry.returnDate, configuration.dateFormatter),
                texts.contactDescription(entry.contactPhoneNumber?.let { TravelNoticeContact(it) }),
                entry.cardItems.size > 1,
            )
        )
    }

    fun confirmTravelNotice() {
        // Loading is published synchronously, before the launched request runs.
        mutableState.value = TravelNoticeState.Loading
        viewModelScope.launch {
            // The notice is sent with null in its first and last fields, together with the card
            // ids and the entry's destinations, dates and contact. A contact is wrapped only when
            // a number was given.
            val notice = TravelNotice2(
                null, entry.cardItems.map { it.id }, entry.destinationIds, entry.departureDate, entry.returnDate,
                entry.contactPhoneNumber?.let { TravelNoticeContact(it) }, null,
            )
            val result = useCase.create(notice)
            // A success result has its data cast to TravelNotice2. Any other result ends in Empty,
            // and no error detail is kept.
            mutableState.value = if (result is OperationResult.Success) {
                TravelNoticeState.SuccessfullyCreated(result.data as TravelNotice2)
            } else {
                TravelNoticeState.Empty
            }
        }
    }
}

/** A button's leading icon (the details screen's select destinations button). */
fun com.galdalor.android.design.button.BackbaseButton.setDrawableIcon(icon: android.graphics.drawable.Drawable?) =
    setCompoundDrawables(icon, null, null, null)

/** A date field's leading icon (the details screen's calendar buttons). */
fun com.galdalor.android.design.calendar.CalendarButton.icon(icon: IconResource) =
    setCompoundDrawablesWithIntrinsicBounds(icon.loadDrawable(context), null, null, null)

/** The destination selection's list under its states: loading, offline, failed, the destinations. */
internal fun TravelDestinationSelectionViewContainer.render(state: TravelDestinationsState, adapter: DestinationListAdapter?) {
    // Each state shows exactly one of the three views: progress for Loading, the list for Content,
    // and the edge case view for Failed or Offline.
    progressBar.visibility = if (state is TravelDestinationsState.Loading) View.VISIBLE else View.GONE
    recyclerView.visibility = if (state is TravelDestinationsState.Content) View.VISIBLE else View.GONE
    edgeCaseView.visibility = if (state is TravelDestinationsState.Failed || state is TravelDestinationsState.Offline) View.VISIBLE else View.GONE
    // A list is submitted only for Content, so other states keep the last list in the hidden
    // recycler. A null adapter skips the submit.
    if (state is TravelDestinationsState.Content) adapter?.submitList(state.destinations)
}

/** The destination selection's app bar: title, navigation and the menu items (each with the listener [onMenuItemSelected] gives for its id). */
internal fun AppBarLayout.setupToolbarWithMenu(
    journeyConfiguration: CardsManagementConfiguration,
    title: DeferredText?,
    navigationIcon: IconResource?,
    navigationIconContentDescription: DeferredText?,
    menuItems: List<HeaderMenuItem>,
    onMenuItemSelected: (Int) -> android.view.MenuItem.OnMenuItemClickListener,
    onNavigationItemSelected: () -> Unit,
) {
    // Listeners are built once, one for each menu item, when the toolbar is set up.
    val listeners = menuItems.map { onMenuItemSelected(it.itemId) }
    // A click offers the item to each listener in turn and stops at the first one that returns
    // true. That result is what gets reported back.
    AppBarBindings.setupToolbarWithMenu(
        this, journeyConfiguration, title, navigationIcon, navigationIconContentDescription, menuItems,
        { item -> listeners.any { it.onMenuItemClick(item) } }, View.OnClickListener { onNavigationItemSelected() },
    )
}

/** Scrolls to the top of the content. */
fun NestedScrollView.scrollToTop() = smoothScrollTo(0, 0)

// The screens' view containers under the names the screens give their views.

internal fun travelDestinationSelectionViews(
    appBarLayout: AppBarLayout,
    recyclerView: RecyclerView,
    loadingProgressBar: android.widget.ProgressBar,
    edgeCaseView: com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView,
): TravelDestinationSelectionViewContainer = TravelDestinationSelectionViewContainer(appBarLayout, recyclerView, loadingProgressBar, edgeCaseView)


/** The card selection screen declares an actions handler and a selection model that nothing of it reads. */
class TravelNoticeActionsHandler
class CardsManagementDependency

/**
 * Both owner producers return the screen itself.
 */
typealias TravelNoticeActionsHandlerOwnerProducer = SelectableListViewModelOwnerProducer
typealias CardsManagementDependencyOwnerProducer = SelectableListViewModelOwnerProducer

/**
 * Looks the handler up through the owner's cardsManagement with the qualifier and passes no
 * parameters.
 */
class TravelNoticeActionsHandlerInitializer(private val screen: Fragment, private val qualifier: Qualifier?, private val owner: () -> Fragment) :
    () -> TravelNoticeActionsHandler {
    override fun invoke(): TravelNoticeActionsHandler = owner().cardsManagement<TravelNoticeActionsHandler>(qualifier).value
}

/**
 * Resolved the same way as the actions handler, in the owner's cardsManagement lookup with no
 * parameters.
 */
class CardsManagementDependencyInitializer(private val screen: Fragment, private val qualifier: Qualifier?, private val owner: () -> Fragment) :
    () -> CardsManagementDependency {
    override fun invoke(): CardsManagementDependency = owner().cardsManagement<CardsManagementDependency>(qualifier).value
}

/**
 * Builds the card selection container from its six views, in the order given.
 */
internal fun travelNoticeCardSelectionViews(
    appBarLayout: AppBarLayout,
    selectAllContainer: com.google.android.material.card.MaterialCardView,
    selectAllTitle: com.google.android.material.textview.MaterialTextView,
    selectAllSwitch: com.google.android.material.switchmaterial.SwitchMaterial,
    cardList: RecyclerView,
    continueButton: com.galdalor.android.design.button.BackbaseButton,
): TravelNoticeCardSelectionViewContainer = TravelNoticeCardSelectionViewContainer(appBarLayout, selectAllContainer, selectAllTitle, selectAllSwitch, cardList, continueButton)


/**
 * Builds the details container from its nineteen views; each argument goes to the container in the
 * same position.
 */
@Suppress("LongParameterList")
internal fun travelNoticeDetailsViews(
    appBarLayout: AppBarLayout,
    scrollView: NestedScrollView,
    destinationsTextView: com.google.android.material.textview.MaterialTextView,
    editSelectedDestinationsButton: com.galdalor.android.design.button.BackbaseButton,
    selectDestinationButton: com.galdalor.android.design.button.BackbaseButton,
    selectedDestinationsChipGroup: com.google.android.material.chip.ChipGroup,
    departureDateContainer: ViewGroup,
    departureDateTitle: com.google.android.material.textview.MaterialTextView,
    departureDateValue: com.galdalor.android.design.calendar.CalendarButton,
    returnDateContainer: ViewGroup,
    returnDateTitle: com.google.android.material.textview.MaterialTextView,
    returnDateValue: com.galdalor.android.design.calendar.CalendarButton,
    contactNumberContainer: ViewGroup,
    contactNumberTitle: com.google.android.material.textview.MaterialTextView,
    contactNumberOptionalTitle: com.google.android.material.textview.MaterialTextView,
    contactNumberInputLayout: com.google.android.material.textfield.TextInputLayout,
    contactNumberEditText: com.google.android.material.textfield.TextInputEditText,
    contactNumberHelperText: com.google.android.material.textview.MaterialTextView,
    continueButton: com.galdalor.android.design.button.BackbaseButton,
): TravelNoticeDetailsScreenViewContainer = TravelNoticeDetailsScreenViewContainer(
    appBarLayout, scrollView, destinationsTextView, editSelectedDestinationsButton, selectDestinationButton,
    selectedDestinationsChipGroup, departureDateContainer, departureDateTitle, departureDateValue, returnDateContainer,
    returnDateTitle, returnDateValue, contactNumberContainer, contactNumberTitle, contactNumberOptionalTitle,
    contactNumberInputLayout, contactNumberEditText, contactNumberHelperText, continueButton,
)


/**
 * Builds the review container from its twenty-three views.
 */
@Suppress("LongParameterList")
internal fun travelNoticeReviewViews(
    appBarLayout: AppBarLayout,
    scrollView: NestedScrollView,
    inlineAlert: com.galdalor.android.design.inlinealert.InlineAlert,
    subtitleTextView: com.google.android.material.textview.MaterialTextView,
    destinationTitleTextView: com.google.android.material.textview.MaterialTextView,
    destinationValueTextView: com.google.android.material.textview.MaterialTextView,
    destinationIconImageView: androidx.appcompat.widget.AppCompatImageView,
    departureDateTitleTextView: com.google.android.material.textview.MaterialTextView,
    departureDateValueTextView: com.google.android.material.textview.MaterialTextView,
    departureDateIconImageView: androidx.appcompat.widget.AppCompatImageView,
    returnDateTitleTextView: com.google.android.material.textview.MaterialTextView,
    returnDateValueTextView: com.google.android.material.textview.MaterialTextView,
    returnDateIconImageView: androidx.appcompat.widget.AppCompatImageView,
    contactNumberTitleTextView: com.google.android.material.textview.MaterialTextView,
    contactNumberValueTextView: com.google.android.material.textview.MaterialTextView,
    contactNumberIconImageView: androidx.appcompat.widget.AppCompatImageView,
    contactNumberGroup: androidx.constraintlayout.widget.Group,
    confirmNewTravelNoticeButton: com.galdalor.android.design.button.BackbaseButton,
    progressBar: android.widget.ProgressBar,
    edgeCaseView: com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView,
    selectedCardsTitle: com.google.android.material.textview.MaterialTextView,
    selectedCardsRecyclerView: RecyclerView,
    selectedCardsCard: com.google.android.material.card.MaterialCardView,
): TravelNoticeReviewScreenViewContainer = TravelNoticeReviewScreenViewContainer(
    appBarLayout, scrollView, inlineAlert, subtitleTextView, destinationTitleTextView, destinationValueTextView,
    destinationIconImageView, departureDateTitleTextView, departureDateValueTextView, departureDateIconImageView,
    returnDateTitleTextView, returnDateValueTextView, returnDateIconImageView, contactNumberTitleTextView,
    contactNumberValueTextView, contactNumberIconImageView, contactNumberGroup, confirmNewTravelNoticeButton, progressBar,
    edgeCaseView, selectedCardsTitle, selectedCardsCard, selectedCardsRecyclerView,
)


/** The review screen's formatting functions, the defaults changed by [initializer]. */
@Suppress("FunctionName")
fun TravelNoticeReviewUiDataMapper(initializer: TravelNoticeReviewUiData.Builder.() -> Unit): TravelNoticeReviewUiData =
    TravelNoticeReviewUiData.Builder().apply(initializer).build()

/** [text] resolved in [context] (the review screen's snackbar). */
fun resolveText(text: DeferredText, context: android.content.Context): CharSequence = text.resolve(context)
