package com.zaldedor.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galdalor.android.Backbase
import com.galdalor.android.identity.Contact
import com.galdalor.android.identity.ContactsConfiguration
import com.galdalor.android.identity.ContactsNavigator
import com.galdalor.android.identity.ContactsPage
import com.galdalor.android.identity.ContactsPageOutcome
import com.galdalor.android.identity.ContactsScope
import com.galdalor.android.identity.PageLoader
import com.galdalor.android.identity.PagingRequest
import com.galdalor.android.retail.journey.contacts.ContactAccount
import com.galdalor.android.retail.journey.contacts.ContactsJourney
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import android.os.Looper
import android.widget.EditText
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.galdalor.android.retail.journey.contacts.R as ContactsR
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalNavMenu::class)
/** The contacts journey as an app that embeds it runs it (ana signed in, her contacts at the stand-in's contact manager). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ContactsJourneyTest {

    @Test
    fun listShowsHerContacts() = SignedInApp.run {
        // The list loads asynchronously through HostContacts.fetchContacts, so each name is polled
        // for rather than read once.
        showJourney(activity, "contacts", server.baseUrl())
        assertNotNull(waitFor { textContaining(activity.window.decorView, "Beatriz Gómez") })
        assertNotNull(waitFor { textContaining(activity.window.decorView, "Carlos Ruiz") })
    }

    @Test
    fun searchFindsHerContactsByName() = SignedInApp.run {
        showJourney(activity, "contacts", server.baseUrl())
        val list = view(LIST)!!
        assertNotNull(waitFor { textContaining(list, "Carlos Ruiz") })
        // performIdentifierAction runs the menu item's handler as a tap would, without the toolbar
        // having to lay out its action views.
        list.findViewById<Toolbar>(ContactsR.id.rcj_contactListScreen_toolbar)!!.menu.performIdentifierAction(ContactsR.id.rcj_menu_search_contact, 0)
        val search = screen(SEARCH)!!.requireView()
        // the search field takes the query once its watcher is set
        waitFor { search.findViewById<EditText>(ContactsR.id.rcj_searchScreen_searchBar)!!.takeIf { it.text.isEmpty() } }
        // Idling the main looper runs posted work, such as attaching the text watcher, so the
        // setText below reaches the search rather than being dropped.
        shadowOf(Looper.getMainLooper()).idle()
        search.findViewById<EditText>(ContactsR.id.rcj_searchScreen_searchBar)!!.setText("beat")
        // the found contacts: hers whose names hold the query, and no other
        assertNotNull(waitFor { textContaining(search, "Beatriz Gómez")?.takeIf { textContaining(search, "Carlos Ruiz") == null } })
    }

    @Test
    fun addsAContactWithNameAndIban() = SignedInApp.run {
        val form = openAddForm()
        fillForm(form, "Diego Martín", "ES6000491500051234567892")
        // the form closes and the list shows the new contact, which the bank now holds
        assertNotNull(waitFor { form.takeIf { screen(FORM) == null } })
        assertNotNull(waitFor { textContaining(view(LIST)!!, "Diego Martín") })
        // The bank's record is polled too, because the list may show the new contact before the
        // server has stored it.
        assertEquals("ES6000491500051234567892", waitFor { ibanAtBank("Diego Martín") })
    }

    @Test
    fun anInvalidIbanIsRefusedAsTheFormSays() = SignedInApp.run {
        val form = openAddForm()
        // The test expects the journey's saving-failure message, the form to stay open and no
        // stored contact. In other words, the refusal comes back from the save rather than being
        // caught before submission.
        fillForm(form, "Elena Sanz", "ES0000491500051234567892")
        // The search starts at rootView, so a message shown outside the form's own view hierarchy
        // is found as well.
        assertNotNull(waitFor { textContaining(form.requireView().rootView, activity.getString(ContactsR.string.contacts_contactForm_errors_savingFailure_message)) })
        assertNotNull(screen(FORM))
        assertNull(ibanAtBank("Elena Sanz"))
    }

    @Test
    fun editsAContactFromItsDetails() = SignedInApp.run {
        val details = openDetails("Carlos Ruiz")
        details.requireView().findViewById<Toolbar>(ContactsR.id.rcj_contactDetailsScreen_toolbar)!!.menu
            .performIdentifierAction(ContactsR.id.rcj_menu_edit_contact, 0)
        val form = screen(FORM)!!
        // Reaching the field through the TextInputLayout's editText does not depend on the id of
        // the inner EditText.
        val name = form.requireView().findViewById<TextInputLayout>(ContactsR.id.rcj_contactFormScreen_nameLayout)!!.editText!!
        // the form opens on the contact's name
        assertNotNull(waitFor { name.takeIf { it.text.toString() == "Carlos Ruiz" } })
        name.setText("Carlos Ruiz Pérez")
        // The submit button is only clicked once the form has enabled it after the name change.
        waitFor { form.requireView().findViewById<View>(ContactsR.id.rcj_contactFormScreen_submitButton)!!.takeIf { it.isEnabled } }!!.performClick()
        // the details show the new name, which the bank now holds with the same IBAN
        assertNotNull(waitFor { textContaining(details.requireView(), "Carlos Ruiz Pérez") })
        assertEquals("ES7921000813610123456789", waitFor { ibanAtBank("Carlos Ruiz Pérez") })
        // The old name must be gone from the bank, which shows that the update replaced the entry
        // instead of adding a second one.
        assertNull(ibanAtBank("Carlos Ruiz"))
    }

    @Test
    fun deletesAContactFromItsDetails() = SignedInApp.run {
        val details = openDetails("Beatriz Gómez")
        details.requireView().findViewById<Toolbar>(ContactsR.id.rcj_contactDetailsScreen_toolbar)!!.menu
            .performIdentifierAction(ContactsR.id.rcj_menu_delete_contact, 0)
        (waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // back on the list, which no longer shows her; the bank no longer holds her
        assertNotNull(waitFor { textContaining(view(LIST) ?: return@waitFor null, "Carlos Ruiz") })
        // The assertion holds only if the block yields nothing for the whole 3000 limit, so the
        // deleted name must never reappear during that time.
        assertNull(waitFor(3000) { textContaining(view(LIST)!!, "Beatriz Gómez") })
        assertFalse(server.contactsOf(server.bank.userByName("ana")).containsKey("Beatriz Gómez"))
    }

    private fun SignedInApp.openDetails(name: String): Fragment {
        showJourney(activity, "contacts", server.baseUrl())
        waitFor { textContaining(view(LIST)!!, name) }!!.performClick()
        // The details screen may fill in after it opens, so the returned fragment is only handed
        // back once its view shows the name.
        return screen(DETAILS)!!.also { assertNotNull(waitFor { textContaining(it.requireView(), name) }) }
    }

    private fun SignedInApp.openAddForm(): Fragment {
        showJourney(activity, "contacts", server.baseUrl())
        val list = view(LIST)!!
        // The add action is only triggered after a known contact shows, so the form opens over a
        // loaded list.
        assertNotNull(waitFor { textContaining(list, "Carlos Ruiz") })
        list.findViewById<Toolbar>(ContactsR.id.rcj_contactListScreen_toolbar)!!.menu.performIdentifierAction(ContactsR.id.rcj_menu_add_contact, 0)
        return screen(FORM)!!
    }

    private fun SignedInApp.fillForm(form: Fragment, name: String, iban: String) {
        val root = form.requireView()
        root.findViewById<TextInputLayout>(ContactsR.id.rcj_contactFormScreen_nameLayout)!!.editText!!.setText(name)
        // The IBAN field is found by its tag, the identifier type, rather than by an id.
        root.findViewWithTag<TextInputLayout>(ContactAccount.Identifier.Type.IBAN).editText!!.setText(iban)
        waitFor { root.findViewById<View>(ContactsR.id.rcj_contactFormScreen_submitButton)!!.takeIf { it.isEnabled } }!!.performClick()
    }

    /** The IBAN of ana's contact [name] at the stand-in's contact manager, or null. */
    private fun SignedInApp.ibanAtBank(name: String): String? =
        server.contactsOf(server.bank.userByName("ana"))[name]

    companion object {
        const val LIST = "com.galdalor.android.retail.journey.contacts.list.ContactListScreen"
        const val FORM = "com.galdalor.android.retail.journey.contacts.form.ContactFormScreen"
        const val SEARCH = "com.galdalor.android.retail.journey.contacts.search.ContactSearchScreen"
        const val DETAILS = "com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen"
    }
}

