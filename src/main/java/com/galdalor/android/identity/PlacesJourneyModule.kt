package com.galdalor.android.identity

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.retail.journey.places.R
import com.galdalor.android.retail.journey.places.details.PlaceDetailsScreen
import com.galdalor.android.retail.journey.places.map.FilterBottomSheet
import com.galdalor.android.retail.journey.places.map.PlacesMapScreen
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.galdalor.android.utils.net.response.Response
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.math.BigDecimal
import java.time.LocalTime
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The point a search of places is made around: a map position, a searched place or the device's location. */
typealias SearchLocation = LocationData

/** The device location the view model subscribes with. */
typealias GeoLocation = LocationData

/** The location a load of places is made for (none: the map screen's configured position). */
typealias LocationRequest = LocationData?

/** A place on the map: a marker's tag and what a marker tap opens. */
typealias PlaceItem = Place

/** Why places could not be shown: [NoInternetError], [LoadingFailedError] or [NoResultsError]. */
typealias PlacesFailure = ApiResult.Failure

class LoadingFailedError(override val message: String?) : ApiResult.Failure(null)

class NoResultsError : ApiResult.Failure(null)

/** The places use case's answer when no places could be had. */
class FailureResult(val cause: PlacesFailure) : ConstructorOnlyBase()

fun PlacesMapScreenConfiguration(block: PlacesMapScreenConfiguration.PlacesMapScreenConfigurationBuilder.() -> Unit) =
    PlacesMapScreenConfiguration.PlacesMapScreenConfigurationBuilder().apply(block).build()

fun PlaceDetailsConfiguration(block: PlaceDetailsConfiguration.Builder.() -> Unit) =
    PlaceDetailsConfiguration.Builder().apply(block).build()

fun PlacesSearchConfiguration(block: PlacesSearchConfiguration.Builder.() -> Unit) =
    PlacesSearchConfiguration.Builder().apply(block).build()

fun PlacesFilterConfiguration(block: PlacesFilterConfiguration.Builder.() -> Unit) =
    PlacesFilterConfiguration.Builder().apply(block).build()

/**
 * Asks the places use case for the places of [types] within the screen's radius around [location]: the places found
 * ([SuccessResult2] with a list of [Place]), or a [FailureResult] (no internet, no places, or a failed request).
 */
suspend fun StringsProvider.loadPlacesFromService(
    location: LocationData,
    configuration: PlacesMapScreenConfiguration,
    types: List<String>,
): ConstructorOnlyBase {
    val parameters = PlacesRequestParameters.PlacesRequestParametersBuilder().apply {
        latitude = location.latitude
        longitude = location.longitude
        radius = configuration.radius
        this.types = types.ifEmpty { null }
    }.build()
    return when (val answer = execute(parameters)) {
        is List<*> -> if (answer.isEmpty()) FailureResult(NoResultsError()) else SuccessResult2(answer)
        is ApiResult2.ApiResponseResult ->
            if (answer.response?.responseCode == ErrorCodes.NO_INTERNET.code) FailureResult(NoInternetError(answer.response?.errorMessage))
            else FailureResult(LoadingFailedError(answer.response?.errorMessage))
        else -> FailureResult(LoadingFailedError(null))
    }
}

/** Starts a load of places: around the device's location when [fetchDeviceLocation], else around [location]. */
internal fun subscribeToLocation(fetchDeviceLocation: Boolean, location: LocationData?, viewModel: NearbyPlacesViewModel) =
    viewModel.LocationSubscriptionTask(fetchDeviceLocation, location)

internal suspend fun loadLocationPlaces(viewModel: NearbyPlacesViewModel, location: LocationData?) = viewModel.loadPlaces(location)

/** The places journey's configuration for its map screen, and the texts of a failed place search. */
class ConfigViewModel(private val configuration: PlacesConfiguration) : ViewModel() {
    fun screenConfiguration(): PlacesMapScreenConfiguration = configuration.placesMapScreenConfiguration
    fun errorMessages(): SearchErrorTexts = SearchErrorTexts(configuration.placesSearchConfiguration)
}

/** What a failed place search shows. */
class SearchErrorTexts(private val configuration: PlacesSearchConfiguration) {
    fun title(): DeferredText = configuration.loadingFailedTitle
    fun message(): DeferredText = configuration.loadingFailedMessage
    fun positiveButtonText(): DeferredText = configuration.loadingFailedButtonTitle
}

/** The filter sheet's texts. */
class FilterViewModel(val configuration: PlacesFilterConfiguration) : ViewModel()

