package com.zaldedor.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * What ana reads on the accounts tab's screens: a transaction's details show, under its summary, the app's section of
 * the transaction's description and its counterparty's account number (each only when the bank gives one); its
 * summary lays its rows out one under another.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AccountsScreensJourneyTest {

    @Test
    fun aTransactionsDetailsShowItsDescriptionAndTheCounterpartysAccount() = SignedInApp.run {
        // her salary: paid by Empresa S.L. as "Nómina" from its account
        val salary = server.bank.txs.first { it.accountId == "acc-1" && it.description == "Nómina" }
        val transactions = transactionsOf("acc-1")
        row(transactions, AtR.id.accountsAndTransactionsJourney_transactionsScreen_completedListView, "Empresa S.L.")!!.performClick()
        // its summary: the payer over the signed amount, each row with a height (the theme's summary styles)
        val summary = waitFor { view(DETAILS)?.findViewById<SummaryStackView>(AtR.id.transactionsJourney_transactionDetail_summaryStackView)?.takeIf { it.isShown && StartTest.findText(it, "+€2,100.00") != null } }!!
        assertEquals(listOf("Empresa S.L.", "+€2,100.00"), texts(assertRowsOneUnderAnother(summary)).take(2))
        val section = waitFor { view(DETAILS)?.findViewById<ViewGroup>(AtR.id.transactionsJourney_transactionsDetailScreen_genericInformationContainer)?.takeIf { it.isShown && texts(it).isNotEmpty() } }!!
        assertEquals(listOf("Description", "Nómina", "Account number", salary.counterPartyAccount), texts(section))
        // the card payment at the café: no counterparty account, so its description alone
        activity.onBackPressedDispatcher.onBackPressed()
        row(screen(TRANSACTIONS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_transactionsScreen_pendingListView, "Cafetería Central")!!.performClick()
        val pending = waitFor { view(DETAILS)?.findViewById<ViewGroup>(AtR.id.transactionsJourney_transactionsDetailScreen_genericInformationContainer)?.takeIf { it.isShown && texts(it).firstOrNull() == "Description" } }!!
        assertEquals(listOf("Description", "Cafetería Central"), texts(pending))
    }

    private companion object {
        const val TRANSACTIONS = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen"
        const val DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen"
    }
}

/** The texts shown under [v], in order. */
internal fun texts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** After a layout pass of [stack]'s window: a column whose rows each have a height, each below the one before. */
internal fun assertRowsOneUnderAnother(stack: LinearLayout): LinearLayout {
    val root = stack.rootView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 2400)
    assertEquals(LinearLayout.VERTICAL, stack.orientation)
    val rows = (0 until stack.childCount).map { stack.getChildAt(it) }
    assertEquals(emptyList<View>(), rows.filter { it.height == 0 })
    rows.zipWithNext().forEach { (above, below) -> assertTrue(below.top >= above.bottom) }
    return stack
}
