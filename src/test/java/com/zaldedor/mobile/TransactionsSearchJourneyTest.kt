package com.zaldedor.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.AmountFilterOption
import com.galdalor.android.identity.BookingDateFilterOption
import com.galdalor.android.identity.CreditDebitFilterOption
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.appbar.MaterialToolbar
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone
import java.time.Year
import java.time.YearMonth
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
        screen(LIST)!!.requireView().findViewById<MaterialToolbar>(StR.id.accountStatementJourney_listScreen_toolbar)!!
            .menu.performIdentifierAction(StR.id.accountStatementJourney_listScreen_filterMenuButton, 0)
        val filter = screen(FILTER)!!.requireView()
        val options = filter.findViewById<RecyclerView>(StR.id.accountStatementJourney_filterScreen_options)!!
        val annual = waitFor {
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
            options.layout(0, 0, 1080, options.measuredHeight)
            (0 until options.childCount).map { options.getChildAt(it) }.firstOrNull { StartTest.findText(it, "Annual") != null }
        }
        annual!!.findViewById<CompoundButton>(StR.id.accountStatementJourney_filterScreen_statements_switch)!!.performClick()
        filter.findViewById<View>(StR.id.accountStatementJourney_filterScreen_applyFiltersButton)!!.performClick()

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
    fun aMinimumAmountOnTheAmountFilterListsOnlyTheAccountsLargerTransactions() = SignedInApp.run {
        transactionsOf("acc-1").findViewById<MaterialToolbar>(AtR.id.transactionsJourney_transactionsScreen_toolbar)!!
            .menu.performIdentifierAction(AtR.id.menu_search, 0)

        // the search's amount chip opens its filter screen; a minimum of 1000 lists ana's salary (2,100.00 from
        // Empresa S.L.) and not her rent (750.00 to Inmobiliaria Sol)
        val chips = screen(SEARCH)!!.requireView().findViewById<ViewGroup>(AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_filterChips)!!
        waitFor { chips.findViewWithTag<View>(AmountFilterOption(null, null).id()) }!!.performClick()
        val filter = screen(AMOUNT)!!.requireView()
        firstEdit(filter.findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_minAmountInput)!!)!!.setText("1000")
        filter.findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionAmountFilterScreen_bottomButton)!!.performClick()
        val search = waitFor { screen(SEARCH)?.view }!!
        val list = AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_transactionsListView
        assertNotNull(row(search, list, "Empresa S.L."))
        assertNull(row(search, list, "Inmobiliaria Sol", 0))
    }

    @Test
    fun anEndDateOnTheBookingDateFilterListsOnlyTheAccountsTransactionsUpToIt() = SignedInApp.run {
        transactionsOf("acc-1").findViewById<MaterialToolbar>(AtR.id.transactionsJourney_transactionsScreen_toolbar)!!
            .menu.performIdentifierAction(AtR.id.menu_search, 0)

        // the booking date chip opens its filter screen; an end date picked in its "to" calendar (typed in the picker's
        // text mode) on the 2nd two months ago lists ana's salary of the 1st (Empresa S.L.) and not her rent of the 3rd
        val chips = screen(SEARCH)!!.requireView().findViewById<ViewGroup>(AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_filterChips)!!
        waitFor { chips.findViewWithTag<View>(BookingDateFilterOption(null, null).id()) }!!.performClick()
        val filter = screen(BOOKING_DATE)!!.requireView()
        filter.findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_toDate)!!.performClick()
        val picker = screen(DATE_PICKER)!!.requireView()
        picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
        val end = LocalDate.now().minusMonths(2).withDayOfMonth(2)
        val typed = SimpleDateFormat((DateFormat.getDateInstance(DateFormat.SHORT) as SimpleDateFormat).toPattern().replace("y+".toRegex(), "yyyy"))
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date.from(end.atStartOfDay().toInstant(ZoneOffset.UTC)))
        waitFor { firstEdit(picker) }!!.setText(typed)
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        waitFor { screen(BOOKING_DATE)?.view }!!
            .findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionBookingDateFilterScreen_bottomButton)!!.performClick()
        val search = waitFor { screen(SEARCH)?.view }!!
        val list = AtR.id.accountsAndTransactionsJourney_transactionsSearchScreen_transactionsListView
        assertNotNull(row(search, list, "Empresa S.L."))
        assertNull(row(search, list, "Inmobiliaria Sol", 0))
    }

    private companion object {
        const val AMOUNT = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen"
        const val BOOKING_DATE = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen"
        const val DATE_PICKER = "com.google.android.material.datepicker.MaterialDatePicker"
        const val CREDIT_DEBIT = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen"
        const val SEARCH = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen"
        const val LIST = "com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen"
        const val FILTER = "com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen"
    }
}
