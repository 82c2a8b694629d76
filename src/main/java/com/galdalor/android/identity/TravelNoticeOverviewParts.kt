package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

// The travel notice overview screen's parts that no file holds, written from the screen's calls.

/** A travel notice's destination as the overview's description names it. */
typealias SearchItem = TravelDestination

/** The overview's default destinations text: the destinations' names. */
object DestinationsDescription {
    fun mapper(destinations: List<SearchItem>): String = destinations.joinToString(", ") { it.name }
}

/** The overview's default contact text: the contact's phone number, if any. */
object ContactDescription {
    fun mapper(contact: TravelNoticeContact?): String? = contact?.phoneNumber
}

/** An icon that the screen resolves like a text. */
class ResolvableIcon(private val icon: IconResource?) {
    fun resolve(context: Context): Drawable? = icon?.loadDrawable(context)
}

/** The overview's views under the screen's names. */
private typealias OverviewViews = TravelNoticeOverviewScreenViewContainer

@Suppress("FunctionName")
internal fun TravelNoticeOverviewScreenViewContainer(
    appBar: AppBarLayout,
    edgeCase: EdgeCaseView,
    recycler: RecyclerView,
    shimmer: ShimmerFrameLayout,
    warningDialog: Lazy<AlertDialog>,
    errorDialog: Lazy<AlertDialog>,
    loadingDialog: Lazy<AlertDialog>,
) : TravelNoticeOverviewScreenViewContainer =
    OverviewViews(appBar, edgeCase, recycler, shimmer, warningDialog, errorDialog, loadingDialog)

/** The app bar with the journey's toolbar: the title, the navigation icon and its tap. */
internal fun AppBarLayout.setupToolbar(
    journeyConfiguration: CardsManagementConfiguration,
    onNavigate: () -> Unit,
    title: DeferredText?,
    navigationIcon: IconResource?,
    navigationIconContentDescription: DeferredText?,
) = setupToolbarWithMenu(journeyConfiguration, title, navigationIcon, navigationIconContentDescription) { onNavigate() }

internal fun AppBarLayout.setupToolbarWithMenu(
    journeyConfiguration: CardsManagementConfiguration,
    title: DeferredText?,
    navigationIcon: IconResource?,
    navigationIconContentDescription: DeferredText?,
    listener: () -> Unit,
) = setupToolbarWithMenu(journeyConfiguration, title, navigationIcon, navigationIconContentDescription, View.OnClickListener { listener() })

/** The overview's dialogs: the delete confirmation, the delete failure and the deleting one. */
internal object TravelNoticeDialogFactory {
    fun createWarningDialog(screen: TravelNoticeOverviewScreen): AlertDialog {
        val context = screen.requireContext()
        val texts = screen.overviewConfiguration
        return MaterialAlertDialogBuilder(context)
            .setTitle(texts.deleteConfirmationDialogTitle.resolve(context))
            .setMessage(texts.deleteConfirmationDialogMessage.resolve(context))
            .setPositiveButton(texts.deleteConfirmationDialogDeleteButtonText.resolve(context)) { dialog, _ ->
                dialog.dismiss()
                screen.onDeleteConfirmed()
            }
            .setNegativeButton(texts.deleteConfirmationDialogKeepItButtonText.resolve(context)) { dialog, _ ->
                screen.onDeleteDismissed()
                dialog.dismiss()
            }
            .setOnCancelListener { screen.onDeleteDismissed() }
            .create()
    }

    fun createErrorDialog(screen: TravelNoticeOverviewScreen): AlertDialog {
        val context = screen.requireContext()
        val texts = screen.overviewConfiguration
        return MaterialAlertDialogBuilder(context)
            .setTitle(texts.deleteErrorDialogTitle.resolve(context))
            .setMessage(texts.deleteErrorDialogMessage.resolve(context))
            .setPositiveButton(texts.deleteErrorDialogPositiveButtonText.resolve(context)) { dialog, _ ->
                screen.onDeleteDismissed()
                dialog.dismiss()
            }
            .setOnCancelListener { screen.onDeleteDismissed() }
            .create()
    }

    fun createLoadingDialog(screen: TravelNoticeOverviewScreen): AlertDialog {
        val context = screen.requireContext()
        return MaterialAlertDialogBuilder(context)
            .setMessage(screen.overviewConfiguration.deleteActionLoadingText.resolve(context))
            .setCancelable(false)
            .create()
    }
}

