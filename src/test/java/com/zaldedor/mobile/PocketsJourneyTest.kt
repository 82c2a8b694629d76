package com.zaldedor.mobile

import android.os.Looper
import android.view.View
import android.widget.EditText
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
import com.google.gson.JsonObject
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
    loadKoinModules(listOf(module(override = true, moduleDeclaration = PocketsModuleDeclaration()), module {
        scope<PocketsScope> {
            scoped(override = true) {
                PocketsJourneyConfiguration.Builder().apply {
                    currencyInfo = CurrencyInfo.Builder().apply { currency = Currency.getInstance("EUR") }.build()
                }.build()
            }
            if (pockets != null) scoped(override = true) { pockets }
        }
    }))
    activity.supportFragmentManager.beginTransaction().replace(id("appContent"), PocketsJourney()).commitNow()
}

/**
 * The host's pockets use case (no pockets client exists): the signed-in user's pockets on the stand-in server, asked
 * with the app's session. [fetchData] answers a list of [Pocket], or an error result.
 */
class StandInPockets : OtpDataSource {
    private fun call(method: String, path: String = "", body: JsonObject? = null): Pair<Int, JsonObject?> {
        val backbase = Backbase.requireInstance()
        val url = backbase.configuration.experienceConfiguration.apiRoot + "/arrangement-manager/client-api/v2/pockets" + path
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        backbase.authClient.authTokens?.forEach { (k, v) -> c.setRequestProperty(k, v) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText()
        return c.responseCode to body?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
    }

    private fun amount(o: JsonObject) = CurrencyAmount.Builder().apply {
        amount = o["amount"].asString
        currencyCode = o["currencyCode"].asString
    }.build()

    private fun pocket(o: JsonObject) = Pocket(
        o["id"].asString, o["arrangementId"].asString, o["name"].asString, o["icon"].asString, amount(o["balance"].asJsonObject),
        o["goal"]?.asJsonObject?.let { g ->
            PocketGoal(g["amountCurrency"]?.let { amount(it.asJsonObject) }, g["progress"]?.asBigDecimal, g["deadline"]?.let { LocalDate.parse(it.asString) })
        },
    )

    override suspend fun fetchData(): Any? {
        val (code, json) = call("GET")
        return if (code == 200) json!!["pockets"].asJsonArray.map { pocket(it.asJsonObject) } else ApiResult2.ApiResponseResult()
    }

    /** Creates the pocket; answers it, or an error result. */
    override suspend fun sendRequest(otpRequest: CreatePocketPostRequestParams): Any? {
        val goal = otpRequest.goal?.let { g ->
            JsonObject().apply {
                g.amountCurrency?.let { a -> add("amountCurrency", JsonObject().apply { addProperty("amount", a.amount); addProperty("currencyCode", a.currencyCode) }) }
                g.deadline?.let { addProperty("deadline", it.toString()) }
            }
        }
        val (code, json) = call("POST", body = JsonObject().apply {
            addProperty("name", otpRequest.name)
            addProperty("icon", otpRequest.icon)
            goal?.let { add("goal", it) }
        })
        return if (code == 201) pocket(json!!) else ApiResult2.ApiResponseResult()
    }

    override suspend fun submitForm(otpForm: OtpForm): Any? = ApiResult2.ApiResponseResult()

    override suspend fun verifyCode(closePocketRequestParams: ClosePocketRequestParams): Any? =
        ApiResult2.ApiResponseResult()
}

@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PocketsJourneyTest {

    private fun SignedInApp.overview(): View {
        showPockets(activity)
        // the journey's first start shows its tutorial once; its action leads on to the overview
        screen(TUTORIAL)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_tutorialScreen_nextAction)!!.performClick()
        return screen(OVERVIEW)!!.requireView()
    }

    @Test
    fun overviewListsHerPockets() = SignedInApp.run {
        val overview = overview()
        val row = row(overview, PocketsR.id.pocketsJourney_overviewScreen_pocketList, "Summer trip")
        assertNotNull(row)
        // 300 of a 1500 goal
        assertNotNull(StartTest.findText(row!!, "20%"))
    }

