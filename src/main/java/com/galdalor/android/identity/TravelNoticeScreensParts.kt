package com.galdalor.android.identity

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize

// Travel notice screens' parts that no file holds, written from the screens' calls.

/** The success screen's entry: the travel notice the review screen created. */
@Parcelize
data class TravelNoticeSuccessScreenEntryParams(val travelNotice: TravelNotice2) : Parcelable

/** What the success screen runs once its view model is done (the screen closes itself). */
fun interface TravelNoticeSuccessObserver {
    fun onDone()
}

fun observer(block: () -> Unit): TravelNoticeSuccessObserver = TravelNoticeSuccessObserver(block)

/** The success screen's view model: its button hands the observer the end of the flow. */
class TravelNoticeSuccessViewModel(val params: TravelNoticeSuccessScreenEntryParams) : ViewModel() {
    fun observe(observer: TravelNoticeSuccessObserver) = observer.onDone()
}

/** The visualization screen's entry: a travel notice and the cards it is set for. */
@Parcelize
data class TravelNoticeVisualizationScreenEntryParams(
    val travelNotice: TravelNotice2,
    val cards: List<CardItem2>,
) : Parcelable

/** A card of the visualization screen's selected cards list. */
data class SelectedCardItem(
    val id: String,
    val cardImage: IconResource?,
    val title: DeferredText,
    val description: DeferredText?,
)

class SelectedCardDiffCallback : DiffUtil.ItemCallback<SelectedCardItem>() {
    override fun areItemsTheSame(oldItem: SelectedCardItem, newItem: SelectedCardItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: SelectedCardItem, newItem: SelectedCardItem) = oldItem == newItem
}

/** A travel notice as the visualization screen shows it. */
data class TravelNoticeDetails(
    val destinations: String,
    val departureDate: String,
    val returnDate: String,
    val contactNumber: String?,
    val showSelectedCardsList: Boolean,
    val cards: List<SelectedCardItem>,
)

sealed class VisualizationState {
    object LoadingState : VisualizationState()
    object ListState : VisualizationState()
    data class DetailsState(val details: TravelNoticeDetails) : VisualizationState()
}

/**
 * The visualization screen's view model: the entry's travel notice in the configuration's date
 * format, its destinations, contact and cards.
 */
class TravelNoticeVisualizationViewModel(
    private val params: TravelNoticeVisualizationScreenEntryParams,
    private val configuration: CardsManagementConfiguration,
    private val screenTracker: ResultHandler3,
) : ViewModel(), ResultHandler3 by screenTracker {

    private val mutableState = MutableLiveData<VisualizationState>(VisualizationState.LoadingState)
    val state: LiveData<VisualizationState> get() = mutableState

    fun load() {
        val notice = params.travelNotice
        val content = configuration.travelNoticeVisualizationScreen
        val cards = params.cards.filter { it.id in notice.cardIds }.map { card ->
            SelectedCardItem(
                id = card.id,
                cardImage = null,
                title = DeferredText.Constant(card.name ?: ""),
                description = DeferredText.Constant(card.maskedNumber.takeLast(4)),
            )
        }
        mutableState.value = VisualizationState.DetailsState(
            TravelNoticeDetails(
                destinations = notice.destinationIds.values.flatten().joinToString(", "),
                departureDate = configuration.dateFormatter.format(notice.departureDate),
                returnDate = configuration.dateFormatter.format(notice.returnDate),
                contactNumber = notice.contact?.phoneNumber,
                showSelectedCardsList = cards.isNotEmpty(),
                cards = cards,
            )
        )
    }
}

/** The visualization screen's back navigation. */
class TravelNoticeVisualizationNavigator(private val navController: NavController) {
    fun navigate() {
        navController.popBackStack()
    }
}