/** The shown text view under [root] whose text holds [text]. */
fun textContaining(root: View, text: String): TextView? {
    // The visibility check applies only to the matching TextView, but View.isShown also requires
    // every ancestor to be visible, so text inside a hidden group is skipped.
    if (root.isShown && root is TextView && root.text.contains(text)) return root
    // The search is depth-first in child order and returns the first match. A second view holding
    // the same text is never reached.
    if (root is ViewGroup) for (i in 0 until root.childCount) textContaining(root.getChildAt(i), text)?.let { return it }
    return null
}

/**
 * Shows the host fragment of the framework journey [name] in MainActivity's container, as an app that embeds it would,
 * handing in what the app leaves at its defaults: the journey's configuration (its own defaults) and its use case (contacts
 * from the stand-in at [baseUrl]).
 */
fun showJourney(activity: FragmentActivity, name: String, baseUrl: String) {
    // Branches whose helpers show their journey themselves return at once. The `.let { }` turns
    // their results into Unit to fit this function's return type.
    val journey = when (name) {
        "contacts" -> ContactsJourney().also {
            // The override flags replace any navigator and configuration already bound in
            // ContactsScope. The journey then reads and writes through HostContacts against
            // baseUrl.
            loadKoinModules(module {
                scope<ContactsScope> {
                    scoped<ContactsNavigator>(override = true) { HostContacts(baseUrl) }
                    scoped(override = true) { ContactsConfiguration.Builder().build() }
                }
            })
        }
        "notifications" -> notificationsJourney(activity)
        "insights" -> insightsJourney(activity.application)
        "workspaceSelector" -> hostWorkspaceSelector()
        "workspaceSwitcher" -> return hostWorkspaceSwitcher(activity)
        "dashboard" -> hostDashboard()
        "workspaceSelector-default" -> hostWorkspaceSelector(com.galdalor.android.identity.UseCaseRegistry.getDataRepository())
        "upcomingPayments" -> return showUpcomingPayments(activity, baseUrl)
        "places" -> return showPlaces(activity, baseUrl)
        "rtc" -> return showLiveChat(activity).let { }
        "changeCreditLimit" -> return showChangeCreditLimit(activity, "card-1").let { } // ana's credit card
        "userprofile" -> hostUserProfile(baseUrl)
        "password" -> hostNewPassword(baseUrl)
        "addEmail" -> hostAddEmail(baseUrl)
        "addPhone" -> hostAddPhone(baseUrl)
        "changePassword" -> hostChangePassword(baseUrl)
        "editAddress" -> hostEditAddress(baseUrl)
        "editAddress-autocomplete" -> hostEditAddressAutocomplete(baseUrl)
        "localeSelector" -> hostLocaleSelector(activity, com.galdalor.android.retail.journey.locale_selector.LocaleSelectorJourney.Mode.CHANGE)
        "localeSelector-select" -> hostLocaleSelector(activity, com.galdalor.android.retail.journey.locale_selector.LocaleSelectorJourney.Mode.SELECT)
        "editAddress-default" -> hostEditAddress(baseUrl, com.galdalor.android.identity.UseCaseRegistry.getActionUseCase())
        "addEmail-default" -> hostAddEmail(baseUrl, com.galdalor.android.identity.UseCaseRegistry.getActionUseCase())
        "userprofile-default" -> hostUserProfile(baseUrl, com.galdalor.android.identity.UseCaseRegistry.getActionUseCase())
        "userprofile-navigation" -> hostUserProfileNavigation(baseUrl)
        "editEmail-default" -> hostEditScreen(baseUrl, "com.galdalor.android.identity.journey.userprofile.email.edit.EditEmailScreen", "email")
        "editPhone-default" -> hostEditScreen(baseUrl, "com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen", "mobile")
        else -> error("no journey $name")
    }
    // Only the branches that produce a fragment reach this point.
    showJourneyAlone(activity, journey)
}

