/*
 * Holds the place shown on the details screen as a state flow that starts empty and switches to a
 * display state once showPlace runs. The place flow exposes only shown places, and value tracking
 * is delegated to the injected ValueListener.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class PlaceDetailsViewModel(
    private val observabilityEnabled: ValueListener
) : ViewModel(), ValueListener by observabilityEnabled {

    /**
     * Starts as EmptyPlaceState, so collectors of place receive nothing until showPlace is called.
     */
    private val mutableState: MutableStateFlow<PlaceState> = MutableStateFlow(PlaceState.EmptyPlaceState)

    val state: StateFlow<PlaceState>
        get() = mutableState


    sealed class PlaceState {
        object EmptyPlaceState : PlaceState()
        data class DisplayPlaceDetails(val place: Place) : PlaceState()
    }

    /** The place shown, once shown. */
    val place: Flow<Place>
        get() = state.filterIsInstance<PlaceState.DisplayPlaceDetails>().map { it.place }

    /** Tracks the details screen under its label. */
    fun bindTitle(scope: CoroutineScope, label: String) = onValueChanged(scope, label)

    fun showPlace(place: Place) {
        // A StateFlow skips a value equal to the current one, so showing an equal
        // DisplayPlaceDetails again does not notify collectors.
        viewModelScope.launch {
            mutableState.emit(PlaceState.DisplayPlaceDetails(place))
        }
    }
}
