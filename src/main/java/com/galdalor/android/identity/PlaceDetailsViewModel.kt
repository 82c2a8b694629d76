package com.galdalor.android.identity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PlaceDetailsViewModel(
    private val observabilityEnabled: ValueListener
) : ViewModel(), ValueListener by observabilityEnabled {

    /**
     * Holds EmptyPlaceState until showPlace is first called.
     */
    private val mutableState: MutableStateFlow<PlaceState> = MutableStateFlow(PlaceState.EmptyPlaceState)

    val state: StateFlow<PlaceState>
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