/**
 * The overview's states under the screen's names, by what the screen shows for each: [Empty] the
 * shimmer while loading, [Content] the notices, [Dismiss] the empty list's create option, [Loading]
 * the offline state, [Error] the error state, [Warning] the delete confirmation, [Destinations] the
 * deleting dialog, [Retry] the delete failure.
 */
sealed class TravelNoticeOverviewScreenState {
    object Loading : TravelNoticeOverviewScreenState()
    object Empty : TravelNoticeOverviewScreenState()
    object Error : TravelNoticeOverviewScreenState()
    data class Content(val itemList: List<TravelNoticeOverviewItem>) : TravelNoticeOverviewScreenState()
    object Destinations : TravelNoticeOverviewScreenState()
    object Retry : TravelNoticeOverviewScreenState()
    object Dismiss : TravelNoticeOverviewScreenState()
    object Warning : TravelNoticeOverviewScreenState()
}

/** The overview's travel notices: the journey's travel notice use case, for the entry's cards. */
class TravelNoticeDataRepository(
    val entryParams: TravelNoticeOverviewScreenEntryParams,
    private val useCase: CardsTravelNoticeUseCase,
) : ViewModel() {
    private val cardIds: Set<String> get() = entryParams.cardItems.map { it.id }.toSet()

    /** The notices of the entry's cards (all notices when the entry names no card). */
    suspend fun load(): Result<List<TravelNotice2>> =
        when (val result = useCase.reset()) {
            is OperationResult.Success -> Result.success(
                (result.data as List<*>).filterIsInstance<TravelNotice2>().filter { notice ->
                    cardIds.isEmpty() || notice.cardIds.any { it in cardIds }
                }
            )
            else -> Result.failure(IllegalStateException("The travel notices could not be loaded: $result"))
        }

    suspend fun delete(id: String): Result<Unit> {
        val params = DeleteTravelNoticeParams.DeleteTravelNoticeParamsBuilder().apply { travelNoticeId = id }.build()
        return when (val result = useCase.fetch(params)) {
            is OperationResult.Success -> Result.success(Unit)
            else -> Result.failure(IllegalStateException("The travel notice could not be deleted: $result"))
        }
    }
}

/** The overview's routes: back, the new notice's details, a notice's visualization. */
class TravelNoticeOverviewRouter(private val navController: NavController) : ViewModel() {
    fun back() {
        navController.popBackStack()
    }

    /** The new notice's details screen; its destination stays out of the graph until that screen builds. */
    fun openNewTravelNotice(cards: List<CardItem2>) {
        val details = com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_destination_travelNoticeDetails
        if (navController.graph.findNode(details) == null) return
        navController.navigate(
            details,
            TravelNoticeDetailsScreenEntryParams.Builder().apply { setCardItems(cards) }.build().let {
                android.os.Bundle().apply { putParcelable(TRAVEL_NOTICE_DETAILS_EXTRA_KEY, it) }
            },
        )
    }

    fun openTravelNotice(notice: TravelNotice2, cards: List<CardItem2>) {
        navController.navigate(
            com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_destination_travelNoticeVisualization,
            com.galdalor.android.retail.journey.cardsmanagement.travelnotice.visualization.TravelNoticeVisualizationScreen
                .createBundle(TravelNoticeVisualizationScreenEntryParams(notice, cards)),
        )
    }

    private companion object {
        const val TRAVEL_NOTICE_DETAILS_EXTRA_KEY = "cardsmanagement_journey_travel_notice_details_screen_extra_key"
    }
}

/** The overview's hand-over from the screens after it: a created notice under the screen's key. */
class TravelNoticeOverviewInteractor(private val savedStateHandle: SavedStateHandle?) : ViewModel() {
    /** Takes the created notice's mark, so that it is handled once. */
    fun takeNewTravelNotice(): Boolean =
        savedStateHandle?.remove<Any>(TravelNoticeOverviewScreen.KEY_NEW_TRAVEL_NOTICE) != null
}

/**
 * The overview screen's view model: loads the travel notices of the entry's cards, deletes one
 * after its confirmation, and routes to a new notice or a notice's visualization.
 */
