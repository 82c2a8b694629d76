package com.zaldedor.mobile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.Backbase
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.identity.NearbyPlacesViewModel
import com.galdalor.android.identity.Place
import com.galdalor.android.identity.PlacesConfiguration
import com.galdalor.android.identity.PlacesJourneyScope
import com.galdalor.android.identity.PlacesMapScreenConfiguration
import com.galdalor.android.identity.PlacesRequestParameters
import com.galdalor.android.identity.PlacesScope
import com.galdalor.android.identity.RequestCallback
import com.galdalor.android.identity.StringsProvider
import com.galdalor.android.identity.placesJourneyScope
import com.galdalor.android.retail.journey.places.PlacesJourney
import com.galdalor.android.retail.journey.places.map.PlacesMapScreen
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The places journey (branch and ATM locator) as an app that embeds it runs it (ana signed in, the bank's places at the stand-in). */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PlacesJourneyTest {

    /**
     * Uses the default position of showPlaces; the expected names are compared in the order the
     * DisplayingPlaces state holds them.
     */
    @Test
    fun theBranchesAndAtmsNearTheMapsPositionAreListed() = SignedInApp.run {
        showPlaces(activity, server.baseUrl())
        denyLocationAndLoad()
        // the places within the radius of the map's position, nearest first; the Utrecht branch lies outside it
        assertEquals(listOf("Central Station branch", "Dam Square ATM", "Oosterdok branch"), waitFor { shownPlaces() })
        // With places loaded, the map view stays visible; the no-connection test below expects it
        // gone.
        assertEquals(View.VISIBLE, mapScreen().requireView().findViewById<View>(id("rpj_mapView"))!!.visibility)
    }

    @Test
    fun aPlacesDetailsShowItsAddressHoursAndServices() = SignedInApp.run {
        showPlaces(activity, server.baseUrl())
        denyLocationAndLoad()
        // placesShown is read instead of shownPlaces because the Place itself, not only its name,
        // is passed on.
        val branch = waitFor { placesShown()?.firstOrNull { it.name == "Central Station branch" } }!!
        // what a tap on the place's marker does
        val screen = mapScreen()
        // Resolves the place request callback from the map screen's places scope, qualified by the
        // journey scope and given the screen's nav controller as its parameter, then hands it the
        // branch.
        screen.placesJourneyScope().get<RequestCallback<Place>>(PlacesJourneyScope.qualifier()) { parametersOf(screen.findNavController()) }
            .onRequest(branch)
        // The details are the nav host's newest child fragment, once that is a DialogFragment with
        // a view.
        val details = waitFor { (navHost().childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.view }!!
        // Only the first check waits; the others read the same view once the name has appeared.
        assertNotNull(waitFor { textContaining(details, "Central Station branch") })
        assertNotNull(textContaining(details, "Stationsplein 12, 1012 AB, NL"))
        assertNotNull(textContaining(details, "09:00 - 17:00"))
        assertNotNull(textContaining(details, "Mortgage advice"))
    }

    @Test
    fun theTypeFilterChosenOnTheSheetLimitsThePlacesToBranches() = SignedInApp.run {
        showPlaces(activity, server.baseUrl())
        denyLocationAndLoad()
        // Three places before filtering, so the later drop to two comes from the filter.
        assertEquals(3, waitFor { shownPlaces()?.size })
        // Fires the toolbar's filter item as a tap would; idling lets the sheet be added before it
        // is looked for.
        mapScreen().requireView().findViewById<Toolbar>(id("rpj_toolbar1"))!!.menu.performIdentifierAction(id("rpj_menu_filter_place"), 0)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = waitFor { navHost().childFragmentManager.fragments.lastOrNull() as? DialogFragment }!!
        val boxes = sheet.requireView()
        // both types start unticked (the map shows all); ticking branches and closing the sheet reloads with branches only
        assertEquals(false, boxes.findViewById<CheckBox>(id("rpj_filter_two"))!!.isChecked)
        boxes.findViewById<CheckBox>(id("rpj_filter_two"))!!.isChecked = true
        boxes.findViewById<View>(id("rpj_filter_action_done"))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The wait only returns once the list has shrunk to two, so the state from before the
        // reload is not taken as the result.
        assertEquals(listOf("Central Station branch", "Oosterdok branch"), waitFor { shownPlaces()?.takeIf { it.size == 2 } })
    }

    @Test
    fun withNoBranchNearItsPositionTheMapSaysNoneWasFound() = SignedInApp.run {
        // far from any of the bank's places
        showPlaces(activity, server.baseUrl(), latitude = "51.4416", longitude = "5.4697")
        denyLocationAndLoad()
        // An AlertDialog that is showing is not enough: the view model must also be in Failed, so
        // an alert shown for another reason, such as the location alert, does not match.
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && placesState() is NearbyPlacesViewModel.PlacesState.Failed } }!!
        assertNotNull(textContaining(dialog.window!!.decorView, NO_RESULTS))
    }

    @Test
    fun withTheLocatorUnreachableTheMapGivesWayToTheNoInternetState() = SignedInApp.run {
        // nothing answers on this port: the host's use case reports no connection
        showPlaces(activity, "http://127.0.0.1:9")
        denyLocationAndLoad()
        val screen = mapScreen().requireView()
        // The looper is idled on each poll so the failed request's result reaches the screen;
        // after that, both the map and the progress must be gone.
        assertNotNull(waitFor { shadowOf(Looper.getMainLooper()).idle(); textContaining(screen, "No internet connection") })
        assertEquals(View.GONE, screen.findViewById<View>(id("rpj_mapView"))!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(id("rpj_progress"))!!.visibility)
    }

    @Test
    fun aPlacePickedInTheSearchWithoutAPlacesKeyTellsTheMapsAreUnavailable() = SignedInApp.run {
        showPlaces(activity, server.baseUrl())
        denyLocationAndLoad()
        // The search item starts an activity for result; the test waits for that started intent
        // and answers it itself.
        mapScreen().requireView().findViewById<Toolbar>(id("rpj_toolbar1"))!!.menu.performIdentifierAction(id("rpj_menu_search_place"), 0)
        shadowOf(Looper.getMainLooper()).idle()
        val search = waitFor { shadowOf(activity).nextStartedActivityForResult }!!
        // the served Places SDK's answer: the picked prediction, without the place's position, which needs the Places key
        val answer = Intent().putExtra("places/selected_prediction", AutocompletePrediction.builder("central-station").build())
        // Delivers the answer as the result of that same intent, then idles so the screen handles
        // it.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, answer)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { textContaining(it.window!!.decorView, "Maps unavailable") } })
    }

    /** Granted what it asks for, the map has location access: it looks around the device, not around its configured position. */
    @Test
    fun grantingTheLocationTheMapAsksForLetsItLookAroundTheDevice() = SignedInApp.run {
        // the map's position far from any of the bank's places
        showPlaces(activity, server.baseUrl(), latitude = "51.4416", longitude = "5.4697")
        shadowOf(Looper.getMainLooper()).idle()
        // The map's permission request is answered as granted twice: once in the shadow
        // application, then through the activity's callback, with one PERMISSION_GRANTED for each
        // permission asked.
        val request = waitFor { shadowOf(activity).lastRequestedPermission }!!
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // the device's position (without Play services unknown, so the journey's default one, in Amsterdam) and the places near it
        assertEquals(listOf("Oosterdok branch", "Central Station branch"), waitFor { shownPlaces() })
    }

    /**
     * Shared start of most tests, and needs the journey already shown. It idles so the map asks
     * for location, answers every requested permission as denied, then presses the negative button
     * of the alert that follows.
     */
    private fun SignedInApp.denyLocationAndLoad() {
        shadowOf(Looper.getMainLooper()).idle()
        val request = waitFor { shadowOf(activity).lastRequestedPermission }!!
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        // the screen's "location denied" alert: its negative answer loads the places around the map's position
        val alert = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() throws unless the activity holds exactly one PlacesJourney fragment.
     */
    private fun SignedInApp.journey() = activity.supportFragmentManager.fragments.filterIsInstance<PlacesJourney>().single()
    /**
     * The nav host is the journey's primary navigation fragment; the cast throws if none is set.
     */
    private fun SignedInApp.navHost() = journey().childFragmentManager.primaryNavigationFragment as NavHostFragment
    private fun SignedInApp.mapScreen() = navHost().childFragmentManager.fragments.filterIsInstance<PlacesMapScreen>().single()
    /**
     * ViewModelProvider on the journey returns the instance already stored for it, or creates one.
     * Its current UI state is read at once, without waiting.
     */
    private fun SignedInApp.placesState() = ViewModelProvider(journey()).get(NearbyPlacesViewModel::class.java).uiStateFlow.value
    /**
     * Null for any state other than DisplayingPlaces, which lets a wait keep polling until places
     * are displayed.
     */
    private fun SignedInApp.placesShown(): List<Place>? =
        (placesState() as? NearbyPlacesViewModel.PlacesState.DisplayingPlaces)?.places
    /**
     * Idles the main looper first, so pending updates reach the state before it is read.
     */
    private fun SignedInApp.shownPlaces(): List<String>? {
        shadowOf(Looper.getMainLooper()).idle()
        return placesShown()?.map { it.name }
    }
}

