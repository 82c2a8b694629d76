/*
 * Drives the pockets journey end to end under Robolectric. showPockets binds the journey's Koin
 * scope to classes that serve its use cases through HTTP calls to the app's configured API root,
 * and the tests then tap through the screens and check both the views and the server's state. All
 * of these calls go through callBank, which sends the session's tokens and returns the status with
 * the parsed JSON. The use case classes turn the expected success status into the journey's model
 * types and any other status into an ApiResult2.ApiResponseResult. Tests find screens by fragment
 * class name, so helpers must run in journey order: tutorial, overview, create steps, details,
 * money forms.
 */
package com.zaldedor.mobile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.galdalor.android.design.amount.input.InputAmountView
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import java.time.ZoneOffset
import org.junit.Assert.assertFalse
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.galdalor.android.Backbase
import com.galdalor.android.identity.ApiResult2
import com.galdalor.android.identity.ClosePocketRequestParams
import com.galdalor.android.identity.CurrencyAmount
import com.galdalor.android.identity.CurrencyInfo
import com.galdalor.android.identity.OtpDataSource
import com.galdalor.android.identity.OtpForm
import com.galdalor.android.identity.CreatePocketPostRequestParams
import com.galdalor.android.identity.Pocket
import com.galdalor.android.identity.PocketGoal
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.PocketsModuleDeclaration
import com.galdalor.android.identity.PocketsScope
import com.galdalor.android.retail.journey.pockets.PocketsJourney
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.Realm
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.galdalor.android.client.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.identity.Amount4
import com.galdalor.android.identity.LogFormatter
import com.galdalor.android.identity.PaymentFetcher
import com.galdalor.android.identity.PocketPaymentOrder
import com.galdalor.android.identity.PocketsTransactionsUseCase
import com.galdalor.android.identity.TransactionGetRequestParameters
import com.galdalor.android.identity.TransactionItem3
import com.galdalor.android.retail.journey.pockets.transactions.dtos.CreditDebitIndicatorItem
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.Currency
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.pockets.R as PocketsR

/**
 * The pockets journey as an app that embeds it shows it: its host fragment in MainActivity's container, the journey's
 * module loaded, and in the PocketsScope slots a configuration in euros and, unless [pockets] is null (the app's own
 * slot then), the host's pockets use case.
 */
fun showPockets(activity: FragmentActivity, pockets: OtpDataSource? = StandInPockets()) {
    // The second module's definitions are each marked override, so they replace any definition of
    // the same type that the journey's own declaration puts in PocketsScope. The journey therefore
    // reads its pockets, transactions, arrangements and payments through the classes below.
    loadKoinModules(listOf(module(override = true, moduleDeclaration = PocketsModuleDeclaration()), module {
        scope<PocketsScope> {
            scoped(override = true) {
                PocketsJourneyConfiguration.Builder().apply {
                    // Amounts on the journey's screens are formatted in euros.
                    // Currency.getInstance would throw for a code it does not know.
                    currencyInfo = CurrencyInfo.Builder().apply { currency = Currency.getInstance("EUR") }.build()
                }.build()
            }
            // With a null pockets argument, neither this binding nor the transactions one on the
            // next line is made. The journey is then left with whatever the app registered, which
            // the loading-failure test depends on.
            if (pockets != null) scoped(override = true) { pockets }
            if (pockets != null) scoped<PocketsTransactionsUseCase>(override = true) { StandInPocketTransactions() }
            // Arrangements and payments are rebound on every call, whether or not pockets is null.
            scoped<LogFormatter>(override = true) { StandInArrangements() }
            scoped<PaymentFetcher>(override = true) { StandInPocketPayments() }
        }
    }))
    showJourneyAlone(activity, PocketsJourney())
}

/**
 * The host's pockets use case (no pockets client exists): the signed-in user's pockets on the stand-in server, asked
 * with the app's session. [fetchData] answers a list of [Pocket], or an error result.
 */
class StandInPockets : OtpDataSource {
    /**
     * Every pockets call shares one base path, and path is appended to it. For example,
     * call("DELETE", "/p1") requests .../v2/pockets/p1. A non-null reply body must be a JSON
     * object, because Gson's asJsonObject throws on any other element.
     */
    private fun call(method: String, path: String = "", body: JsonObject? = null): Pair<Int, JsonObject?> =
        callBank(method, "/arrangement-manager/client-api/v2/pockets$path", body).let { (code, json) -> code to json?.asJsonObject }