/** What the filter sheet opens with: the place types the map now shows. */
@Parcelize
data class PlacesFilterArgs(val defaultFilters: List<String>) : Parcelable

fun filterScreenRequest(currentFilters: () -> List<String>) = PlacesFilterArgs(currentFilters())

/** Opens the filter sheet. */
fun interface FilterDispatcher {
    fun dispatch(args: PlacesFilterArgs)
}

/** Opens the place search. */
fun interface SearchController {
    fun open()
}

/** The details screen's texts. */
class PlaceDetailsTextProvider(val configuration: PlaceDetailsConfiguration)

/** Leaves a place's details. */
fun interface PlaceDetailsNavigator {
    fun onNavigateUp()
}

/** The qualifier of the places journey's routes. */
object PlacesJourneyScope {
    private val qualifier = named("PlacesJourneyScope")
    fun qualifier(): Qualifier = qualifier
}

/** The places journey's scopes as the details screen names them. */
object PlacesJourneyScopes {
    val journeyScope = JourneyScopeName(PlacesJourneyScope.qualifier())

    class JourneyScopeName(val qualifier: Qualifier)
}

/**
 * The places journey's scope (`scope<PlacesScope>` of the universal module, where the app's places use case stands),
 * kept by the [com.galdalor.android.retail.journey.places.PlacesJourney] fragment's ViewModelStore: the journey's view
 * models and, under [PlacesJourneyScope.qualifier], its routes on the NavController handed in as parameter 0. The
 * journey's [PlacesConfiguration] is the host's, handed into the same scope.
 */
class PlacesJourneyViewModel : ScopedViewModel(PlacesScope::class, module {
    scope<PlacesScope> {
        factory(override = true) {
            NearbyPlacesViewModel(
                androidApplicationOf(this), get(), get(),
                observabilityEnabled = placesTracker(getOrNull())
            )
        }
        factory(override = true) { ConfigViewModel(get()) }
        factory(override = true) { FilterViewModel(get<PlacesConfiguration>().placesFilterConfiguration) }
        factory(override = true) { PlaceDetailsViewModel(placesTracker(getOrNull())) }
        factory(override = true) { PlaceDetailsTextProvider(get<PlacesConfiguration>().placeDetailsConfiguration) }
        factory<RequestCallback<PlaceItem>>(PlacesJourneyScope.qualifier(), override = true) { (navController: NavController) ->
            RequestCallback { place -> navController.navigate(R.id.rpj_placeDetailsScreen, bundleOf(PlaceDetailsScreen.ARGUMENT_PLACE to place)) }
        }
        factory(PlacesJourneyScope.qualifier(), override = true) { (navController: NavController) ->
            FilterDispatcher { args -> navController.navigate(R.id.action_map_to_place_filter_screen, bundleOf(FilterBottomSheet.ARGUMENT_FILTER to args)) }
        }
        factory(PlacesJourneyScope.qualifier(), override = true) { (navController: NavController) ->
            PlaceDetailsNavigator { navController.navigateUp() }
        }
        factory<MapLocationAction>(PlacesJourneyScope.qualifier(), override = true) { DirectionsAction() }
    }
})

/** Where the journey's screens report being shown: the app's analytics gets a places screen-view event. */
private fun placesTracker(serializer: PayloadSerializer?) = ValueListener { scope, screenName ->
    if (screenName.isNotBlank()) serializer?.onStateChanged(scope, PlacesScreenFactory.createPlacesScreen(screenName))
}

private fun androidApplicationOf(scope: Scope): android.app.Application = scope.getKoin().get()

/** Opens a maps app on a place's position, once the user agrees (the block gets the intent to start). */
class DirectionsAction : MapLocationAction {
    override fun showLocation(location: com.google.android.gms.maps.model.LatLng, context: Context, singleArgBlock: Function1<*, *>) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:${location.latitude},${location.longitude}?q=${location.latitude},${location.longitude}"))
        @Suppress("UNCHECKED_CAST")
        (singleArgBlock as (Intent) -> Unit).invoke(intent)
    }
}

/** The places journey's scope, of the PlacesJourney that holds this fragment. */
fun Fragment.placesJourneyScope(): Scope =
    ViewModelProvider(PlacesViewModelStoreProvider(this).invoke(), ViewModelProvider.NewInstanceFactory())
        .get(PlacesJourneyViewModel::class.java).scope

