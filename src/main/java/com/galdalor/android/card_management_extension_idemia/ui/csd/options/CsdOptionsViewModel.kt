/*
 * Holds the selected card, loads its images, publishes a fixed list of CSD flows and turns user
 * actions into navigation events. start must run first, because it stores the card that
 * loadCardImages and onFlowSelected read. Images go out through the state LiveData as ViewState.
 * Flows and navigation use the base class's setStateValue and publishValue.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardImagesResponse
import com.galdalor.android.identity.GetCardImagesUseCase
import kotlinx.coroutines.launch

class CsdOptionsViewModel(
    private val cardImagesUseCase: GetCardImagesUseCase,
) : BaseJobViewModel<CsdOptionsViewModel.OptionsUiState, CsdOptionsViewModel.NavigationEvent>() {

    /**
     * Starts at InitialState and moves to ContentState once the images for the card are loaded.
     */
    private val mutableState = MutableLiveData<ViewState>(ViewState.InitialState)
    val state: LiveData<ViewState>
        get() = mutableState

    private var cardItem: CardItem2? = null

    private fun loadCardImages() {
        viewModelScope.launch {
            // loadCardImages is only called from start after cardItem is set; the null branch just
            // ends the coroutine without touching state.
            val card = cardItem ?: return@launch
            // The use case runs inside viewModelScope, so the load is tied to this view model's
            // lifetime.
            mutableState.value = ViewState.ContentState(card, cardImagesUseCase(card))
        }
    }

    private fun loadSupportedFlows() {
        setStateValue(OptionsUiState.LoadedCsdOptions(SUPPORTED_FLOWS))
    }

    override fun initialState(): OptionsUiState = OptionsUiState.LoadingState

    override fun loadingState(): OptionsUiState = OptionsUiState.EmptyState

    override fun idleState(): OptionsUiState = OptionsUiState.FailedState

    fun onBackClicked() {
        publishValue(NavigationEvent.CloseNavigation)
    }

    /**
     * Before start there is no card, so the tap is dropped and no event is published.
     */
    fun onFlowSelected(flowType: CsdFlowType) {
        publishValue(NavigationEvent.NavigateToDetails(cardItem ?: return, flowType))
    }

    /**
     * Calling start again replaces the card and reloads both the images and the flows.
     */
    fun start(cardItem: CardItem2) {
        this.cardItem = cardItem
        loadCardImages()
        loadSupportedFlows()
    }

    sealed class ViewState {
        object InitialState : ViewState()
        data class ContentState(
            val cardItem: CardItem2,
            val cardImages: CardImagesResponse,
        ) : ViewState()
    }

    sealed class OptionsUiState {

        object LoadingState : OptionsUiState()

        object EmptyState : OptionsUiState()

        data class LoadedCsdOptions(val supportedFlows: List<CsdFlowType>) : OptionsUiState()

        object FailedState : OptionsUiState()
    }

    sealed class NavigationEvent {
        data class NavigateToDetails(val cardItem: CardItem2, val flowType: CsdFlowType) : NavigationEvent()

        object CloseNavigation : NavigationEvent()
    }

    companion object {
        /**
         * The screen maps this list in order, so reordering it reorders the options shown.
         */
        private val SUPPORTED_FLOWS = listOf(
            CsdFlowType.VIEW_CARD_NUMBER,
            CsdFlowType.VIEW_CVV,
            CsdFlowType.VIEW_PIN
        )
    }
}
