package com.zaldedor.mobile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.R as DesignR
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AddressFormValues
import com.galdalor.android.identity.AddressSearchService
import com.galdalor.android.identity.EmptySearchStateStyle
import com.galdalor.android.identity.EmptyState13
import com.galdalor.android.identity.EmptyState8
import com.galdalor.android.identity.LoadingFailedState
import com.galdalor.android.identity.SuccessResult
import com.galdalor.android.identity.UserProfileConfiguration
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.journey.userprofile.R as ProfileR
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The framework user profile's edit postal address screen with its address autocomplete on. */
@OptIn(com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AddressAutocompleteJourneyTest {

    /** She searches an address in the form's search dialog and picks it; the form shows it and saving sends it to the bank. */
    @Test
    fun aSearchedAddressIsPickedAndSaved() = SignedInApp.run {
        // A lambda, so each call fetches the home address again; the wait after OK polls it until
        // the save arrives.
        val home = { JSONObject(hostUserCall("GET", "/me/profile/postal-addresses/home", baseUrl = server.baseUrl())) }
        // Read before the edit, so the test can check that the save leaves the country unchanged.
        val country = home().getString("country")
        showJourney(activity, "editAddress-autocomplete", server.baseUrl())
        val dialog = openSearch(this)
        search(dialog, "alcal")
        waitFor { results(dialog)?.getChildAt(0) }!!.performClick()
        val screen = view(EDIT_ADDRESS_SCREEN)!!
        assertEquals("Calle de Alcalá", waitFor { formText(screen, DesignR.id.address1_inputView).takeIf { it == "Calle de Alcalá" } })
        assertEquals("28014", formText(screen, DesignR.id.zip_inputView))
        // Lets 600 ms of real time pass, then runs the main looper's tasks due within the next
        // second, before OK is tapped.
        Thread.sleep(600); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(ProfileR.id.userProfileJourney_addAddressScreen_okButton)!!.performClick()
        val saved = waitFor { home().takeIf { it.getString("streetName") == "Calle de Alcalá" } }!!
        assertEquals("42", saved.getString("buildingNumber"))
        assertEquals("28014", saved.getString("postalCode"))
        assertEquals(country, saved.getString("country"))
    }

    /** A query that matches nothing shows the empty state; a failed search its error, and its retry searches again. */
    @Test
    fun theSearchShowsNoResultAndRetriesAFailedSearch() = SignedInApp.run {
        showJourney(activity, "editAddress-autocomplete", server.baseUrl())
        val dialog = openSearch(this)
        val state = dialog.findViewById<StateView>(DesignR.id.address_search_no_address_found)!!
        search(dialog, "nowhere")
        assertSame(EmptySearchStateStyle.INSTANCE, waitFor { state.template.takeIf { state.isShown } })
        // The next search returns EmptyState8 and resets the flag, so the retry below searches
        // normally.
        HostAddressSearch.failNext = true
        search(dialog, "atocha")
        // The wait needs the failed template itself, because the empty template from the previous
        // query stays shown until the new result arrives.
        assertSame(LoadingFailedState.INSTANCE, waitFor { state.template.takeIf { it === LoadingFailedState.INSTANCE && state.isShown } })
        state.primaryActionView.performClick()
        // The retry repeats "atocha", which now finds Calle de Atocha.
        assertNotNull(waitFor { results(dialog)?.getChildAt(0)?.let { StartTest.findText(it, "Calle de Atocha, Madrid, Madrid, 28012") } })
    }

    /**
     * Waits until the search field is shown, taps it, then waits for the newest dialog that is
     * showing.
     */
    private fun openSearch(app: SignedInApp): android.app.Dialog {
        val screen = app.waitFor { app.view(EDIT_ADDRESS_SCREEN)?.findViewById<View>(DesignR.id.address_input_search_field)?.takeIf { it.isShown } }!!
        screen.performClick()
        return app.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
    }

    private fun search(dialog: android.app.Dialog, query: String) {
        // False sets the text without submitting it; the dialog reacts to the changed query alone.
        dialog.findViewById<SearchView>(DesignR.id.address_search_view)!!.setQuery(query, false)
    }

    /**
     * Null until the list is shown with at least one row, so waitFor keeps polling.
     */
    private fun results(dialog: android.app.Dialog) =
        dialog.findViewById<RecyclerView>(DesignR.id.address_results)!!.takeIf { it.isShown && it.childCount > 0 }

    /**
     * Throws ClassCastException if the id belongs to any view other than a TextInputLayout.
     */
    private fun formText(screen: View, field: Int) =
        (screen.findViewById<View>(field) as com.google.android.material.textfield.TextInputLayout).editText!!.text.toString()

    companion object {
        const val EDIT_ADDRESS_SCREEN = "com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen"
    }
}

/**
 * The edit postal address screen with the address autocomplete on, as an app that embeds it shows it: [hostEditAddress]
 * with the screen's configuration turning autocomplete on, and the host's address search ([HostAddressSearch]) in the
 * journey's `addressAutocomplete` slot.
 */
fun hostEditAddressAutocomplete(baseUrl: String): Fragment {
    val configuration = UserProfileConfiguration.Builder().apply {
        editPostalAddressScreen = PostalAddressScreenConfiguration {
            screenType = PostalAddressScreenConfiguration.PostalAddressScreenType.EDIT_ADDRESS
            isAutocompleteEnabled = BooleanValueSource.Constant(true)
        }
    }.build()
    // The Koin module is loaded after the fragment is built; override = true replaces any existing
    // AddressSearchService binding, and the factory creates a new HostAddressSearch on each
    // lookup.
    val fragment = hostEditAddress(baseUrl, configuration = configuration)
    loadKoinModules(module { factory<AddressSearchService>(override = true) { HostAddressSearch() } })
    return fragment
}

/** The host's address search: the streets of its address book whose name holds the query. */
class HostAddressSearch : AddressSearchService {
    private val addresses = listOf(
        AddressFormValues("Calle de Alcalá", "42", "Madrid", "Madrid", "28014"),
        AddressFormValues("Calle de Atocha", "10", "Madrid", "Madrid", "28012"),
    )

    /**
     * The failure flag is checked first. Otherwise, no match gives EmptyState13.EMPTY and one or
     * more matches give SuccessResult. For example, "nowhere" matches neither address.
     */
    override suspend fun searchAddressLegacy(query: String): Any? {
        if (failNext) return EmptyState8.INSTANCE.also { failNext = false }
        val found = addresses.filter { it.title.contains(query, ignoreCase = true) }
        return if (found.isEmpty()) EmptyState13.EMPTY else SuccessResult(found)
    }

    companion object {
        /**
         * Volatile because the test thread sets it while the suspend search may read it on another
         * thread.
         */
        @Volatile var failNext = false
    }
}