    @Test
    fun withoutPocketsTheOverviewOffersTheFirst() = SignedInApp.run(Realm.AUT) {
        val overview = overview()
        assertNotNull(waitFor { overview.findViewById<View>(PocketsR.id.pocketsJourney_overviewScreen_newPocketButton)!!.takeIf { it.isShown } })
    }

    @Test
    fun theTutorialShowsOnceByItselfAndAgainFromTheOverview() = SignedInApp.run(Realm.AUT) {
        // without pockets the toolbar's icon is the tutorial's; its action leads back to the overview
        overview().findViewById<View>(PocketsR.id.pocketsJourney_overviewScreen_toolbar_rightIcon)!!.performClick()
        screen(TUTORIAL)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_tutorialScreen_nextAction)!!.performClick()
        assertNotNull(screen(OVERVIEW))
        // opened again, the journey starts on the overview
        showPockets(activity)
        assertNotNull(screen(OVERVIEW))
        assertNull(findFragment(activity.supportFragmentManager, TUTORIAL))
    }

    @Test
    fun withoutAHostUseCaseTheOverviewShowsTheLoadingFailure() = SignedInApp.run {
        showPockets(activity, pockets = null)
        screen(TUTORIAL)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_tutorialScreen_nextAction)!!.performClick()
        assertNotNull(waitFor { view(OVERVIEW)?.findViewById<View>(PocketsR.id.pocketsJourney_overviewScreen_edgeCaseView)?.takeIf { it.isShown } })
    }

    /** From the overview with her pockets, the toolbar's create action opens the first create step. */
    private fun SignedInApp.createStep(): View {
        val overview = overview()
        assertNotNull(row(overview, PocketsR.id.pocketsJourney_overviewScreen_pocketList, "Summer trip"))
        overview.findViewById<View>(PocketsR.id.pocketsJourney_overviewScreen_toolbar_rightIcon)!!.performClick()
        return screen(CREATE_NAME)!!.requireView()
    }

    @Test
    fun createsAPocketWithANameAnImageAndAGoal() = SignedInApp.run {
        var step = createStep()
        // the image, from the picker
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_img)!!.performClick()
        val picker = screen(PICKER)!!.requireView()
        val travel = activity.getString(PocketsR.string.pockets_create_nameAndIcon_labels_name_default_travel)
        clickText(row(picker, PocketsR.id.pocketsJourney_defaultPocketPickerScreen_itemsContainer, travel))
        step = waitFor { view(CREATE_NAME)?.takeIf { it.isAttachedToWindow } }!!
        step.findViewById<EditText>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput)!!.setText("New bike")
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nextAction)!!.performClick()
        // the goal
        val goal = screen(CREATE_GOAL)!!.requireView()
        goal.findViewById<InputAmountView>(PocketsR.id.pocketsJourney_createPocketGoalScreen_inputAmount)!!.setAmount(BigDecimal("800"))
        goal.findViewById<View>(PocketsR.id.pocketsJourney_createPocketGoalScreen_nextAction)!!.performClick()
        // the review confirms it; the overview lists it
        val review = screen(CREATE_REVIEW)!!.requireView()
        assertNotNull(StartTest.findText(review, "New bike"))
        review.findViewById<View>(PocketsR.id.pocketsJourney_pocketCreationReviewScreen_confirmAction)!!.performClick()
        val overview = waitFor { view(OVERVIEW)?.takeIf { it.isAttachedToWindow } }!!
        assertNotNull(row(overview, PocketsR.id.pocketsJourney_overviewScreen_pocketList, "New bike"))
        val created = runBlocking { StandInPockets().fetchData() as List<*> }.filterIsInstance<Pocket>().single { it.name == "New bike" }
        assertEquals("travel", created.icon)
        assertEquals(0, BigDecimal("800").compareTo(BigDecimal(created.goal!!.amountCurrency!!.amount)))
    }

    /** The first step named [name], its next action tapped: the goal step. */
    private fun SignedInApp.goalStep(name: String): View {
        val step = createStep()
        step.findViewById<EditText>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput)!!.setText(name)
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nextAction)!!.performClick()
        return screen(CREATE_GOAL)!!.requireView()
    }

    @Test
    fun skippingTheGoalCreatesAPocketWithoutOne() = SignedInApp.run {
        val goal = goalStep("Rainy day")
        goal.findViewById<Toolbar>(PocketsR.id.pocketsJourney_createPocketGoalScreen_toolbar)!!.menu
            .performIdentifierAction(PocketsR.id.pocketsJourney_createPocketGoalMenu_skipButton, 0)
        // the review says there is no amount and no deadline
        val review = screen(CREATE_REVIEW)!!.requireView()
        assertNotNull(StartTest.findText(review, activity.getString(PocketsR.string.pockets_create_review_labels_goal_noAmountTitle)))
        assertNotNull(StartTest.findText(review, activity.getString(PocketsR.string.pockets_create_review_labels_goal_noDate)))
        review.findViewById<View>(PocketsR.id.pocketsJourney_pocketCreationReviewScreen_confirmAction)!!.performClick()
        assertNotNull(waitFor { view(OVERVIEW)?.takeIf { it.isAttachedToWindow } })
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
        var picker = waitFor { screen.childFragmentManager.findFragmentByTag("deadline-dead-picker") as? DialogFragment }!!
        picker.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
        // switched on again and confirmed, the picker's first day (tomorrow) is the deadline
        switch.performClick()
        picker = waitFor { (screen.childFragmentManager.findFragmentByTag("deadline-dead-picker") as? DialogFragment)?.takeIf { it.dialog?.isShowing == true } }!!
        picker.dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(switch.isChecked)
        goal.findViewById<View>(PocketsR.id.pocketsJourney_createPocketGoalScreen_nextAction)!!.performClick()
        screen(CREATE_REVIEW)!!.requireView().findViewById<View>(PocketsR.id.pocketsJourney_pocketCreationReviewScreen_confirmAction)!!.performClick()
        assertNotNull(waitFor { view(OVERVIEW)?.takeIf { it.isAttachedToWindow } })
        val created = runBlocking { StandInPockets().fetchData() as List<*> }.filterIsInstance<Pocket>().single { it.name == "Deadline" }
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
        assertTrue(confirm.isEnabled)
        assertNotNull(findFragment(activity.supportFragmentManager, CREATE_REVIEW))
        assertTrue(runBlocking { StandInPockets().fetchData() as List<*> }.filterIsInstance<Pocket>().none { it.name == "Refused" })
    }

    @Test
    fun anEmptyNameIsRefused() = SignedInApp.run {
        val step = createStep()
        step.findViewById<EditText>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput)!!.setText("   ")
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nextAction)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val input = step.findViewById<TextInputLayout>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nameInput)!!
        assertTrue(input.isErrorEnabled)
        assertNull(findFragment(activity.supportFragmentManager, CREATE_GOAL))
        // a name typed afterwards clears the error and goes on
        step.findViewById<EditText>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_textNameInput)!!.setText("Named")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(input.isErrorEnabled)
        step.findViewById<View>(PocketsR.id.pocketsJourney_createPocketImageAndNameScreen_nextAction)!!.performClick()
        assertNotNull(screen(CREATE_GOAL))
    }

    private companion object {
        const val CREATE_NAME = "com.galdalor.android.retail.journey.pockets.create.CreatePocketImageAndNameScreen"
        const val PICKER = "com.galdalor.android.retail.journey.pockets.picker.DefaultPocketPickerScreen"
        const val CREATE_GOAL = "com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen"
        const val CREATE_REVIEW = "com.galdalor.android.retail.journey.pockets.create.CreatePocketReviewScreen"
        const val TUTORIAL = "com.galdalor.android.retail.journey.pockets.tutorial.TutorialScreen"
        const val OVERVIEW = "com.galdalor.android.retail.journey.pockets.overview.OverviewScreen"
    }
}
