package com.zaldedor.mobile

import android.view.View
import android.widget.CompoundButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.state.StateView
import com.google.android.material.appbar.MaterialToolbar
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import java.math.BigDecimal
import java.time.LocalDate
import java.time.YearMonth
import standin.Bank
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.accountstatements.R as StR
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * The rules and branches the accounts tab and statements rest on, as ana meets them: the accounts list with no
 * accounts or with the bank failing (its error and retry); an account's transactions screen
 * with nothing to list or with the bank failing (a section's error, the screen's error state and its retry, a next page's error); a
 * statements filter that matches none; a statement whose download fails and its retry.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AccountsRulesJourneyTest {

    @Test
    fun aUserWithoutAccountsSeesTheNoAccountsState() = SignedInApp.run {
        server.bank.accounts.values.removeIf { it.userId == server.bank.userByName("ana")!!.id }
        nav.navigate(R.id.bottomMenuScreen)
        assertNotNull(shown(ACCOUNTS, "No accounts"))
        assertNotNull(shown(ACCOUNTS, "You don't have any accounts yet."))
    }

    @Test
    fun accountsThatFailToLoadShowTheErrorAndItsRetryListsThem() = SignedInApp.run {
        // the bank fails on ana's savings (its balance is missing): the accounts tab shows its error
        val savings = server.bank.accounts["acc-3"]!!
        val balance = savings.balance
        savings.balance = null
        nav.navigate(R.id.bottomMenuScreen)
        assertNotNull(shown(ACCOUNTS, "Something went wrong"))
        // the bank recovers: the error's retry lists her accounts
        savings.balance = balance
        clickText(shown(ACCOUNTS, "Try again"))
        assertNotNull(row(screen(ACCOUNTS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Ahorro"))
        assertNull(StartTest.findText(view(ACCOUNTS)!!, "Something went wrong")?.takeIf { it.isShown })
    }

    @Test
    fun anAccountWithNoTransactionsShowsTheNoTransactionsState() = SignedInApp.run {
        // ana's savings with nothing booked on it: the screen says so, and no list footer claims the end of a list
        server.bank.txs.removeIf { it.accountId == "acc-3" }
        val screen = transactionsOf("acc-3")
        assertNotNull(shown(TRANSACTIONS, "No transactions"))
        assertNotNull(shown(TRANSACTIONS, "There are no transactions for this account yet."))
        assertNull(StartTest.findText(screen, "No more transactions")?.takeIf { it.isShown })
    }

    @Test
    fun completedTransactionsThatFailToLoadShowTheSectionsError() = SignedInApp.run {
        // the bank fails on one of ana's booked transactions (its amount is missing): her pending payment still lists,
        // and the booked section shows its error, not an ended empty list
        bookOnCurrentAccount(LocalDate.now().minusDays(1)).apply { amount = null }
        val screen = transactionsOf("acc-1")
        assertNotNull(row(screen, AtR.id.accountsAndTransactionsJourney_transactionsScreen_pendingListView, "Cafetería Central"))
        val error = screen.findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionsScreen_completedSectionError)!!
        assertNotNull(waitFor { error.takeIf { it.isShown } })
        assertNotNull(StartTest.findText(error, "Couldn't load transactions"))
        assertNotNull(StartTest.findText(error, "Please try again."))
        assertNull(StartTest.findText(screen, "No more transactions")?.takeIf { it.isShown })
    }

    @Test
    fun transactionsThatFailToLoadAltogetherShowTheErrorStateWhoseRetryLoadsThem() = SignedInApp.run {
        // the bank fails on all of the account's transactions (one has no date): the screen's error state
        val broken = bookOnCurrentAccount(LocalDate.now()).apply { bookingDate = null }
        val screen = transactionsOf("acc-1")
        val state = waitFor { screen.findViewById<View>(AtR.id.accountsAndTransactionsJourney_transactionsScreen_stateView)!!.takeIf { it.isShown } }
        assertNotNull(state)
        assertNotNull(StartTest.findText(state!!, "Loading failed"))
        // the bank recovers: the state's retry lists both sections
        broken.bookingDate = LocalDate.now()
        clickText(StartTest.findText(state, "Try again"))
        assertNotNull(row(screen, AtR.id.accountsAndTransactionsJourney_transactionsScreen_pendingListView, "Cafetería Central"))
        assertNotNull(row(screen, AtR.id.accountsAndTransactionsJourney_transactionsScreen_completedListView, "Inmobiliaria Sol"))
        assertFalse(state.isShown)
    }

    @Test
    fun aNextPageThatFailsToLoadSaysSoAndTheListLoadsItOnTheNextScroll() = SignedInApp.run {
        // her credit card's 24 payments come in pages of 10: the first page lists (10 rows under their date headers)
        val screen = transactionsOf("acc-2")
        val list = screen.findViewById<RecyclerView>(AtR.id.accountsAndTransactionsJourney_transactionsScreen_completedListView)!!
        val scroll = screen.findViewById<NestedScrollView>(AtR.id.accountsAndTransactionsJourney_transactionsScreen_scrollView)!!
        assertNotNull(waitFor { list.adapter?.itemCount?.takeIf { it == 20 } })
        // the bank fails while she scrolls to the end of the page: the next page's error, and no end of the list
        val broken = server.bank.txs.first { it.accountId == "acc-2" }
        val amount = broken.amount
        broken.amount = null
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        assertNotNull(waitFor { StartTest.findText(activity.window.decorView, "Couldn't load more transactions") })
        assertNull(StartTest.findText(screen, "No more transactions")?.takeIf { it.isShown })
        // the bank recovers: scrolling on loads the next page
        broken.amount = amount
        scroll.scrollTo(0, 0)
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        assertNotNull(waitFor { list.adapter?.itemCount?.takeIf { it > 20 } })
    }

    @Test
    fun statementsOfATypeTheAccountHasNoneOfShowNoMatchesNotNoStatements() = SignedInApp.run {
        // ana's accounts opened this year: their monthly statements list, and no annual one exists yet
        server.bank.accountsOf(server.bank.userByName("ana")).forEach { it.opened = LocalDate.now().withDayOfYear(1) }
        nav.navigate(R.id.statementsMainGraph)
        assertNotNull(shown(STATEMENTS, "Statement " + YearMonth.now().minusMonths(1)))
        filterStatementsByType("Annual")
        // the filtered list is empty: the list says no statement matches the filter, not that there are none
        assertNotNull(shown(STATEMENTS, "No matching statements"))
        assertNull(StartTest.findText(screen(STATEMENTS)!!.requireView(), "No statements yet")?.takeIf { it.isShown })
    }

    @Test
    fun aStatementWhoseDownloadFailsShowsTheErrorAndItsRetryDownloadsIt() = SignedInApp.run {
        nav.navigate(R.id.statementsMainGraph)
        var row: View? = shown(STATEMENTS, "Statement " + YearMonth.now().minusMonths(1))
        // the bank no longer finds the account when the statement is opened: the preview shows its error, and no file
        val account = server.bank.accounts.remove("acc-1")!!
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        val state = waitFor {
            screen(PREVIEW)?.view?.findViewById<StateView>(StR.id.accountStatementJourney_previewScreen_stateView)?.takeIf { it.isShown }
        }
        assertNotNull(state)
        assertEquals("Loading failed", state!!.titleView.text.toString())
        assertNull(activity.cacheDir.listFiles()?.firstOrNull { it.name.endsWith(".pdf") && it.length() > 0 })
        // the bank finds it again: the error's retry downloads the statement's PDF
        server.bank.accounts["acc-1"] = account
        state.primaryActionView.performClick()
        val pdf = waitFor { activity.cacheDir.listFiles()?.firstOrNull { it.name.endsWith(".pdf") && it.length() > 0 } }
        assertEquals("%PDF", pdf!!.readBytes().copyOfRange(0, 4).toString(Charsets.US_ASCII))
    }

    /** A card payment booked on ana's current account on [date], leaving the balance the accounts list shows. */
    private fun SignedInApp.bookOnCurrentAccount(date: LocalDate): Bank.Tx {
        val account = server.bank.accounts["acc-1"]!!
        val balance = account.balance
        return server.bank.book(account, false, BigDecimal("3.20"), "Bus", "EMT Madrid", null, "Card payment", "Transport", date)
            .also { account.balance = balance }
    }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val STATEMENTS = "com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen"
        const val PREVIEW = "com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewScreen"
        const val TRANSACTIONS = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen"
    }
}