/**
 * Shows [journey] by itself in MainActivity's container: the app's navigation host there, which the activity keeps
 * using, is hidden in the same transaction (not removed) and shows again once the journey that hid it is taken off (its
 * way out, or a pop). With [backStack] the showing goes on the activity's back stack under that name.
 */
fun showJourneyAlone(activity: FragmentActivity, journey: Fragment, backStack: String? = null) {
    val manager = activity.supportFragmentManager
    // Running pending transactions first means the navigation host exists in the manager and its
    // hidden state is current before it is checked.
    manager.executePendingTransactions()
    // first() throws if no NavHostFragment has been added yet.
    val app = manager.fragments.filterIsInstance<NavHostFragment>().first()
    val transaction = manager.beginTransaction().add(id("appContent"), journey)
    // If the app is already hidden, for example by an earlier journey, no second callback is
    // registered. The app then shows again only when the journey that hid it is destroyed.
    if (!app.isHidden) {
        transaction.hide(app)
        // Passing false for recursive means only fragments owned directly by this manager trigger
        // the callback, not fragments nested inside the journey.
        manager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f !== journey) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                // Committing after state is saved would throw, and showing a removed fragment has
                // no effect, so either case leaves the app hidden.
                if (!fm.isDestroyed && !fm.isStateSaved && app.isAdded) fm.beginTransaction().show(app).commit()
            }
        }, false)
    }
    // commitNow cannot be combined with addToBackStack, so the back-stack case commits
    // asynchronously.
    if (backStack == null) transaction.commitNow() else transaction.addToBackStack(backStack).commit()
}

