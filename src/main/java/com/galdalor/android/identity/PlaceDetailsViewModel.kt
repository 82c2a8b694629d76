package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PlaceDetailsViewModel(
    private val observabilityEnabled: ValueListener
) : ViewModel(), ValueListener by observabilityEnabled {

    /**
     * Holds EmptyPlaceState until showPlace is first called.
     */
    private val mutableState: MutableFavoritesFlow = StateFlowUtils.stateOf(PlaceState.EmptyPlaceState)

    val state: Flow2
        get() = mutableState


    sealed class PlaceState {
        object EmptyPlaceState : PlaceState()
        data class DisplayPlaceDetails(val place: Place) : PlaceState()
    }

    fun showPlace(place: Place) {
        // Runs in viewModelScope, so a pending emit is cancelled when the view model is cleared.
        viewModelScope.launch {
            mutableState.emit(PlaceState.DisplayPlaceDetails(place))
        }
    }
}