class TravelNoticeOverviewViewModel(
    private val repository: TravelNoticeDataRepository,
    private val router: TravelNoticeOverviewRouter,
    private val interactor: TravelNoticeOverviewInteractor,
    private val configuration: CardsManagementConfiguration,
    private val networkReader: EnabledCheck,
    private val screenTracker: ResultHandler3,
) : ViewModel(), ResultHandler3 by screenTracker {

    private val mutableState = MutableLiveData<TravelNoticeOverviewScreenState>()
    val state: LiveData<TravelNoticeOverviewScreenState> get() = mutableState

    private val mutableNoticeEvents = MutableLiveData<EventObserver.Event<Unit>>()
    /** A deleted notice: the list is loaded again. */
    val noticeEvents: LiveData<EventObserver.Event<Unit>> get() = mutableNoticeEvents

    private val mutableDestinationEvents = MutableLiveData<EventObserver.Event<Unit>>()
    /** A deleted notice: the screen tells so in its snackbar. */
    val destinationEvents: LiveData<EventObserver.Event<Unit>> get() = mutableDestinationEvents

    private var notices: List<TravelNotice2> = emptyList()
    private var shown: TravelNoticeOverviewScreenState? = null
    private var pendingDelete: String? = null

    fun loadTravelNotices() {
        if (!networkReader.isEnabled()) {
            mutableState.value = TravelNoticeOverviewScreenState.Loading
            return
        }
        mutableState.value = TravelNoticeOverviewScreenState.Empty
        viewModelScope.launch {
            val next = repository.load().fold(
                onSuccess = { loaded ->
                    notices = loaded
                    if (loaded.isEmpty()) TravelNoticeOverviewScreenState.Dismiss
                    else TravelNoticeOverviewScreenState.Content(loaded.map(::toItem))
                },
                onFailure = { TravelNoticeOverviewScreenState.Error },
            )
            shown = next
            mutableState.value = next
        }
    }

    private fun toItem(notice: TravelNotice2): TravelNoticeOverviewItem {
        val content = configuration.travelNoticeOverview
        val mapper = content.uiDataMapper
        return TravelNoticeOverviewItem(
            notice.id,
            content.travelNoticeItemIcon,
            notice.destinationIds.values.flatten().joinToString(", "),
            mapper.datesDescription(notice.departureDate, notice.returnDate, configuration.dateFormatter),
            mapper.contactDescription(notice.contact),
            content.deleteItemIcon,
            content.deleteItemIconContentDescription,
            content.showDeleteItemButton,
        )
    }

    fun navigateBack() = router.back()

    fun openDestinationsScreen() = router.openNewTravelNotice(repository.entryParams.cardItems)

    /** A notice created after this screen: the list is loaded again, with it. */
    fun openEmptyDestinations() {
        if (interactor.takeNewTravelNotice()) loadTravelNotices()
    }

    fun openDetailsScreen(item: TravelNoticeOverviewItem) {
        val notice = notices.firstOrNull { it.id == item.itemId } ?: return
        router.openTravelNotice(notice, repository.entryParams.cardItems)
    }

    /** The delete icon of the notice [id] (the row hands its id): the confirmation first. */
    fun cancelTravelNotice(id: String) {
        pendingDelete = id
        mutableState.value = TravelNoticeOverviewScreenState.Warning
    }

    fun onDialogConfirmed() {
        val id = pendingDelete ?: return
        pendingDelete = null
        mutableState.value = TravelNoticeOverviewScreenState.Destinations
        viewModelScope.launch {
            repository.delete(id).fold(
                onSuccess = {
                    mutableDestinationEvents.value = EventObserver.Event(Unit)
                    mutableNoticeEvents.value = EventObserver.Event(Unit)
                },
                onFailure = { mutableState.value = TravelNoticeOverviewScreenState.Retry },
            )
        }
    }

    /** A closed dialog: the list as it was. */
    fun onDialogDismissed() {
        pendingDelete = null
        shown?.let { mutableState.value = it }
    }
}

/** Builds the overview's entry params (the card details' route to the overview). */
object TravelNoticeConfigurationDsl {
    @JvmStatic
    fun travelNoticeConfiguration(
        initializer: (TravelNoticeOverviewScreenEntryParams.Builder) -> Unit,
    ): TravelNoticeOverviewScreenEntryParams = TravelNoticeOverviewScreenEntryParams.Builder().apply(initializer).build()
}