/** A view model of the journey, made in its scope and kept by the journey (shared by its screens). */
inline fun <reified T : ViewModel> Fragment.scopedViewModel(): Lazy<T> = lazy {
    ViewModelProvider(PlacesViewModelStoreProvider(this).invoke(), object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = placesJourneyScope().get<T>() as V
    }).get(T::class.java)
}

inline fun <reified T : ViewModel> Fragment.scopedViewModelProvider(): Lazy<T> = scopedViewModel()

fun Fragment.configViewModel(): Lazy<ConfigViewModel> = scopedViewModel()

/** A piece of the journey the host may hand into its scope (null when it hands none). */
inline fun <reified T : Any> Fragment.journeyScoped(): Lazy<T?> = lazy { placesJourneyScope().getOrNull<T>() }

/** A route of the journey under [qualifier], on the NavController that [navControllerProvider] gives. */
inline fun <reified T : Any> Fragment.fragmentViewModelScope(qualifier: Qualifier, noinline navControllerProvider: () -> NavController): Lazy<T> =
    lazy { placesJourneyScope().get<T>(qualifier) { org.koin.core.parameter.parametersOf(navControllerProvider()) } }

fun Fragment.filterDispatcher(qualifier: Qualifier, navControllerProvider: () -> NavController): Lazy<FilterDispatcher> =
    fragmentViewModelScope(qualifier, navControllerProvider)

/**
 * The map screen's place search: one the host hands into the journey's scope, else the Places SDK's autocomplete,
 * answered through the screen's result launcher.
 */
fun PlacesMapScreen.searchController(qualifier: Qualifier, navControllerProvider: () -> NavController): Lazy<SearchController> =
    lazy {
        placesJourneyScope().getOrNull<SearchController>(qualifier)
            ?: SearchController { autocompleteLauncher.launch(PlaceAutocomplete.createIntent(requireContext()) {}) }
    }

/** The details screen's lookups (its `inject`): the journey's pieces, resolved in the journey's scope. */
inline fun <reified T : Any> Fragment.injectFromPlacesJourney(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(mode) { placesJourneyScope().get<T>(qualifier, parameters) }

/** Whether the device's location is switched on, and its settings. */
object LocationSettings {
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isLocationEnabled
    }

    fun openSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}

object ViewVisibility {
    fun show(view: android.view.View) {
        view.visibility = android.view.View.VISIBLE
    }

    fun hide(view: android.view.View) {
        view.visibility = android.view.View.GONE
    }
}

/** A place's address on one line: its address lines, postal code and country, those it has. */
object AddressFormatter {
    fun format(address: PlaceAddress): String =
        listOfNotNull(address.addressLine1, address.addressLine2, address.addressLine3, address.postalCode, address.country)
            .filter { it.isNotBlank() }.joinToString(", ")
}

/** A place type's name as the details configuration gives it ("atm", "branch"; any other type as it stands). */
object PlaceTypeFormatter {
    fun format(configuration: PlaceDetailsConfiguration, placeType: String?, context: Context): CharSequence = when {
        placeType.equals("atm", ignoreCase = true) -> configuration.atmTitle.resolve(context)
        placeType.equals("branch", ignoreCase = true) -> configuration.branchTitle.resolve(context)
        else -> placeType.orEmpty()
    }
}

object IconTintHelper {
    fun bind(icon: IconView, background: TextColor) {
        icon.backgroundTintList = background.resolveColorStateList(icon.context)
    }
}

/** A place's opening hours by weekday (1 Monday … 7 Sunday), and whether now lies in a slot. */
object TimeSlotUtils {
    /**
     * The hours of each day of the week, in week order; with [splitter] a day keeps its slots, else its slots are
     * joined into one from the first opening to the last closing.
     */
    fun groupByWeekday(list: List<Hour>, splitter: Boolean): Map<Int, List<Hour>> {
        val byDay = list.groupBy { it.day }.toSortedMap()
        if (splitter) return byDay
        return byDay.mapValues { (_, hours) ->
            if (hours.size <= 1) hours
            else listOf(Hour.Builder().apply {
                day = hours.first().day
                open = hours.minOf { it.open }
                close = hours.maxOf { it.close }
            }.build())
        }
    }

    fun isNowBetween(open: String, close: String): Boolean {
        val from = runCatching { LocalTime.parse(open) }.getOrNull() ?: return false
        val to = runCatching { LocalTime.parse(close) }.getOrNull() ?: return false
        val now = LocalTime.now()
        return !now.isBefore(from) && now.isBefore(to)
    }
}