    /**
     * The amount is kept as the JSON string, so its scale is whatever the server sent, for example
     * "300.00".
     */
    private fun amount(o: JsonObject) = CurrencyAmount.Builder().apply {
        amount = o["amount"].asString
        currencyCode = o["currencyCode"].asString
    }.build()

    /**
     * The fields are passed positionally in the order the Pocket constructor expects. goal and
     * each of its three parts may be missing and then become null. A deadline must be an ISO date
     * such as 2025-06-30 for LocalDate.parse.
     */
    private fun pocket(o: JsonObject) = Pocket(
        o["id"].asString, o["arrangementId"].asString, o["name"].asString, o["icon"].asString, amount(o["balance"].asJsonObject),
        o["goal"]?.asJsonObject?.let { g ->
            PocketGoal(g["amountCurrency"]?.let { amount(it.asJsonObject) }, g["progress"]?.asBigDecimal, g["deadline"]?.let { LocalDate.parse(it.asString) })
        },
    )

    /**
     * A 200 reply must be an object with a "pockets" array, which is mapped element by element.
     * Any other status gives the error result instead of a list.
     */
    override suspend fun fetchData(): Any? {
        val (code, json) = call("GET")
        return if (code == 200) json!!["pockets"].asJsonArray.map { pocket(it.asJsonObject) } else ApiResult2.ApiResponseResult()
    }

    /** Creates the pocket; answers it, or an error result. */
    override suspend fun sendRequest(otpRequest: CreatePocketPostRequestParams): Any? {
        // Only the goal's amount and deadline are sent, and progress is never posted. A goal with
        // neither part is sent as an empty object.
        val goal = otpRequest.goal?.let { g ->
            JsonObject().apply {
                g.amountCurrency?.let { a -> add("amountCurrency", JsonObject().apply { addProperty("amount", a.amount); addProperty("currencyCode", a.currencyCode) }) }
                g.deadline?.let { addProperty("deadline", it.toString()) }
            }
        }
        // The "goal" key is added only when the request carries a goal. A skipped goal therefore
        // reaches the server with no goal at all, which the skip test checks through fetchData.
        val (code, json) = call("POST", body = JsonObject().apply {
            addProperty("name", otpRequest.name)
            addProperty("icon", otpRequest.icon)
            goal?.let { add("goal", it) }
        })
        // Only 201 Created counts as success, and the reply body must be the new pocket's object.
        return if (code == 201) pocket(json!!) else ApiResult2.ApiResponseResult()
    }

    /**
     * Every form submission answers the error result; nothing is sent to the server.
     */
    override suspend fun submitForm(otpForm: OtpForm): Any? = ApiResult2.ApiResponseResult()

    /** Closes the pocket; answers Unit, or an error result (a pocket that holds money is refused). */
    override suspend fun verifyCode(closePocketRequestParams: ClosePocketRequestParams): Any? =
        if (call("DELETE", "/" + closePocketRequestParams.pocketId).first == 204) Unit else ApiResult2.ApiResponseResult()
}

/** A call to the stand-in server with the app's session: the status and the JSON answer. */
private fun callBank(method: String, path: String, body: JsonObject? = null): Pair<Int, JsonElement?> {
    // Builds the URL from the configured API root plus path and copies every session token into a
    // request header. It writes the JSON body if there is one, then reads the reply. The call
    // blocks the calling thread.
    val backbase = Backbase.requireInstance()
    val c = URL(backbase.configuration.experienceConfiguration.apiRoot + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    // Each entry of authTokens becomes a header with the same name and value. When authTokens is
    // null, no header is sent.
    backbase.authClient.authTokens?.forEach { (k, v) -> c.setRequestProperty(k, v) }
    // doOutput must be set before the output stream is opened. The Content-Type header tells the
    // server to read the bytes as JSON.
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
    }
    // Reading responseCode sends the request. Statuses below 400 are read from inputStream and the
    // rest from errorStream, which can be null when there is no body. In that case answer is null.
    val answer = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText()
    // A missing or blank body gives null JSON. For example, a DELETE answered 204 with no body
    // returns (204, null), which verifyCode only checks by status.
    return c.responseCode to answer?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
}

