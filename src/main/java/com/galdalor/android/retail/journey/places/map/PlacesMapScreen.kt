/*
 * Shows nearby places as markers on a Google map and lets the user move the search area, search
 * for a place or filter place types. onViewCreated initializes the Places SDK when an API key is
 * configured, hides the views, starts the map, registers the result launchers, collects the view
 * model's place states and starts the location flow. That flow checks permissions, then the device
 * location setting, and ends in loadPlaces; the dialogs that send the user to settings set
 * pendingLocationCheck, which onStart turns into a new check. currentLocation is the shared search
 * center that every loadPlaces call receives, and googleMap is set only once the map is ready.
 */
package com.galdalor.android.retail.journey.places.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.design.state.StateView
import com.google.android.gms.maps.GoogleMap
import com.galdalor.android.identity.ConfigViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.FilterDispatcher
import com.galdalor.android.identity.LocationSettings
import com.google.android.gms.maps.model.Marker
import com.galdalor.android.identity.MapMarkerUtils
import com.galdalor.android.identity.MapUtils
import com.galdalor.android.identity.NavigateUpListener
import com.galdalor.android.identity.NearbyPlacesViewModel
import com.galdalor.android.identity.NoInternetError
import com.galdalor.android.identity.LoadingFailedError
import com.galdalor.android.identity.NoResultsError
import com.galdalor.android.identity.PlaceItem
import com.galdalor.android.identity.PlacesJourneyScope
import com.galdalor.android.identity.PlacesMapScreenConfiguration
import com.galdalor.android.identity.RequestCallback
import com.galdalor.android.identity.SearchController
import com.galdalor.android.identity.SearchLocation
import com.galdalor.android.identity.StateViewHelper
import com.google.android.gms.maps.model.MapStyleOptions
import com.galdalor.android.identity.ViewVisibility
import com.galdalor.android.identity.configViewModel
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.filterDispatcher
import com.galdalor.android.identity.filterScreenRequest
import com.galdalor.android.identity.fragmentViewModelScope
import com.galdalor.android.identity.journeyScoped
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.scopedViewModel
import com.galdalor.android.identity.searchController
import com.galdalor.android.retail.journey.places.R
import com.galdalor.android.retail.journey.places.util.PlaceType
import com.galdalor.deferredresources.DeferredText
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * The fragment inflates its layout through the Fragment constructor; MapView needs its lifecycle
 * callbacks forwarded by hand, which the overrides at the end do.
 */
class PlacesMapScreen : Fragment(R.layout.rpj_places_map_screen) {

    /**
     * Set just before the user is sent to a settings screen; onStart clears it and reruns
     * requestLocation once, so coming back rechecks permissions and the location setting.
     */
    private var pendingLocationCheck = false
    private lateinit var mapView: MapView
    private var toolbar: Toolbar? = null
    /**
     * Filled by registerAutocompleteLauncher; every result it delivers goes to
     * onAutocompleteResult.
     */
    internal lateinit var autocompleteLauncher: ActivityResultLauncher<Intent>
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var locationPermissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Assigned only in onMapReady, so state updates that arrive before the map is ready must check
     * isInitialized before using it.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Stays null until "search this area" or an autocomplete result sets it; it is passed to every
     * loadPlaces call together with the location-access flag.
     */
    private var currentLocation: SearchLocation? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var stateView: StateView
    private lateinit var searchThisAreaButton: Button

    private val mapViewModel: NearbyPlacesViewModel by scopedViewModel()
    private val configViewModel: ConfigViewModel by configViewModel()

    private val navigator: NavigateUpListener? by journeyScoped()
    /**
     * Receives the PlaceItem stored in a tapped marker's tag.
     */
    private val placeSelector: RequestCallback<PlaceItem> by fragmentViewModelScope(PlacesJourneyScope.qualifier(), navControllerProvider = { findNavController() })
    private val searchController: SearchController by searchController(PlacesJourneyScope.qualifier(), navControllerProvider = { findNavController() })
    private val filterDispatcher: FilterDispatcher by filterDispatcher(PlacesJourneyScope.qualifier(), navControllerProvider = { findNavController() })

