/*
 * Loads nearby places for a location and publishes the outcome as a PlacesState through a
 * StateFlow. A load begins in loadPlacesAt or loadPlaces, which launch in viewModelScope so the
 * work is cancelled when the view model is cleared. fetchPlaces asks useCase for places on
 * backgroundDispatcher using the screen configuration and the current filterTypes. publishPlaces
 * then turns a successful result into DisplayingPlaces with the coordinates as a LatLng.
 * locationObserver feeds each location update from locationLiveData into loadPlacesAt, and
 * onCleared detaches it.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearbyPlacesViewModel(
    application: Application,
    private val journeyConfiguration: PlacesConfiguration,
    private val useCase: StringsProvider,
    private val backgroundDispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope(),
    private val observabilityEnabled: ValueListener,
) : AndroidViewModel(application), ValueListener by observabilityEnabled {

    internal lateinit var locationLiveData: LocationLiveData

    internal var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)

    internal val uiState = MutableStateFlow<PlacesState>(PlacesState.Idle)
    /**
     * Each LocationData emitted to this observer starts a fresh load, resetting the state to Idle
     * first.
     */
    internal val locationObserver = Observer<LocationData> { loadPlacesAt(it) }

    /**
     * A read-only view of uiState, so outside code can collect states but only this class sets
     * them.
     */
    val uiStateFlow: StateFlow<PlacesState>
        get() = uiState
    var filterTypes: List<String> = mutableListOf()

    sealed class PlacesState {
        object Idle : PlacesState()
        data class DisplayingPlaces(
            val places: List<Place>,
            val latLng: LatLng
        ) : PlacesState()

        class Failed(val cause: PlacesFailure) : PlacesState()
    }

    /**
     * filterTypes is read when the block runs on backgroundDispatcher, so a change made before
     * that moment applies to this fetch.
     */
    internal suspend fun fetchPlaces(locationData: LocationData): ConstructorOnlyBase {
        val configuration = journeyConfiguration.placesMapScreenConfiguration
        return withContext(backgroundDispatcher) {
            return@withContext useCase.loadPlacesFromService(locationData, configuration, filterTypes)
        }
    }

    internal fun publishPlaces(result: SuccessResult2, locationData: LocationData) {
        val location = LatLng(locationData.latitude.toDouble(), locationData.longitude.toDouble())
        uiState.value = PlacesState.DisplayingPlaces(
            result.value as List<Place>,
            latLng = location
        )
    }

    @VisibleForTesting
    fun resolveLocation(
        locationData: LocationData?,
    ): LocationData {
        // Each coordinate falls back to the configured one on its own: with null locationData the
        // result is (configuration.latitude, configuration.longitude).
        val configuration = journeyConfiguration.placesMapScreenConfiguration
        val latitude = locationData?.latitude ?: configuration.latitude
        val longitude = locationData?.longitude ?: configuration.longitude

        return LocationData(latitude, longitude)
    }

    fun loadPlacesAt(locationData: LocationData?) {
        // Setting Idle before launching clears any places or failure already shown while the new
        // load runs.
        uiState.value = PlacesState.Idle
        viewModelScope.launch {
            loadLocationPlaces(this@NearbyPlacesViewModel, locationData)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Reading an uninitialized lateinit property throws, so the observer is removed only if
        // locationLiveData was ever assigned.
        if (::locationLiveData.isInitialized) {
            locationLiveData.removeObserver(locationObserver)
        }
    }

    /** The type filters the user chose on the filter sheet; the next load asks for these types only. */
    fun updateFilterTypes(types: List<String>) {
        filterTypes = types
    }

    /**
     * The launched work runs in viewModelScope and stops when the view model is cleared.
     */
    fun loadPlaces(refresh: Boolean, locationData: LocationData?) {
        viewModelScope.launch {
            subscribeToLocation(refresh, locationData, this@NearbyPlacesViewModel)
        }
    }

}
