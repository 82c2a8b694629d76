package com.zaldedor.mobile

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galdalor.android.Backbase
import com.galdalor.android.identity.ApiResult2
import com.galdalor.android.identity.ClosePocketRequestParams
import com.galdalor.android.identity.CurrencyAmount
import com.galdalor.android.identity.CurrencyInfo
import com.galdalor.android.identity.OtpDataSource
import com.galdalor.android.identity.OtpForm
import com.galdalor.android.identity.OtpRequest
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
    private fun call(method: String, path: String = ""): Pair<Int, JsonObject?> {
        val backbase = Backbase.requireInstance()
        val url = backbase.configuration.experienceConfiguration.apiRoot + "/arrangement-manager/client-api/v2/pockets" + path
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        backbase.authClient.authTokens?.forEach { (k, v) -> c.setRequestProperty(k, v) }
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
            PocketGoal(amount(g["amountCurrency"].asJsonObject), g["progress"].asBigDecimal, g["deadline"]?.let { LocalDate.parse(it.asString) })
        },
    )

    override suspend fun fetchData(): Any? {
        val (code, json) = call("GET")
        return if (code == 200) json!!["pockets"].asJsonArray.map { pocket(it.asJsonObject) } else ApiResult2.ApiResponseResult()
    }

    override suspend fun sendRequest(otpRequest: OtpRequest): Any? = ApiResult2.ApiResponseResult()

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

    private companion object {
        const val TUTORIAL = "com.galdalor.android.retail.journey.pockets.tutorial.TutorialScreen"
        const val OVERVIEW = "com.galdalor.android.retail.journey.pockets.overview.OverviewScreen"
    }
}
