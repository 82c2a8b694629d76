package com.zaldedor.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.AmountFilterOption
import com.galdalor.android.identity.BookingDateFilterOption
import com.galdalor.android.identity.CreditDebitFilterOption
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.TimeZone
import java.time.Year
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.accountstatements.R as StR
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * An account's pending transactions, listed above its completed ones; a word searched from the transactions screen
 * lists only the transactions that match it, and its filter chips narrow it by credit/debit, amount range and booking
 * dates. Account statements' filter: the statement types the stand-in server knows show on the filter screen, and the
 * type switched on there narrows ana's statements list to it.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class TransactionsSearchJourneyTest {

    @Test
    fun filteringStatementsByTheAnnualTypeListsOnlyTheAnnualStatement() = SignedInApp.run {
        nav.navigate(R.id.statementsMainGraph)
        assertNotNull(shown(LIST, "Statement " + YearMonth.now().minusMonths(1)))
        filterStatementsByType("Annual")

        // the list reloads with the annual statement alone: last month's statement goes
        val annualShown = waitFor {
            screen(LIST)?.view?.takeIf { StartTest.findText(it, "Statement " + YearMonth.now().minusMonths(1)) == null }
                ?.let { StartTest.findText(it, "Statement " + (Year.now().value - 1)) }?.takeIf { it.isShown }
        }
        assertNotNull(annualShown)
    }

    @Test
    fun anAccountsPendingCardPaymentListsAboveItsCompletedTransactions() = SignedInApp.run {
        val transactions = transactionsOf("acc-1")
        assertNotNull(row(transactions, AtR.id.accountsAndTransactionsJourney_transactionsScreen_pendingListView, "Cafetería Central"))
        assertNotNull(row(transactions, AtR.id.accountsAndTransactionsJourney_transactionsScreen_completedListView, "-€750.00"))
        assertNull(row(transactions, AtR.id.accountsAndTransactionsJourney_transactionsScreen_completedListView, "Cafetería Central", 0))
    }

    @Test
    fun searchingAnAccountsTransactionsForAWordListsOnlyTheMatchingOnes() = SignedInApp.run {
        val transactions = transactionsOf("acc-1")
        assertNotNull(row(transactions, AtR.id.accountsAndTransactionsJourney_transactionsScreen_completedListView, "Empresa S.L."))
        transactions.findViewById<MaterialToolbar>(AtR.id.transactionsJourney_transactionsScreen_toolbar)!!
            .menu.performIdentifierAction(AtR.id.menu_search, 0)

        // the search screen: typing a word of ana's rent ("Alquiler", paid to Inmobiliaria Sol) lists her rent payments
        // and not her salary (from Empresa S.L.)
        val search = screen(SEARCH)!!.requireView()
        search.findViewById<EditText>(AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_searchBar)!!.setText("alquiler")
        val list = AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_transactionsListView
        assertNotNull(row(search, list, "Inmobiliaria Sol"))
        assertNull(row(search, list, "Empresa S.L.", 0))
    }

    @Test
    fun aLetterTypedAndTakenBackWithinTheSearchDelayKeepsTheWordsTransactionsListed() = SignedInApp.run {
        transactionsOf("acc-1").findViewById<MaterialToolbar>(AtR.id.transactionsJourney_transactionsScreen_toolbar)!!
            .menu.performIdentifierAction(AtR.id.menu_search, 0)
        val search = screen(SEARCH)!!.requireView()
        val bar = search.findViewById<EditText>(AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_searchBar)!!
        bar.setText("alquiler")
        val list = AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_transactionsListView
        assertNotNull(row(search, list, "Inmobiliaria Sol"))

        // an "x" typed and deleted before the search's delay is up: the bar reads "alquiler" again, so ana's rent stays
        // listed and no search for "alquilerx" (which matches nothing) empties the list
        bar.append("x")
        bar.setText("alquiler")
        assertNull(waitFor(3000) { true.takeIf { row(search, list, "Inmobiliaria Sol", 0) == null } })
    }

    @Test
    fun choosingCreditsOnTheCreditDebitFilterListsOnlyTheAccountsCredits() = SignedInApp.run {
        transactionsOf("acc-1").findViewById<MaterialToolbar>(AtR.id.transactionsJourney_transactionsScreen_toolbar)!!
            .menu.performIdentifierAction(AtR.id.menu_search, 0)

        // the search's credit/debit chip opens its filter screen; choosing credits and applying lists ana's salary
        // (a credit from Empresa S.L.) and not her rent (a debit to Inmobiliaria Sol)
        val chips = screen(SEARCH)!!.requireView().findViewById<ViewGroup>(AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_filterChips)!!
        waitFor { chips.findViewWithTag<View>(CreditDebitFilterOption(null).id()) }!!.performClick()
        val filter = screen(CREDIT_DEBIT)!!.requireView()
        filter.findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_credit_title)!!.performClick()
        filter.findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionCreditDebitFilterScreen_bottomButton)!!.performClick()
        val search = waitFor { screen(SEARCH)?.view }!!
        val list = AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_transactionsListView
        assertNotNull(row(search, list, "Empresa S.L."))
        assertNull(row(search, list, "Inmobiliaria Sol", 0))
    }

    @Test
    fun anAmountRangeOnTheAmountFilterListsOnlyTheAccountsTransactionsWithinIt() = SignedInApp.run {
        transactionsOf("acc-1").findViewById<MaterialToolbar>(AtR.id.transactionsJourney_transactionsScreen_toolbar)!!
            .menu.performIdentifierAction(AtR.id.menu_search, 0)

        // the search's amount chip opens its filter screen; a maximum below the minimum is refused there, with the
        // screen's error on the maximum
        val chips = screen(SEARCH)!!.requireView().findViewById<ViewGroup>(AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_filterChips)!!
        waitFor { chips.findViewWithTag<View>(AmountFilterOption(null, null).id()) }!!.performClick()
        val filter = screen(AMOUNT)!!.requireView()
        val min = firstEdit(filter.findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_minAmountInput)!!)!!
        val max = filter.findViewById<TextInputLayout>(AtR.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_maxAmountInput)!!
        val apply = filter.findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_bottomButton)!!
        min.setText("1000")
        firstEdit(max)!!.setText("500")
        apply.performClick()
        assertNotNull(waitFor { max.error })
        assertSame(filter, screen(AMOUNT)!!.view)

        // 100 to 1,000 lists ana's rent (750.00 to Inmobiliaria Sol), not her salary (2,100.00 from Empresa S.L.)
        // nor her pending coffee (4.50 at Cafetería Central)
        min.setText("100")
        firstEdit(max)!!.setText("1000")
        apply.performClick()
        val search = waitFor { screen(SEARCH)?.view }!!
        val list = AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_transactionsListView
        assertNotNull(row(search, list, "Inmobiliaria Sol"))
        assertNull(row(search, list, "Empresa S.L.", 0))
        assertNull(row(search, list, "Cafetería Central", 0))
        // and the amount chip shows the range
        assertEquals("100.00 – 1,000.00", waitFor { chipText(search, AmountFilterOption(null, null).id())?.takeIf { it.contains("–") } })

        // the chip's close icon clears the range: with no word and no filter left, the search goes back to its start
        // (no rows) and the chip reads "Any amount"
        search.findViewById<ViewGroup>(AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_filterChips)!!
            .findViewWithTag<Chip>(AmountFilterOption(null, null).id())!!.performCloseIconClick()
        assertEquals("Any amount", waitFor { chipText(search, AmountFilterOption(null, null).id())?.takeIf { !it.contains("–") } })
        assertNotNull(waitFor { true.takeIf { row(search, list, "Inmobiliaria Sol", 0) == null } })
    }

    @Test
    fun aBookingDateRangeOnTheBookingDateFilterListsOnlyTheAccountsTransactionsWithinIt() = SignedInApp.run {
        transactionsOf("acc-1").findViewById<MaterialToolbar>(AtR.id.transactionsJourney_transactionsScreen_toolbar)!!
            .menu.performIdentifierAction(AtR.id.menu_search, 0)

        // the booking date chip opens its filter screen; the 2nd to the 3rd two months ago, each picked in its calendar
        // (typed in the picker's text mode), lists ana's rent of the 3rd (Inmobiliaria Sol) alone: not her salary of
        // the 1st (Empresa S.L.) nor her rent of the months since
        val chips = screen(SEARCH)!!.requireView().findViewById<ViewGroup>(AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_filterChips)!!
        waitFor { chips.findViewWithTag<View>(BookingDateFilterOption(null, null).id()) }!!.performClick()
        val from = LocalDate.now().minusMonths(2).withDayOfMonth(2)
        pickDate(AtR.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_fromDate, from)
        pickDate(AtR.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_toDate, from.plusDays(1))
        waitFor { screen(BOOKING_DATE)?.view }!!
            .findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_bottomButton)!!.performClick()
        val search = waitFor { screen(SEARCH)?.view }!!
        val list = AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_transactionsListView
        assertNotNull(row(search, list, "Inmobiliaria Sol"))
        assertNull(row(search, list, "Empresa S.L.", 0))
        val rows = search.findViewById<RecyclerView>(list)!!
        assertEquals(1, (0 until rows.childCount).count { StartTest.findText(rows.getChildAt(it), "Inmobiliaria Sol") != null })
        // and the booking date chip shows the range
        val day = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        assertEquals(day.format(from) + " – " + day.format(from.plusDays(1)),
            waitFor { chipText(search, BookingDateFilterOption(null, null).id())?.takeIf { it.contains("–") } })
    }

    /** The text of the search screen's filter chip tagged [tag]. */
    private fun chipText(search: View, tag: Any) = search.findViewById<ViewGroup>(AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_filterChips)!!
        .findViewWithTag<TextView>(tag)?.text?.toString()

    /** Picks [date] in the calendar of the booking date screen's date button [button], typed in the picker's text mode. */
    private fun SignedInApp.pickDate(button: Int, date: LocalDate) {
        waitFor { screen(BOOKING_DATE)?.view }!!.findViewById<View>(button)!!.performClick()
        val picker = waitFor { screen(DATE_PICKER)?.view?.takeIf { it.isShown } }!!
        picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
        val typed = SimpleDateFormat((DateFormat.getDateInstance(DateFormat.SHORT) as SimpleDateFormat).toPattern().replace("y+".toRegex(), "yyyy"))
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date.from(date.atStartOfDay().toInstant(ZoneOffset.UTC)))
        waitFor { firstEdit(picker) }!!.setText(typed)
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
    }

    private companion object {
        const val AMOUNT = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen"
        const val BOOKING_DATE = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen"
        const val DATE_PICKER = "com.google.android.material.datepicker.MaterialDatePicker"
        const val CREDIT_DEBIT = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen"
        const val SEARCH = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen"
        const val LIST = "com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen"
    }
}