/** The host's pocket transactions use case: a page of the pocket's transactions on the stand-in server. */
class StandInPocketTransactions : PocketsTransactionsUseCase {
    /**
     * Asks for one page, starting at r.from and holding r.size items, of the pocket's
     * transactions. Any status other than 200 gives the error result.
     */
    override suspend fun send(requestComponents: TransactionGetRequestParameters): Any? {
        val r = requestComponents
        val (code, json) = callBank("GET", "/arrangement-manager/client-api/v2/pockets/${r.arrangementId}/transactions?from=${r.from}&size=${r.size}")
        if (code != 200) return ApiResult2.ApiResponseResult()
        // A 200 reply must be a top-level JSON array, and each element becomes one
        // TransactionItem3.
        return json!!.asJsonArray.map { it.asJsonObject }.map { t ->
            val amount = t["transactionAmountCurrency"].asJsonObject
            // The arguments are positional, so their order must follow the TransactionItem3
            // constructor. Only "CRDT" maps to CREDIT, and any other indicator maps to DEBIT.
            // Optional JSON fields that are absent become null, and the fields not taken from the
            // reply are null or an empty map.
            TransactionItem3(
                t["id"].asString, t["arrangementId"].asString, t["description"].asString, null, t["typeGroup"].asString,
                t["type"].asString, t["state"].asString, LocalDate.parse(t["bookingDate"].asString),
                if (t["creditDebitIndicator"].asString == "CRDT") CreditDebitIndicatorItem.CREDIT else CreditDebitIndicatorItem.DEBIT,
                Amount4(amount["amount"].asBigDecimal, amount["currencyCode"].asString), t["reference"]?.asString, t["category"]?.asString,
                null, null, null, null, null, null, null, null, null, null, null, t["counterPartyName"]?.asString, null, null, null,
                null, null, null, null, null, null, null, null, t["runningBalance"]?.asBigDecimal, null, null, emptyMap(),
            )
        }
    }
}

/** The host's pockets arrangements use case: the signed-in user's accounts on the stand-in server. */
class StandInArrangements : LogFormatter {
    /**
     * Maps each account in a 200 reply to a ProductSummaryItem with an empty legal entity set.
     * Every field but id may be absent and then stays null. Note that the BBAN key is read in
     * capitals.
     */
    override suspend fun getArrangements(): Any {
        val (code, json) = callBank("GET", "/arrangement-manager/client-api/v2/productsummary/context/arrangements")
        if (code != 200) return ApiResult2.ApiResponseResult()
        return json!!.asJsonArray.map { it.asJsonObject }.map { a ->
            ProductSummaryItem.Builder().withId(a["id"].asString).withLegalEntityIds(setOf()).withName(a["name"]?.asString).withBban(a["BBAN"]?.asString)
                .withCurrency(a["currency"]?.asString).withProductKindName(a["productKindName"]?.asString)
                .withAvailableBalance(a["availableBalance"]?.asBigDecimal).build()
        }
    }
}

/** The host's pockets payments use case: money moved between an account and a pocket on the stand-in server. */
class StandInPocketPayments : PaymentFetcher {
    /**
     * Posts one transfer for the pocket in the order. direction is OUT when the originator account
     * is the receiver, that is when money leaves the pocket, and IN otherwise. On 201 the raw
     * reply JSON is answered, not a model type.
     */
    override suspend fun fetchValue(order: PocketPaymentOrder): Any? {
        val (code, json) = callBank("POST", "/arrangement-manager/client-api/v2/pockets/${order.involvedPocket.id}/transfers", JsonObject().apply {
            addProperty("accountId", order.originatorAccount.id)
            addProperty("amount", order.amount.amount)
            addProperty("direction", if (order.originatorAccount.isReceiver) "OUT" else "IN")
        })
        return if (code == 201) json else ApiResult2.ApiResponseResult()
    }
}