/**
 * The text the no-results dialog must contain.
 */
private const val NO_RESULTS = "No results found"

/** Shows the places journey in MainActivity's container with the host's places use case and a map positioned at [latitude], [longitude]. */
fun showPlaces(activity: FragmentActivity, baseUrl: String, latitude: String = "52.3740", longitude: String = "4.9000") {
    // Both definitions use override = true, so they replace the journey's own definitions of the
    // same types within PlacesScope.
    loadKoinModules(module {
        scope<PlacesScope> {
            // The host's use case is registered under StringsProvider, the interface HostPlaces
            // implements.
            scoped<StringsProvider>(override = true) { HostPlaces(baseUrl) }
            scoped(override = true) {
                // The map's position comes from the given strings as exact BigDecimals, with a
                // fixed radius.
                PlacesConfiguration.Builder().apply {
                    placesMapScreenConfiguration = PlacesMapScreenConfiguration {
                        this.latitude = BigDecimal(latitude)
                        this.longitude = BigDecimal(longitude)
                        radius = BigDecimal("2")
                    }
                }.build()
            }
        }
    })
    // The journey is shown only after the module is loaded, so the overrides are in place when its
    // scope resolves them.
    showJourneyAlone(activity, PlacesJourney())
}

/** The host's places use case: the bank's branch and ATM locator, signed in as the app is; its places, the refusal, or no connection. */
class HostPlaces(private val baseUrl: String) : StringsProvider {
    override suspend fun execute(placesRequestParameters: PlacesRequestParameters): Any? {
        val p = placesRequestParameters
        // Builds the query from the request's position and radius. When types is present, it is
        // appended comma-joined, so two types a and b give &types=a,b; when it is null, the
        // parameter is left out.
        val query = "latitude=${p.latitude}&longitude=${p.longitude}&radius=${p.radius}" + (p.types?.let { "&types=" + it.joinToString(",") } ?: "")
        val connection = URL("$baseUrl/places/client-api/v2/places?$query").openConnection() as HttpURLConnection
        // Asks for the connection to be closed after each request instead of kept for reuse.
        connection.setRequestProperty("Connection", "close")
        // Copies each of the auth client's token headers onto the request, so it carries the
        // signed-in app's authentication; with null tokens, no header is added.
        Backbase.requireInstance().authClient.authTokens?.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        // Reading responseCode performs the request. An IOException there, as from the unanswered
        // port in the unreachable test, returns a response with the NO_INTERNET error code instead
        // of a list.
        val code = try {
            connection.responseCode
        } catch (e: java.io.IOException) {
            return com.galdalor.android.identity.ApiResult2.ApiResponseResult(
                com.galdalor.android.utils.net.response.Response(e.message, com.galdalor.android.core.errorhandling.ErrorCodes.NO_INTERNET)
            )
        }
        // Any status from 400 up returns the code with the error body's text, or null when there
        // is no error stream.
        if (code >= 400) {
            return com.galdalor.android.identity.ApiResult2.ApiResponseResult(
                com.galdalor.android.utils.net.response.Response(code, connection.errorStream?.bufferedReader()?.readText())
            )
        }
        // A success body is read whole and parsed as a JSON array of Place. The list is returned
        // unwrapped, unlike the two results above.
        val body = connection.inputStream.bufferedReader().readText()
        return Gson().fromJson<List<Place>>(body, object : TypeToken<List<Place>>() {}.type)
    }
}