/** The host's contacts use case: the contact manager's REST calls, signed in as the app is. */
class HostContacts(private val baseUrl: String) : ContactsNavigator {

    private fun call(method: String, path: String, body: JSONObject? = null): Pair<HttpURLConnection, String> {
        // Each path is appended to the contacts collection, for example "/{id}" or a query string
        // starting with "?".
        val connection = URL("$baseUrl/contact-manager/client-api/v2/contacts$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The auth client's current tokens are sent as request headers, so the calls carry the
        // same session as the app.
        Backbase.requireInstance().authClient.authTokens?.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // Reading inputStream throws for status 400 and above, so the error body is read from
        // errorStream instead. A missing stream yields an empty text.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection to (stream?.bufferedReader()?.readText().orEmpty())
    }

    private fun contact(o: JSONObject) = Contact(
        o.getString("id"),
        o.getString("name"),
        ContactAccount.ContactAccountBuilder().apply {
            // The accounts array is optional, and no accounts give an empty identifier list. Each
            // account is read through its "IBAN" field and typed as an IBAN.
            identifiers = (0 until (o.optJSONArray("accounts")?.length() ?: 0)).map {
                ContactAccount.Identifier(o.getJSONArray("accounts").getJSONObject(it).getString("IBAN"), ContactAccount.Identifier.Type.IBAN)
            }
        }.build(),
    )

    override suspend fun fetchContacts(paginationRequestModel: PagingRequest): Any? {
        // A request without a loader asks for the first page.
        val page = paginationRequestModel.pageLoader ?: PageLoader.FIRST_PAGE
        val query = URLEncoder.encode(paginationRequestModel.searchQuery.orEmpty(), "UTF-8")
        val (connection, text) = call("GET", "?from=${page.from}&size=${page.size}&query=$query")
        // Any status other than 200 becomes a Failure carrying the response body.
        if (connection.responseCode != 200) return ContactsPageOutcome.Failure(text)
        val items = JSONArray(text)
        // The X-Total-Count header must be present, because its value bounds the paging.
        val total = connection.getHeaderField("X-Total-Count").toInt()
        return ContactsPageOutcome.Success(ContactsPage.Builder().apply {
            contacts = (0 until items.length()).map { contact(items.getJSONObject(it)) }
            // Here from counts pages. For example, with size 20 and a total of 45, page 0 gives 20
            // < 45 and so page 1 follows. Page 1 gives 40 < 45 and so page 2 follows. Page 2 gives
            // 60 ≥ 45, so there is no next cursor.
            nextPageCursor = if ((page.from + 1) * page.size < total) PageLoader(page.from + 1, page.size) else null
        }.build())
    }

    /**
     * Any status other than 200, including not found, gives null rather than an error.
     */
    override suspend fun fetchContact(str: String): Any? =
        call("GET", "/$str").let { (connection, text) -> if (connection.responseCode == 200) contact(JSONObject(text)) else null }

    override suspend fun addContact(contact: Contact): Any? = call("POST", "", body(contact)).let { (connection, text) ->
        check(connection.responseCode == 201) { text }
        // Only the id comes from the server. The name and account are those that were sent.
        Contact(JSONObject(text).getString("id"), contact.name, contact.account)
    }

    override suspend fun updateContact(contactId: String, contact: Contact): Any? =
        call("PUT", "/$contactId", body(contact)).let { (connection, text) ->
            check(connection.responseCode == 200) { text }
            // Unlike addContact, the result is read back entirely from the server's reply.
            contact(JSONObject(text))
        }

    override suspend fun removeContact(contactId: String): Any? =
        call("DELETE", "/$contactId").let { (connection, text) -> check(connection.responseCode == 204) { text } }

    /**
     * Each account is keyed by its identifier type's name. An IBAN account therefore reads back
     * through contact() only while that name is "IBAN".
     */
    private fun body(contact: Contact) = JSONObject().put("name", contact.name).put(
        "accounts",
        JSONArray(contact.account.identifiers.map { JSONObject().put(it.type.name, it.value) }),
    )
}