/**
 * Each test runs inside SignedInApp.run, optionally with a realm. The Realm.AUT tests expect a
 * user with no pockets, while the default realm's user has a "Summer trip" pocket.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PocketsJourneyTest {

    /**
     * The tutorial must be passed on every fresh showPockets before the overview exists, so
     * callers that start the journey themselves click its action too.
     */
    private fun SignedInApp.overview(): View {
        showPockets(activity)
        // the journey's first start shows its tutorial once; its action leads on to the overview
        screen(TUTORIAL)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_tutorialScreen_nextAction)!!.performClick()
        return screen(OVERVIEW)!!.requireView()
    }

    @Test
    fun overviewListsHerPockets() = SignedInApp.run {
        // The default realm's user owns "Summer trip", so its row must be in the overview's list.
        val overview = overview()
        val row = row(overview, PocketsR.id.pocketsJourney_overviewScreen_pocketList, "Summer trip")
        assertNotNull(row)
        // 300 of a 1500 goal
        assertNotNull(StartTest.findText(row!!, "20%"))
    }

    @Test
    fun withoutPocketsTheOverviewOffersTheFirst() = SignedInApp.run(Realm.AUT) {
        // The button can be attached before the empty pockets list has loaded, so waitFor retries
        // until it is actually shown.
        val overview = overview()
        assertNotNull(waitFor { overview.findViewById<View>(PocketsR.id.pocketsJourney_overviewScreen_newPocketButton)!!.takeIf { it.isShown } })
    }

    @Test
    fun theTutorialShowsOnceByItselfAndAgainFromTheOverview() = SignedInApp.run(Realm.AUT) {
        // without pockets the toolbar's icon is the tutorial's; its action leads back to the overview
        overview().findViewById<View>(PocketsR.id.pocketsJourney_overviewScreen_toolbar_rightIcon)!!.performClick()
        // The tutorial opened from the toolbar uses the same next action as on a first start, and
        // it returns to the overview rather than opening a new one.
        screen(TUTORIAL)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_tutorialScreen_nextAction)!!.performClick()
        assertNotNull(screen(OVERVIEW))
        // left and opened again, the journey starts on the overview
        activity.supportFragmentManager.run { beginTransaction().remove(fragments.first { it is PocketsJourney }).commitNow() }
        showPockets(activity)
        assertNotNull(screen(OVERVIEW))
        // The new journey instance does not open the tutorial again, so the seen state outlives
        // the journey fragment.
        assertNull(findFragment(activity.supportFragmentManager, TUTORIAL))
    }

    @Test
    fun withoutAHostUseCaseTheOverviewShowsTheLoadingFailure() = SignedInApp.run {
        // With no pockets use case bound here, loading the overview is expected to fail and show
        // the edge-case view.
        showPockets(activity, pockets = null)
        screen(TUTORIAL)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_tutorialScreen_nextAction)!!.performClick()
        assertNotNull(waitFor { view(OVERVIEW)?.findViewById<View>(PocketsR.id.pocketsJourney_overviewScreen_edgeCaseView)?.takeIf { it.isShown } })
    }

    /** From the overview with her pockets, the toolbar's create action opens the first create step. */
    private fun SignedInApp.createStep(): View {
        val overview = overview()
        // Waiting for a row ensures the pockets have loaded. Without pockets, the same toolbar
        // icon opens the tutorial instead of the create steps.
        assertNotNull(row(overview, PocketsR.id.pocketsJourney_overviewScreen_pocketList, "Summer trip"))
        overview.findViewById<View>(PocketsR.id.pocketsJourney_overviewScreen_toolbar_rightIcon)!!.performClick()
        return screen(CREATE_NAME)!!.requireView()
    }

    @Test
    fun createsAPocketWithANameAnImageAndAGoal() = SignedInApp.run {
        var step = createStep()
        // the image, from the picker
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_img)!!.performClick()
        // Clicking the image opens the default pocket picker as a screen of its own.
        val picker = screen(PICKER)!!.requireView()
        val travel = activity.getString(PocketsR.string.pockets_create_nameAndIcon_labels_name_default_travel)
        clickText(row(picker, PocketsR.id.pocketsJourney_defaultPocketPickerScreen_itemsContainer, travel))
        // After the pick, the name step is shown again. Its view is looked up anew and must be
        // attached before text is typed into it.
        step = waitFor { view(CREATE_NAME)?.takeIf { it.isAttachedToWindow } }!!
        step.findViewById<EditText>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput)!!.setText("New bike")
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nextAction)!!.performClick()
        // the goal
        val goal = screen(CREATE_GOAL)!!.requireView()
        // The goal amount is set as a number in the journey's currency, euros here.
        goal.findViewById<InputAmountView>(PocketsR.id.pocketsJourney_createPocketGoalScreen_inputAmount)!!.setAmount(BigDecimal("800"))
        goal.findViewById<View>(PocketsR.id.pocketsJourney_createPocketGoalScreen_nextAction)!!.performClick()
        // the review confirms it; the overview lists it
        val review = screen(CREATE_REVIEW)!!.requireView()
        assertNotNull(StartTest.findText(review, "New bike"))
        review.findViewById<View>(PocketsR.id.pocketsJourney_pocketCreationReviewScreen_confirmAction)!!.performClick()
        // the success screen opens the new pocket's details
        val toolbar = details().findViewById<Toolbar>(PocketsR.id.pocketsJourney_pocketDetailsScreen_toolbar)!!
        assertEquals("New bike", toolbar.title)
        // its title reads on the toolbar's surface colour
        val title = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>().single { it.text == "New bike" }
        // The toolbar title's text colour must contrast with the colour behind it by a ratio of at
        // least 4.5 to 1.
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, colourBehind(title)) >= 4.5)
        // A fresh StandInPockets reads the server directly, so the checks that follow see what was
        // stored, not what the screens show.
        val created = runBlocking { StandInPockets().fetchData() as List<*> }.filterIsInstance<Pocket>().single { it.name == "New bike" }
        assertEquals("travel", created.icon)
        // compareTo ignores scale, so a stored "800.00" still equals 800. BigDecimal.equals would
        // treat 800 and 800.00 as different.
        assertEquals(0, BigDecimal("800").compareTo(BigDecimal(created.goal!!.amountCurrency!!.amount)))
    }

    /** The first step named [name], its next action tapped: the goal step. */
    private fun SignedInApp.goalStep(name: String): View {
        // Starts from the overview through createStep, so the default realm's pockets must load
        // first.
        val step = createStep()
        step.findViewById<EditText>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput)!!.setText(name)
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nextAction)!!.performClick()
        return screen(CREATE_GOAL)!!.requireView()
    }

    @Test
    fun skippingTheGoalCreatesAPocketWithoutOne() = SignedInApp.run {
        val goal = goalStep("Rainy day")
        // Skip is a toolbar menu item, triggered through its id rather than by a view click.
        goal.findViewById<Toolbar>(PocketsR.id.pocketsJourney_createPocketGoalScreen_toolbar)!!.menu
            .performIdentifierAction(PocketsR.id.pocketsJourney_createPocketGoalMenu_skipButton, 0)
        // the review says there is no amount and no deadline
        val review = screen(CREATE_REVIEW)!!.requireView()
        assertNotNull(StartTest.findText(review, activity.getString(PocketsR.string.pockets_create_review_labels_goal_noAmountTitle)))
        assertNotNull(StartTest.findText(review, activity.getString(PocketsR.string.pockets_create_review_labels_goal_noDate)))
        review.findViewById<View>(PocketsR.id.pocketsJourney_pocketCreationReviewScreen_confirmAction)!!.performClick()
        details()
        val created = runBlocking { StandInPockets().fetchData() as List<*> }.filterIsInstance<Pocket>().single { it.name == "Rainy day" }
        assertNull(created.goal)
    }

    @Test
    fun aPickedDeadlineIsTheGoalsAndACancelledPickLeavesNone() = SignedInApp.run {
        val goal = goalStep("Deadline")
        val switch = goal.findViewById<CompoundButton>(PocketsR.id.pocketsJourney_createPocketGoalScreen_deadlineEnableSwitch)!!
        val screen = screen(CREATE_GOAL)!!
        // switched on, the picker opens; cancelled, the switch goes off again
        switch.performClick()
        // The picker is added asynchronously, so waitFor retries until the tag resolves.
        var picker = waitFor { screen.childFragmentManager.findFragmentByTag("deadline-dead-picker") as? DialogFragment }!!
        picker.dialog!!.cancel()
        // Idling the main looper lets the cancel callbacks run before the switch is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
        // switched on again and confirmed, the picker's first day (tomorrow) is the deadline
        switch.performClick()
        // The cancelled picker's fragment may still answer to the tag, so the wait also requires a
        // dialog that is showing.
        picker = waitFor { (screen.childFragmentManager.findFragmentByTag("deadline-dead-picker") as? DialogFragment)?.takeIf { it.dialog?.isShowing == true } }!!
        // Confirming without choosing keeps the picker's preselected day, which the assertion
        // below expects to be tomorrow.
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(switch.isChecked)
        goal.findViewById<View>(PocketsR.id.pocketsJourney_createPocketGoalScreen_nextAction)!!.performClick()
        screen(CREATE_REVIEW)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_pocketCreationReviewScreen_confirmAction)!!.performClick()
        details()
        val created = runBlocking { StandInPockets().fetchData() as List<*> }.filterIsInstance<Pocket>().single { it.name == "Deadline" }
        // The expected day is computed on the UTC calendar, not the device's zone.
        assertEquals(LocalDate.now(ZoneOffset.UTC).plusDays(1), created.goal!!.deadline)
    }

    @Test
    fun aRefusedCreateShowsTheFailureDialogAndStaysOnTheReview() = SignedInApp.run {
        // a host use case whose create call is refused
        val refusing = object : OtpDataSource by StandInPockets() {
            override suspend fun sendRequest(otpRequest: CreatePocketPostRequestParams): Any? = ApiResult2.ApiResponseResult()
        }
        showPockets(activity, refusing)
        screen(TUTORIAL)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_tutorialScreen_nextAction)!!.performClick()
        val overview = screen(OVERVIEW)!!.requireView()
        assertNotNull(row(overview, PocketsR.id.pocketsJourney_overviewScreen_pocketList, "Summer trip"))
        overview.findViewById<View>(PocketsR.id.pocketsJourney_overviewScreen_toolbar_rightIcon)!!.performClick()
        val step = screen(CREATE_NAME)!!.requireView()
        step.findViewById<EditText>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput)!!.setText("Refused")
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nextAction)!!.performClick()
        screen(CREATE_GOAL)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_createPocketGoalScreen_nextAction)!!.performClick()
        val confirm = screen(CREATE_REVIEW)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_pocketCreationReviewScreen_confirmAction)!!
        confirm.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertNotNull(dialog)
        // After the failure, the confirm action stays enabled and the review stays in place, so
        // the same pocket can be confirmed again.
        assertTrue(confirm.isEnabled)
        assertNotNull(findFragment(activity.supportFragmentManager, CREATE_REVIEW))
        // The server is read to show that no pocket named "Refused" was stored.
        assertTrue(runBlocking { StandInPockets().fetchData() as List<*> }.filterIsInstance<Pocket>().none { it.name == "Refused" })
    }

    @Test
    fun anEmptyNameIsRefused() = SignedInApp.run {
        val step = createStep()
        // A name made only of spaces counts as empty.
        step.findViewById<EditText>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput)!!.setText("   ")
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nextAction)!!.performClick()
        // Idling lets the name validation run before the error state is read.
        shadowOf(Looper.getMainLooper()).idle()
        val input = step.findViewById<TextInputLayout>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nameInput)!!
        assertTrue(input.isErrorEnabled)
        assertNull(findFragment(activity.supportFragmentManager, CREATE_GOAL))
        // a name typed afterwards clears the error and goes on
        step.findViewById<EditText>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput)!!.setText("Named")
        // Typing a name clears the error after the main looper runs, before next is tapped again.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(input.isErrorEnabled)
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nextAction)!!.performClick()
        assertNotNull(screen(CREATE_GOAL))
    }

    /** The pocket details screen, once it shows its pocket. */
    private fun SignedInApp.details(): View = waitFor {
        // Each waitFor attempt idles the main looper first, so posted work runs. The screen counts
        // as ready only once its spinner is hidden.
        shadowOf(Looper.getMainLooper()).idle()
        view(DETAILS)?.takeIf { it.isAttachedToWindow && !it.findViewById<View>(PocketsR.id.pocketsJourney_pocketDetailsScreen_spinner)!!.isShown }
    }!!

    /** A new pocket [name] without a goal: its details. */
    private fun SignedInApp.newPocketDetails(name: String): View {
        // Goes through goalStep, skips the goal and confirms the review, so the new pocket holds
        // no money and has no goal.
        goalStep(name).findViewById<Toolbar>(PocketsR.id.pocketsJourney_createPocketGoalScreen_toolbar)!!.menu
            .performIdentifierAction(PocketsR.id.pocketsJourney_createPocketGoalMenu_skipButton, 0)
        screen(CREATE_REVIEW)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_pocketCreationReviewScreen_confirmAction)!!.performClick()
        return details()
    }

    /** From the details, [action] (add or withdraw) with [account] chosen in the selector and [amount] confirmed: the form. */
    private fun SignedInApp.moveMoney(details: View, action: Int, form: String, account: String, amount: String): View {
        // action is the details' add or withdraw icon, and form is the tag of the screen it opens.
        details.findViewById<View>(action)!!.performClick()
        screen(form)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_paymentCommonScreen_accountContainer)!!.performClick()
        clickText(row(screen(SELECTOR)!!.requireView(), PocketsR.id.pocketsJourney_accountSelectorScreen_recyclerView, account))
        // The account selector must be gone before the form is looked up again. Otherwise its view
        // could still be the one on top.
        gone(SELECTOR)
        // The form's view is fetched again because it may be recreated when the selector closes.
        val view = waitFor { view(form)?.takeIf { it.isAttachedToWindow } }!!
        assertNotNull(StartTest.findText(view, account))
        view.findViewById<InputAmountView>(PocketsR.id.pocketsJourney_paymentCommonScreen_amountNumberInput)!!.setAmount(BigDecimal(amount))
        view.findViewById<View>(PocketsR.id.pocketsJourney_paymentCommonScreen_confirmAction)!!.performClick()
        return view
    }

    /** Waits until no screen [name] is in the activity; true then. */
    private fun SignedInApp.gone(name: String): Boolean? = waitFor {
        // Each attempt idles the main looper so that pending removals finish. The result is true
        // once no fragment with that name is in the activity. Callers that use it in assertNotNull
        // treat a non-null result as the screen having gone.
        shadowOf(Looper.getMainLooper()).idle()
        true.takeIf { findFragment(activity.supportFragmentManager, name) == null }
    }

    /**
     * single throws if no pocket, or more than one, has that name, so names must be unique within
     * a test.
     */
    private fun SignedInApp.pocketNamed(name: String) = server.bank.pockets.values.single { it.arrangement.name == name }

    @Test
    fun addingMoneyMovesItFromHerAccountIntoThePocketAndListsTheTransaction() = SignedInApp.run {
        var details = newPocketDetails("Car")
        // acc-1 is read before the move so that the decrease can be checked exactly.
        val before = server.bank.accounts["acc-1"]!!.balance
        moveMoney(details, PocketsR.id.pocketsJourney_pocketDetailsScreen_firstActionIcon, ADD_MONEY, "Cuenta Corriente", "100")
        // the success screen leads back to the pocket's details, which list the transaction
        gone(ADD_MONEY)
        details = details()
        // assertEquals uses BigDecimal.equals, so the scale counts as well: the server must store
        // 100.00, not 100.
        assertEquals(BigDecimal("100.00"), pocketNamed("Car").arrangement.balance)
        // The account loses exactly the 100 that the pocket gained.
        assertEquals(before.subtract(BigDecimal("100")), server.bank.accounts["acc-1"]!!.balance)
        val list = details.findViewById<RecyclerView>(PocketsR.id.pocketsJourney_pocketDetailsScreen_transactionsList)!!
        assertNotNull(waitFor { list.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) == 2 } })   // the day's header and the transaction
    }

    @Test
    fun withdrawingMoneyMovesItBackToHerAccount() = SignedInApp.run {
        newPocketDetails("Piggy")
        // The withdrawal goes to "Ahorro", and the test relies on that account having the id
        // acc-3.
        val before = server.bank.accounts["acc-3"]!!.balance
        moveMoney(details(), PocketsR.id.pocketsJourney_pocketDetailsScreen_firstActionIcon, ADD_MONEY, "Cuenta Corriente", "100")
        gone(ADD_MONEY)
        moveMoney(details(), PocketsR.id.pocketsJourney_pocketDetailsScreen_secondActionIcon, WITHDRAW_MONEY, "Ahorro", "40")
        gone(WITHDRAW_MONEY)
        details()
        // 100 added and 40 withdrawn leave 60.00 in the pocket.
        assertEquals(BigDecimal("60.00"), pocketNamed("Piggy").arrangement.balance)
        // acc-3 gains the withdrawn 40. Any earlier change to it is covered by the balance read
        // before.
        assertEquals(before.add(BigDecimal("40")), server.bank.accounts["acc-3"]!!.balance)
    }

    @Test
    fun anAmountAboveTheAccountsBalanceIsRefused() = SignedInApp.run {
        val details = newPocketDetails("Too much")
        val balance = server.bank.accounts["acc-1"]!!.balance
        // One more than the account holds, written without an exponent. For example, a balance of
        // 250.00 gives "251.00".
        val form = moveMoney(details, PocketsR.id.pocketsJourney_pocketDetailsScreen_firstActionIcon, ADD_MONEY,
            "Cuenta Corriente", balance.add(BigDecimal.ONE).toPlainString())
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        assertNotNull(StartTest.findText(dialog.window!!.decorView,
            activity.getString(PocketsR.string.pockets_addMoney_labels_failure_insufficientBalanceSubtitle)))
        // The refusal opens a dialog but keeps the form attached, so the amount can be changed.
        assertTrue(form.isAttachedToWindow)
        assertEquals(balance, server.bank.accounts["acc-1"]!!.balance)
        // signum is 0 only for a zero balance at any scale, so the pocket received nothing.
        assertEquals(0, pocketNamed("Too much").arrangement.balance.signum())
    }

    @Test
    fun withdrawingMoreThanThePocketHoldsIsRefused() = SignedInApp.run {
        val before = server.bank.accounts["acc-3"]!!.balance
        // A new pocket is empty, so withdrawing 5 must be refused.
        val form = moveMoney(newPocketDetails("Empty"), PocketsR.id.pocketsJourney_pocketDetailsScreen_secondActionIcon, WITHDRAW_MONEY,
            "Ahorro", "5")
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        assertNotNull(StartTest.findText(dialog.window!!.decorView,
            activity.getString(PocketsR.string.pockets_withdrawMoney_labels_failure_insufficientBalanceSubtitle)))
        assertTrue(form.isAttachedToWindow)
        // The receiving account is unchanged by the refused withdrawal.
        assertEquals(before, server.bank.accounts["acc-3"]!!.balance)
    }

    /**
     * The details once their transactions have answered (the list's shimmer goes), so that no later state of the list
     * takes the place of the close's.
     */
    private fun SignedInApp.settledDetails(): View = waitFor { view(DETAILS)?.takeIf { it.isAttachedToWindow &&
        it.findViewById<View>(PocketsR.id.pocketsJourney_pocketDetailsScreen_scrollView)!!.isShown &&
        !it.findViewById<View>(PocketsR.id.pocketsJourney_pocketDetailsScreen_transactions_loading)!!.isShown } }!!

    /** The details' more options, then its close (delete) entry. */
    private fun SignedInApp.askToClose(details: View) {
        // The more action opens a sheet as a dialog, which is found as the latest shown dialog.
        details.findViewById<Toolbar>(PocketsR.id.pocketsJourney_pocketDetailsScreen_toolbar)!!.menu
            .performIdentifierAction(PocketsR.id.pocketsJourney_pocketDetailsScreen_moreAction, 0)
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        sheet.findViewById<View>(PocketsR.id.pocketsJourney_pocketDetailsScreen_deletePocket)!!.performClick()
        // Idling lets the delete entry's click reach the journey before the caller looks for the
        // next dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun closingAnEmptyPocketRemovesItAndLeavesTheDetails() = SignedInApp.run {
        newPocketDetails("Old")
        askToClose(settledDetails())
        // The confirmation is expected as an AppCompat AlertDialog, so that its positive button
        // can be clicked directly.
        val confirm = waitFor { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing } }!!
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // gone returns non-null only once the details screen has left the activity.
        assertNotNull(gone(DETAILS))
        // The server must no longer hold a pocket named "Old", and the overview must be showing.
        assertTrue(server.bank.pockets.values.none { it.arrangement.name == "Old" })
        assertNotNull(screen(OVERVIEW))
    }

    @Test
    fun aPocketWithMoneyIsNotClosedButOffersTheWithdrawal() = SignedInApp.run {
        newPocketDetails("Full")
        // The pocket now holds 10, so closing it is expected to be refused.
        moveMoney(details(), PocketsR.id.pocketsJourney_pocketDetailsScreen_firstActionIcon, ADD_MONEY, "Cuenta Corriente", "10")
        gone(ADD_MONEY)
        askToClose(settledDetails())
        // For a pocket with money, the same dialog type carries a warning that offers to withdraw
        // the money instead of a confirmation to close.
        val warning = waitFor { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing } }!!
        assertNotNull(StartTest.findText(warning.window!!.decorView,
            activity.getString(PocketsR.string.pockets_details_action_delete_warning_withdraw_description)))
        // its action leads to withdrawing; the pocket stays
        warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(screen(WITHDRAW_MONEY))
        // pocketNamed throws unless exactly one pocket named "Full" is still on the server.
        assertNotNull(pocketNamed("Full"))
    }

    /**
     * These are the fully qualified class names of the journey's screen fragments. They are the
     * names passed to screen, view, findFragment and gone.
     */
    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen"
        const val ADD_MONEY = "com.galdalor.android.retail.journey.pockets.add_money.AddMoneyScreen"
        const val WITHDRAW_MONEY = "com.galdalor.android.retail.journey.pockets.withdraw_money.WithdrawMoneyScreen"
        const val SELECTOR = "com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorScreen"
        const val CREATE_NAME = "com.galdalor.android.retail.journey.pockets.create.CreatePocketImageAndNameScreen"
        const val PICKER = "com.galdalor.android.retail.journey.pockets.picker.DefaultPocketPickerScreen"
        const val CREATE_GOAL = "com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen"
        const val CREATE_REVIEW = "com.galdalor.android.retail.journey.pockets.create.CreatePocketReviewScreen"
        const val TUTORIAL = "com.galdalor.android.retail.journey.pockets.tutorial.TutorialScreen"
        const val OVERVIEW = "com.galdalor.android.retail.journey.pockets.overview.OverviewScreen"
    }
}