    /**
     * With a rationale due, the permission rationale dialog is shown; otherwise the configured
     * denied alert is shown if enabled; failing both, places load without location access.
     */
    private fun handleLocationPermissionDenied() {
        if (shouldShowLocationRationale())
            showLocationServicesRationale()
        else if (screenConfig.displayLocationDeniedAlert.isEnabled(requireContext())) {
            showLocationPermissionRationale()
        } else {
            loadCurrentLocation()
        }
    }

    /**
     * Permission alone is not enough: if the device location setting is off, the user is asked to
     * turn it on before loading.
     */
    private fun handleLocationPermissionGranted() {
        if (LocationSettings.isLocationEnabled(requireContext())) {
            loadCurrentLocation()
        } else {
            showLocationServicesDialog()
        }
    }

    /**
     * Binds the toolbar and views from the new view and starts with all content hidden; the
     * collected view states decide later what becomes visible.
     */
    private fun setUpViews(view: View) {
        toolbar = view.findViewById<Toolbar?>(R.id.rpj_toolbar1)?.apply {
            inflateMenu(R.menu.rpj_menu_places_map_screen)
            val menu = menu
            menu.findItem(R.id.rpj_menu_filter_place).icon = screenConfig.filterMenuIcon.loadDrawable(requireContext())
            menu.findItem(R.id.rpj_menu_search_place).icon = screenConfig.searchMenuIcon.loadDrawable(requireContext())
            invalidate()
            // The up icon and its handler are set only when a NavigateUpListener is available from
            // the journey scope.
            navigator?.let { navigator ->
                navigationIcon = screenConfig.navigateUpIcon.loadDrawable(requireContext())
                setNavigationContentDescription(screenConfig.navigateUpDescription.resolve(requireContext()))
                setNavigationOnClickListener { onNavigateUpClick(navigator) }
            }
            setOnMenuItemClickListener { onMenuItemSelected(it) }
        }

        // A map view from an earlier view of this fragment is destroyed before it is replaced.
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
        // These ids must exist in the layout; a missing view fails here with a
        // NullPointerException.
        mapView = view.findViewById(R.id.rpj_mapView)!!
        progressBar = view.findViewById(R.id.rpj_progress)!!
        stateView = view.findViewById(R.id.rpj_stateView)!!
        searchThisAreaButton = view.findViewById<Button>(R.id.rpj_search_this_area)!!.apply {
            text = screenConfig.searchThisAreaTitle.resolve(requireContext())
            setOnClickListener { onSearchThisAreaClick(it) }
        }
        // The map stays hidden until a DisplayingPlaces state, or a NoResults state with a ready
        // map, shows it.
        ViewVisibility.hide(mapView)
        ViewVisibility.hide(progressBar)
        ViewVisibility.hide(stateView)
        ViewVisibility.hide(searchThisAreaButton)
    }

    private fun onNavigateUpClick(navigator: NavigateUpListener) {
        navigator.onNavigateUp()
    }

    /**
     * Returns true for every item, so even ids it does not handle count as consumed.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.rpj_menu_search_place -> searchController.open()

            R.id.rpj_menu_filter_place -> {
                // The result observer is registered before the filter screen opens so that the
                // filters it writes to the saved state are read when this entry resumes.
                observeFilterResult()
                filterDispatcher.dispatch(filterScreenRequest { mapViewModel.filterTypes })
            }
        }
        return true
    }

    /**
     * The button becomes visible only from the camera-idle listener set in onMapReady, so the map
     * is ready when it is clicked; it hides itself again after starting a search.
     */
    private fun onSearchThisAreaClick(view: View) {
        MapUtils.getCameraCenter(googleMap)?.let {
            // Going through the double's string keeps its short decimal form, so 52.37 becomes
            // BigDecimal 52.37 and not the long binary expansion of the double.
            currentLocation = with(it) { SearchLocation(BigDecimal(latitude.toString()), BigDecimal(longitude.toString())) }
            MapUtils.moveCamera(googleMap, it, screenConfig.radius.toFloat())
            mapViewModel.loadPlaces(hasLocationAccess(), currentLocation)
            ViewVisibility.hide(view)
        }
    }

    /**
     * Order matters: granted permissions go straight to the location-setting check; only when
     * there is no rationale to show is the system permission prompt launched.
     */
    private fun requestLocation() {
        when {
            hasLocationPermissions() -> handleLocationPermissionGranted()

            shouldShowLocationRationale() -> showLocationServicesRationale()

            else -> requestLocationPermission()
        }
    }

