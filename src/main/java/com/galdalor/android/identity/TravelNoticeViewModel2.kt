/*
 * Holds the travel notice screen state and one-off navigation events as LiveData for the UI to
 * observe. Notice lists become overview items by fetching each notice's destinations through
 * travelDestinationUseCase on the injected dispatcher and formatting the result. One failed fetch
 * posts Refresh and leaves the previous items in place. The last notices and items are kept in
 * fields, so clearSelection and openDestinationDetails can rebuild content or look up a notice
 * without reloading. ResultHandler3 calls are delegated to the injected observability instance.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class TravelNoticeViewModel(
    private val cardItems: List<CardData>,
    private val travelNoticeUseCase: SessionAnalytics,
    private val travelDestinationUseCase: TravelDestinationUseCase,
    private val ioDispatcherWrapper: DispatchedScope,
    private val networkReader: EnabledCheck,
    private val configuration: CardsManagementConfiguration,
    private val observability: ResultHandler3,

) : ViewModel(),
    ResultHandler3 by observability {

    /**
     * Public methods update this with setValue, which must run on the main thread. The IO
     * coroutine uses postValue instead.
     */
    private val stateLiveData: MutableLiveData<ScreenState3> = MutableLiveData()
    private val destinationEvent: MutableLiveData<ViewEvent> = MutableLiveData()
    private val noticeEvent: MutableLiveData<ViewEvent> = MutableLiveData()

    private val formatter by lazy { defaultFormatter(configuration) }

    private var travelNoticeItems: List<TravelNoticeOverviewItem> = listOf()
    private var destinations: List<TravelNotice2> = listOf()
    private var selectedTravelNoticeId: String? = null

    fun getDestinationEvents(): LiveData<ViewEvent> = destinationEvent

    fun getNoticeEvents(): LiveData<ViewEvent> = noticeEvent

    fun getState(): LiveData<ScreenState3> = stateLiveData

    private suspend fun loadTravelNotices(travelNotices: List<TravelNotice2>) {
        // destinations is replaced before any fetch, so openDestinationDetails sees the new
        // notices even when a fetch fails and the items stay stale.
        destinations = travelNotices
        val items = travelNotices.map { travelNotice ->
            when (val result =
                travelDestinationUseCase.getTravelDestinations(
                    travelDestinationsParams { travelNoticeId = travelNotice.id }
                )) {
                is ChoiceResult.ResultSuccess -> buildNoticeItem(travelNotice, result.data)
                else -> {
                    stateLiveData.postValue(ScreenState3.Refresh)
                    // This is a non-local return out of the inline map. With three notices where
                    // the second fetch fails, the first notice is fetched, the third is never
                    // fetched, and travelNoticeItems keeps its old value.
                    return
                }
            }
        }
        travelNoticeItems = items
        // Content is posted only after every fetch succeeds. An empty list gives Content with no
        // items.
        stateLiveData.postValue(ScreenState3.Content(travelNoticeItems))
    }

    private fun buildNoticeItem(
        travelNotice: TravelNotice2,
        travelDestinations: List<SearchItem>,
    ): TravelNoticeOverviewItem = with(formatter) {
        // Because of with(formatter), the icon, delete-button and uiDataMapper names below resolve
        // against the formatter.
        TravelNoticeOverviewItem(
            id = travelNotice.id,
            travelNoticeItemIcon = travelNoticeItemIcon,
            cardFullName = uiDataMapper.destinationsFormatter.invoke(travelDestinations),
            travelDates = uiDataMapper.travelDatesFormatter.invoke(
                travelNotice.departureDate,
                travelNotice.returnDate,
                configuration.dateFormatter
            ),
            travelDestinations = uiDataMapper.contactFormatter.invoke(travelNotice.contact),
            deleteItemIcon = deleteItemIcon,
            deleteItemIconContentDescription = deleteItemIconContentDescription,
            showDeleteItemButton = showDeleteItemButton
        )
    }

    fun clearSelection() {
        selectedTravelNoticeId = null
        stateLiveData.setValue(ScreenState3.Content(travelNoticeItems))
    }

    fun removeCategories() {
        stateLiveData.setValue(ScreenState3.Empty)
        // Both this method and retry load an empty list, so after Empty or Loading the coroutine
        // clears destinations and posts Content with no items.
        viewModelScope.launch(ioDispatcherWrapper.dispatcher) { loadTravelNotices(emptyList()) }
    }

    fun retry() {
        stateLiveData.setValue(ScreenState3.Loading)
        viewModelScope.launch(ioDispatcherWrapper.dispatcher) { loadTravelNotices(emptyList()) }
    }

    fun openDestinationsScreen() {
        destinationEvent.setValue(ViewEvent(NavigateToDetailsPayload(CardsDashboardConfig {})))
    }

    fun selectTravelNotice(travelNoticeId: String) {
        selectedTravelNoticeId = travelNoticeId
        stateLiveData.setValue(ScreenState3.Error)
    }

    fun openEmptyDestinations() {
        destinationEvent.setValue(ViewEvent(NavigateToNextPayload))
    }

    fun openDestinationDetails(travelNoticeId: String?) {
        travelNoticeId?.let {
            // A null id, or an id that is not among the last loaded notices, sends no event.
            destinations.firstOrNull { travelNotice -> travelNotice.id == travelNoticeId }?.let {
                destinationEvent.setValue(
                    ViewEvent(
                        NavigateToErrorPayload(
                            travelNoticeOverviewExitParamsConfigurer { travelNotice = it }
                        )
                    )
                )
            }
        }
    }
}
