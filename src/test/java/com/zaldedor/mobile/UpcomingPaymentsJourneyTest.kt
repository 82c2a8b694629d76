package com.zaldedor.mobile

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.Backbase
import com.galdalor.android.identity.CardSelectionMarker
import com.galdalor.android.identity.Dismisser
import com.galdalor.android.identity.ListingRepository
import com.galdalor.android.identity.PaymentOrderViewData
import com.galdalor.android.identity.ResponseError
import com.galdalor.android.identity.ResponseIdle
import com.galdalor.android.identity.ResponseSuccess
import com.galdalor.android.identity.UpcomingPaymentBaseFragment
import com.galdalor.android.identity.UpcomingPaymentsAppConfiguration
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.retail.journey.payments.model.Amount
import com.galdalor.android.retail.journey.payments.upcoming.UpcomingPaymentsJourney
import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentMode
import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentOrderStatus
import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen
import com.google.android.material.tabs.TabLayout
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.galdalor.android.retail.journey.payment.upcoming.R as UpcomingR

@OptIn(ExperimentalNavMenu::class)
/** The upcoming payments journey as an app that embeds it runs it (ana signed in, her payment orders at the stand-in bank). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class UpcomingPaymentsJourneyTest {

    @Test
    fun herScheduledTransferIsListed() = SignedInApp.run {
        val id = scheduleTransfer(server.baseUrl(), "Lucía Martín", "25.00")
        showUpcomingPayments(activity, server.baseUrl())
        assertNotNull(waitFor { textContaining(activity.window.decorView, "Lucía Martín") })
        assertEquals("READY", status(server.baseUrl(), id))
    }

    // a pull to refresh drops its spinner at once, so she can pull again while the first answer is on its way; each
    // load answers with all her scheduled orders, and the list still shows her one transfer once
    @Test
    fun pullingToRefreshTwiceListsHerScheduledTransferOnce() = SignedInApp.run {
        scheduleTransfer(server.baseUrl(), "Lucía Martín", "25.00")
        showUpcomingPayments(activity, server.baseUrl())
        assertNotNull(waitFor { textContaining(activity.window.decorView, "Lucía Martín") })
        val scheduled = findFragment(activity.supportFragmentManager, "com.galdalor.android.identity.ScheduledPaymentsFragment") as UpcomingPaymentBaseFragment
        // the reload a pull ends in, run for both pulls before the main thread takes the first answer
        scheduled.reload()
        scheduled.reload()
        // once both answers are in (the bank quiet), the list has one row
        val list = scheduled.requireView().findViewById<RecyclerView>(UpcomingR.id.listView)!!
        assertEquals(1, waitFor { list.adapter!!.itemCount.takeIf { it > 0 && server.quietFor(500) } })
    }

    @Test
    fun herScheduledTransferIsCancelledFromItsDetails() = SignedInApp.run {
        val id = scheduleTransfer(server.baseUrl(), "Lucía Martín", "25.00")
        showUpcomingPayments(activity, server.baseUrl())
        val details = openDetails("Lucía Martín")
        // delete, then confirm: the bank cancels it and the details close
        confirmDelete(details)
        assertNotNull(waitFor { status(server.baseUrl(), id).takeIf { it == "CANCELLED" } })
        assertNotNull(waitFor { true.takeIf { findFragment(activity.supportFragmentManager, UpcomingPaymentsDetailScreen::class.java.name) == null } })
        // the scheduled tab no longer lists it; the history tab does
        val scheduled = findFragment(activity.supportFragmentManager, "com.galdalor.android.identity.ScheduledPaymentsFragment")!!.requireView()
        assertNotNull(waitFor { true.takeIf { textContaining(scheduled, "Lucía Martín")?.isShown != true } })
        // (the history page, kept beside the shown one, is started but not resumed)
        val history = generateSequence(listOf<Fragment>(activity.supportFragmentManager.fragments.last())) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().first { it.javaClass.simpleName == "HistoryTabFragment" }.requireView()
        assertNotNull(waitFor { textContaining(history, "Lucía Martín")?.takeIf { it.isShown } })
    }

    @Test
    fun aCancelTheBankRefusesKeepsTheDetailsWithItsMessage() = SignedInApp.run {
        val id = scheduleTransfer(server.baseUrl(), "Lucía Martín", "25.00")
        showUpcomingPayments(activity, server.baseUrl())
        val details = openDetails("Lucía Martín")
        // meanwhile the order is cancelled elsewhere, so the bank no longer accepts its cancellation
        call("POST", "${server.baseUrl()}$ORDERS/$id/cancel")
        confirmDelete(details)
        assertNotNull(waitFor { textContaining(activity.window.decorView, "The payment could not be deleted") })
        assertNotNull(findFragment(activity.supportFragmentManager, UpcomingPaymentsDetailScreen::class.java.name))
    }

    @Test
    fun anExecutedTransferIsInHistoryAndOffersNoDelete() = SignedInApp.run {
        // a transfer dated today is executed at once
        val id = scheduleTransfer(server.baseUrl(), "Pablo Ruiz", "10.00", LocalDate.now())
        assertEquals("PROCESSED", status(server.baseUrl(), id))
        showUpcomingPayments(activity, server.baseUrl())
        waitFor { activity.window.decorView.findViewById<TabLayout>(UpcomingR.id.tabLayout) }!!.getTabAt(1)!!.select()
        val details = openDetails("Pablo Ruiz")
        assertNotNull(waitFor { textContaining(details, "Pablo Ruiz") })
        assertEquals(View.GONE, details.findViewById<View>(UpcomingR.id.delete_button)!!.visibility)
    }

    /** Opens the details of the listed payment to [name]. */
    private fun SignedInApp.openDetails(name: String): View {
        waitFor { textContaining(activity.window.decorView, name)?.takeIf { it.isShown } }!!.let { row ->
            generateSequence(row as View) { it.parent as? View }.first { it.id == UpcomingR.id.paymentItemContainer }.performClick()
        }
        return waitFor { findFragment(activity.supportFragmentManager, UpcomingPaymentsDetailScreen::class.java.name)?.view }!!
    }

    private fun SignedInApp.confirmDelete(details: View) {
        waitFor { details.findViewById<View>(UpcomingR.id.delete_button)?.takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        (waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}

/** Shows the upcoming payments journey with the host's part: its use case over the bank's payment orders, the default configuration and an exit. */
fun showUpcomingPayments(activity: FragmentActivity, baseUrl: String) {
    val journey = UpcomingPaymentsJourney()
    loadKoinModules(module {
        scope<CardSelectionMarker> {
            scoped<ListingRepository>(override = true) { HostUpcomingPayments(baseUrl) }
            scoped(override = true) { UpcomingPaymentsAppConfiguration.Builder().build() }
            scoped<Dismisser>(override = true) { Dismisser { activity.supportFragmentManager.beginTransaction().remove(journey).commit() } }
        }
    })
    showJourneyAlone(activity, journey)
}

private fun call(method: String, url: String, body: JSONObject? = null): Pair<Int, String> {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.requestMethod = method
    // no connection kept for later calls: each test's stand-in server is a new one on the same port
    connection.setRequestProperty("Connection", "close")
    Backbase.requireInstance().authClient.authTokens?.forEach { (k, v) -> connection.setRequestProperty(k, v) }
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
    }
    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
    return connection.responseCode to (stream?.bufferedReader()?.readText().orEmpty())
}

private const val ORDERS = "/payment-order-service/client-api/v2/payment-orders"

/** Orders a transfer from ana's current account on [date] (a week ahead unless given), as the payments journey does; returns the order's id. */
private fun scheduleTransfer(baseUrl: String, counterparty: String, amount: String, date: LocalDate = LocalDate.now().plusDays(7)): String {
    val body = JSONObject()
        .put("originatorAccount", JSONObject().put("identification", JSONObject().put("identification", "ES9121000418450200051332").put("schemeName", "IBAN")))
        .put("requestedExecutionDate", date.toString())
        .put("paymentMode", "SINGLE")
        .put("transferTransactionInformation", JSONObject()
            .put("instructedAmount", JSONObject().put("amount", amount).put("currencyCode", "EUR"))
            .put("counterparty", JSONObject().put("name", counterparty))
            .put("counterpartyAccount", JSONObject().put("identification", JSONObject().put("identification", "DE89370400440532013000").put("schemeName", "IBAN"))))
    val (code, answer) = call("POST", baseUrl + ORDERS, body)
    assertEquals(answer, 201, code)
    return JSONObject(answer).getString("id")
}

private fun status(baseUrl: String, id: String): String = JSONObject(call("GET", "$baseUrl$ORDERS/$id").second).getString("status")

/** The host's upcoming payments use case: the bank's payment orders of the asked statuses, and their cancellation. */
class HostUpcomingPayments(private val baseUrl: String) : ListingRepository {

    override suspend fun queryItemsFiltered(filters: Array<ListingRepository.Filter>): Any? = try {
        val statuses = filters.filterIsInstance<ListingRepository.Filter.FilterByStatus>().flatMap { it.statuses }
        val (code, answer) = call("GET", "$baseUrl$ORDERS?" + statuses.joinToString("&") { "status=$it" })
        if (code >= 400) ResponseError(answer)
        else JSONArray(answer).let { orders -> ResponseSuccess((0 until orders.length()).map { order(orders.getJSONObject(it)) }) }
    } catch (e: IOException) {
        ResponseIdle
    }

    override suspend fun queryItems(paymentOrderViewData: PaymentOrderViewData): Any? = try {
        val (code, answer) = call("POST", "$baseUrl$ORDERS/${paymentOrderViewData.id}/cancel")
        if (code < 400 && JSONObject(answer).optBoolean("accepted")) ResponseSuccess(listOf(paymentOrderViewData))
        else ResponseError(JSONObject(answer).optString("message", "Payment can no longer be cancelled"))
    } catch (e: IOException) {
        ResponseIdle
    }

    private fun order(o: JSONObject): PaymentOrderViewData {
        val tx = o.getJSONObject("transferTransactionInformation")
        val name = tx.optJSONObject("counterparty")?.optString("name").orEmpty()
        val amount = o.getJSONObject("totalAmount")
        return PaymentOrderViewData(
            id = o.getString("id"),
            fromAccountName = o.getJSONObject("originatorAccount").optString("name"),
            iconText = name.take(1),
            requestedExecutionDate = Date.from(LocalDate.parse(o.getString("requestedExecutionDate")).atStartOfDay(ZoneId.systemDefault()).toInstant()),
            amount = Amount(amount.getString("amount").toBigDecimal(), amount.getString("currencyCode")),
            recipientAccountName = name,
            recipientAccountNumber = tx.optJSONObject("counterpartyAccount")?.optJSONObject("identification")?.optString("identification"),
            mode = PaymentMode.valueOf(o.optString("paymentMode", "SINGLE")),
            schedule = null,
            description = tx.optString("remittanceInformation").takeIf { it.isNotEmpty() },
            isAccepted = true,
            version = o.optInt("version"),
            status = PaymentOrderStatus.valueOf(o.getString("status")),
            paymentType = o.optString("paymentType"),
        )
    }
}