    /**
     * True only when both permissions are granted and the device location setting is on; it
     * decides whether loadPlaces may use the device position.
     */
    private fun hasLocationAccess(): Boolean {
        return hasLocationPermissions() && requireContext().let { LocationSettings.isLocationEnabled(it) }
    }

    /**
     * Both permissions are required; a user who granted only approximate (coarse) location gets
     * false here.
     */
    private fun hasLocationPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Masks out the night bits of uiMode; for example, a uiMode of UI_MODE_TYPE_NORMAL |
     * UI_MODE_NIGHT_YES keeps only UI_MODE_NIGHT_YES and returns true.
     */
    private fun isNightMode(context: Context): Boolean {
        return context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    private fun openLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Launched in the view's lifecycle scope, so the work is cancelled when the view is destroyed.
     */
    private fun loadCurrentLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            mapViewModel.loadPlaces(hasLocationAccess(), currentLocation)
        }
    }

    /**
     * Applies the night style when needed, wires the camera-idle and marker listeners, and places
     * the camera at the configured latitude and longitude with the configured radius.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // A failure to load or apply the night style is only logged; the map still works with its
        // default style.
        try {
            if (isNightMode(requireContext())) {
                this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.places_map_style_night_mode))
            }
        } catch (e: Exception) {
            BBLogger.error(describeType(), "setMapStyle Exception : $e")
        }
        // Every time the camera stops moving, for example after a pan, the hidden "search this
        // area" button comes back.
        this.googleMap.setOnCameraIdleListener {
            if (searchThisAreaButton.visibility == View.GONE) {
                ViewVisibility.show(searchThisAreaButton)
            }
        }
        // This starting position holds until a DisplayingPlaces state moves the camera to the
        // loaded location.
        val latLng = LatLng(screenConfig.latitude.toDouble(), screenConfig.longitude.toDouble())
        MapUtils.moveCamera(this.googleMap, latLng, screenConfig.radius.toFloat())

        this.googleMap.setOnMarkerClickListener {
            onMarkerClick(it)
        }
    }

    /**
     * The tag must hold a PlaceItem, which the markers added in showPlaces are expected to carry;
     * returning false keeps the map's default marker behaviour of centering the marker and showing
     * its info window.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        placeSelector.onRequest(marker.tag as PlaceItem)
        return false
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            handleLocationPermissionGranted()
        } else {
            handleLocationPermissionDenied()
        }
    }

    /**
     * Clears the old markers and recenters before drawing; with no places it shows the no-results
     * dialog even when the map is not ready yet.
     */
    private fun showPlaces(places: List<PlaceItem>, currentLocation: LatLng) {
        if (::googleMap.isInitialized) {
            googleMap.clear()
            MapUtils.moveCamera(googleMap, currentLocation, screenConfig.radius.toFloat())
        }
        if (places.isEmpty()) {
            showNoPlacesDialog()
        } else if (::googleMap.isInitialized) {
            MapMarkerUtils.addMarkers(googleMap, places, requireContext(), screenConfig)
            val summary = StringBuilder()
            // The names are joined for accessibility, each followed by a space; places "A" and "B"
            // give "A B ".
            places.forEachIndexed { _, place ->
                summary.append(place.name)
                summary.append(" ")
            }
            googleMap.setContentDescription(summary.toString())
        }
    }

    /**
     * Maps each failure cause to a screen: connection and loading errors hide the map and show a
     * retry state, while no results keep the map and show a dialog.
     */
    private fun renderViewState(viewState: NearbyPlacesViewModel.PlacesState.Failed) {
        ViewVisibility.hide(progressBar)
        when (viewState.cause) {
            is NoInternetError -> {
                ViewVisibility.hide(mapView)
                StateViewHelper.showError(
                    stateView,
                    screenConfig.noInternetTitle.resolve(requireContext()),
                    screenConfig.noInternetMessage.resolve(requireContext()),
                    screenConfig.noInternetPrimaryActionTitle.resolve(requireContext())
                ) { mapViewModel.loadPlaces(hasLocationAccess(), currentLocation) }
            }
            is LoadingFailedError -> {
                ViewVisibility.hide(mapView)
                StateViewHelper.showLoadingFailed(
                    stateView,
                    screenConfig.loadingFailedTitle.resolve(requireContext()),
                    screenConfig.loadingFailedMessage.resolve(requireContext()),
                    screenConfig.loadingFailedPrimaryActionTitle.resolve(requireContext())
                ) { mapViewModel.loadPlaces(hasLocationAccess(), currentLocation) }
            }
            is NoResultsError -> {
                // The map is shown only if it is ready; otherwise it stays hidden and only the
                // dialog appears.
                if (::googleMap.isInitialized) {
                    ViewVisibility.show(mapView)
                }
                showNoPlacesDialog()
            }
        }
    }

    private fun registerAutocompleteLauncher() {
        autocompleteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAutocompleteResult(result)
        }
    }

    private fun requestLocationPermission() {
        locationPermissionsLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * Watches this screen's back stack entry so that the filters the filter screen stores there
     * are applied once the user comes back.
     */
    private fun observeFilterResult() {
        val navBackStackEntry: NavBackStackEntry = findNavController().getBackStackEntry(R.id.placesMapScreen)
        val filterResultObserver = LifecycleEventObserver { source, event ->
            onFilterResultResumed(navBackStackEntry, source, event)
        }
        // A second observer on the view lifecycle removes this one when the view is destroyed, so
        // the back stack entry does not keep referring to a dead view.
        navBackStackEntry.lifecycle.addObserver(filterResultObserver)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            removeObserverOnDestroy(navBackStackEntry, filterResultObserver, source, event)
        })
    }

    private fun onFilterResultResumed(
        backStackEntry: NavBackStackEntry,
        @Suppress("UNUSED_PARAMETER") provider: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // The key is removed right after it is read, so each stored result triggers one reload;
        // later resumes without a new result do nothing.
        if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains("places_map_applied_filters")) {

            val filters = backStackEntry.savedStateHandle.get<List<String>>("places_map_applied_filters")
            backStackEntry.savedStateHandle.remove<List<String>>("places_map_applied_filters")
            // With a null value the filter types stay unchanged, but places are still reloaded.
            filters?.also {
                mapViewModel.updateFilterTypes(it)
            }
            mapViewModel.loadPlaces(hasLocationAccess(), currentLocation)
        }
    }

    private fun removeObserverOnDestroy(
        backStackEntry: NavBackStackEntry,
        observer: LifecycleEventObserver,
        @Suppress("UNUSED_PARAMETER") provider: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            backStackEntry.lifecycle.removeObserver(observer)
        }
    }

    /**
     * Only fine location is checked for a rationale, although the request asks for both fine and
     * coarse.
     */
    private fun shouldShowLocationRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
    }


    /**
     * The dialog cannot be cancelled, so the user must choose: open settings (with a recheck on
     * return) or load without location access.
     */
    private fun showLocationServicesDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(screenConfig.enableGPSAlertTitle.resolve(requireContext()))
            .setMessage(screenConfig.enableGPSAlertMessage.resolve(requireContext()))
            .setPositiveButton(screenConfig.enableGPSAlertPositiveButtonText.resolve(requireContext())) { _, _ ->
                onOpenSettingsClick()
            }
            .setNegativeButton(screenConfig.enableGPSAlertNegativeButtonText.resolve(requireContext())) { _, _ ->
                onRetryLocationClicked()
            }
            .setCancelable(false)
            .show()
    }

    private fun onOpenSettingsClick() {
        pendingLocationCheck = true
        openLocationSettings()
    }

    private fun onRetryLocationClicked() {
        loadCurrentLocation()
    }

    /**
     * Shown whenever a map or Places call fails with a RuntimeException; the OK button only
     * dismisses it.
     */
    private fun showMissingApiKeyDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.rpj_places_missing_google_api_key_title)
            .setMessage(R.string.rpj_places_missing_google_api_key_message)
            .setPositiveButton(R.string.rpj_places_missing_google_api_key_alert_ok) { _, _ ->
            }.show()
    }

    /**
     * Positive opens settings through LocationSettings and marks a pending check for onStart;
     * negative loads places without location access.
     */
    private fun showLocationPermissionRationale() {
        MaterialAlertDialogBuilder(requireContext()).setTitle(screenConfig.locationPermissionDeniedAlertTitle.resolve(requireContext()))
            .setMessage(screenConfig.locationPermissionDeniedAlertMessage.resolve(requireContext()))
            .setPositiveButton(screenConfig.locationPermissionDeniedAlertPositiveButtonText.resolve(requireContext())) { _, _ ->
                requestLocationSettingsAccess()
            }.setNegativeButton(screenConfig.locationPermissionDeniedAlertNegativeButtonText.resolve(requireContext())) { _, _ ->
                onLocationRetryImpl()
            }.setCancelable(false)
            .show()
    }

    /**
     * The flag is set before leaving, so onStart reruns requestLocation when the user returns.
     */
    private fun requestLocationSettingsAccess() {
        pendingLocationCheck = true
        LocationSettings.openSettings(requireContext())
    }

    private fun onLocationRetryImpl() {
        loadCurrentLocation()
    }

    /**
     * The title depends on the filters: exactly one type equal to PlaceType.ATM.value gives the
     * ATM title, exactly one other type gives the branch title, and zero or several types give the
     * generic title.
     */
    private fun showNoPlacesDialog() {
        val alertTitle: DeferredText =
            if (mapViewModel.filterTypes.size == 1) {
                if (mapViewModel.filterTypes[0] == PlaceType.ATM.value) screenConfig.noAtmsFoundTitle
                else screenConfig.noBranchesFoundTitle
            } else {
                screenConfig.noResultsFoundTitle
            }
        MaterialAlertDialogBuilder(requireContext()).setTitle(alertTitle.resolve(requireContext()))
            .setMessage(screenConfig.noResultsFoundMessage.resolve(requireContext()))
            .setPositiveButton(screenConfig.noResultsFoundActionButtonText.resolve(requireContext())) { _, _ ->
            }.show()
    }

    /**
     * Positive asks for the permissions again; negative falls back to loading without location
     * access.
     */
    private fun showLocationServicesRationale() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(screenConfig.permissionRationaleAlertTitle.resolve(requireContext()))
            .setMessage(screenConfig.permissionRationaleAlertMessage.resolve(requireContext()))
            .setPositiveButton(screenConfig.permissionRationaleAlertPositiveButtonText.resolve(requireContext())) { _, _ ->
                requestLocationPermission()
            }
            .setNegativeButton(screenConfig.permissionRationaleAlertNegativeButtonText.resolve(requireContext())) { _, _ ->
                onRetryLocationClicked()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The texts come from the shared error messages of the config view model, not from the screen
     * configuration.
     */
    private fun showAutocompleteError() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(configViewModel.errorMessages().title().resolve(requireContext()))
            .setMessage(configViewModel.errorMessages().message().resolve(requireContext()))
            .setPositiveButton(configViewModel.errorMessages().positiveButtonText().resolve(requireContext())) { _, _ ->
            }.show()
    }

    /**
     * Handles both kinds of search result: a full Place moves the camera at once, and a bare
     * prediction is first resolved through fetchSearchedPlace, which calls back here with a Place.
     */
    private fun onAutocompleteResult(it: ActivityResult) {
        val result = it.resultCode
        val data = it.data
        if (result == Activity.RESULT_OK) {
            data?.let {
                // the served SDK's search answers with a prediction, without the place's position: it is fetched
                if (!data.hasExtra(Autocomplete.EXTRA_PLACE)) return fetchSearchedPlace(PlaceAutocomplete.getPredictionFromIntent(data))
                // The place's location must be set, as the !! shows; places fetched by
                // fetchSearchedPlace ask for the LOCATION field so that this holds.
                val place = Autocomplete.getPlaceFromIntent(data)
                currentLocation =
                    with(place.location!!) { SearchLocation(BigDecimal(latitude.toString()), BigDecimal(longitude.toString())) }

                // A RuntimeException while moving the camera is treated as a missing API key.
                try {
                    MapUtils.moveCameraToPlace(place, mapViewModel, googleMap, screenConfig.radius.toFloat())
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    showMissingApiKeyDialog()
                }
            }
        } else if (result == 2) {
            // 2 is the error result code of the autocomplete activity
            showAutocompleteError()
        }
    }

    /** The searched place's position, fetched from the Places SDK for the search's prediction; then the map moves there. */
    private fun fetchSearchedPlace(prediction: AutocompletePrediction?) {
        if (prediction == null) return showAutocompleteError()
        // Places is initialized only with an API key (onViewCreated)
        if (!Places.isInitialized()) return showMissingApiKeyDialog()
        // Only the ID, display name and location fields are requested; the location is what the
        // camera move needs.
        val request = FetchPlaceRequest.newInstance(prediction.placeId, listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION))
        Places.createClient(requireContext()).fetchPlace(request)
            .addOnSuccessListener { response ->
                if (view != null) onAutocompleteResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_PLACE, response.place)))
            }
            .addOnFailureListener { if (view != null) showAutocompleteError() }
    }

    /**
     * Read from the config view model on each access rather than cached in the fragment.
     */
    private val screenConfig: PlacesMapScreenConfiguration
        get() = configViewModel.screenConfiguration()

    /**
     * Forwards destruction to the map view when one was created.
     */
    override fun onDestroy() {
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Forwards the pause to the map view before the fragment pauses.
     */
    override fun onPause() {
        if (::mapView.isInitialized) {
            mapView.onPause()
        }
        super.onPause()
    }

    /**
     * Resuming the map can throw a RuntimeException, which is treated as a missing API key and
     * shown as a dialog.
     */
    override fun onResume() {
        super.onResume()
        @Suppress("TooGenericExceptionCaught")
        try {
            if (::mapView.isInitialized) {
                mapView.onResume()
            }
        } catch (exception: RuntimeException) {
            exception.printStackTrace()
            showMissingApiKeyDialog()
        }
    }

    /**
     * Reports the screen-tracking label to the view model on each start, then consumes a pending
     * location check left by a trip to settings.
     */
    override fun onStart() {
        super.onStart()
        mapViewModel.onValueChanged(lifecycleScope, screenConfig.observabilityConfiguration.screenTrackingLabel.resolveToString(requireContext()))
        if (pendingLocationCheck) {
            pendingLocationCheck = false
            requestLocation()
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or blank key leaves Places uninitialized; searches that need a fetch then show
        // the missing-key dialog.
        val apiKeyString = screenConfig.googlePlaceApiKey?.resolve(requireContext())?.toString().orEmpty()
        if (!apiKeyString.isBlank() && !Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(requireContext(), apiKeyString)
        }

        // The layout must contain this toolbar layout; its title comes from the screen
        // configuration.
        val collapsingToolbarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.rpj_toolbar_layout1)!!
        collapsingToolbarLayout.title = screenConfig.title.resolve(collapsingToolbarLayout.context)
        setUpViews(view)

        // An onCreate failure is only logged, and the map is still requested below.
        try {
            mapView.onCreate(savedInstanceState)
        } catch (exception: RuntimeException) {
            BBLogger.error(describeType(), exception)
        }
        // onMapReady runs asynchronously, so view states collected before it must cope with an
        // unset googleMap.
        mapView.getMapAsync {
            onMapReady(it)
        }

        // Both permissions are requested together, and the result counts as granted only when
        // every requested permission was granted.
        locationPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An interrupted request answers with no results, which counts as denied.
            onPermissionResult(it.isNotEmpty() && it.values.all { granted -> granted })
        }

        registerAutocompleteLauncher()

        // The places of each load are shown as they come: the map's markers, or the state of a failed load.
        viewLifecycleOwner.lifecycleScope.launch {
            // Idle shows the spinner, DisplayingPlaces shows the map and its markers, and Failed
            // is passed to renderViewState.
            mapViewModel.uiStateFlow.collect { state ->
                when (state) {
                    is NearbyPlacesViewModel.PlacesState.Idle -> ViewVisibility.show(progressBar)
                    is NearbyPlacesViewModel.PlacesState.DisplayingPlaces -> {
                        ViewVisibility.hide(progressBar)
                        ViewVisibility.hide(stateView)
                        ViewVisibility.show(mapView)
                        showPlaces(state.places, state.latLng)
                    }
                    is NearbyPlacesViewModel.PlacesState.Failed -> renderViewState(state)
                }
            }
        }

        // Called last, after the launchers and the state collector are set up, so that the
        // permission result and the first load both have a receiver.
        requestLocation()
    }
}
