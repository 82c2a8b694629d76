package com.zaldedor.mobile

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * The bottom menu's accounts tab (AccountsAndTransactionsJourney): ana's accounts from the stand-in server, an
 * account's transactions through the journey's own graph action, and a tapped transaction's details; a tapped account's
 * details, loaded by id through the app's arrangements use case, and back to the list; a cheque's images from its
 * details to the gallery; all on the app's own accounts configuration (no account management in the toolbar).
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AccountsTabJourneyTest {

    @Test
    fun accountsTabListsAnasAccountsAndAnAccountsTransactions() = SignedInApp.run {
        // the accounts tab lists ana's current account with its balance (€5,050.00), and opens its transactions
        val transactions = transactionsOf("acc-1")
        val list = AtR.id.accountsAndTransactionsJourney_transactionsScreen_completedListView
        assertNotNull(row(transactions, list, "-€750.00"))
        row(transactions, list, "Empresa S.L.")!!.performClick()
        // the app's details show a credit signed
        assertNotNull(shown(DETAILS, "+€2,100.00"))
    }

    @Test
    fun anAccountsTransactionsOfferNoFavouriteTheAppLeavesOff() = SignedInApp.run {
        // the app leaves the favourite accounts feature off, so the transactions screen's toolbar offers its search only
        val menu = transactionsOf("acc-1").findViewById<Toolbar>(AtR.id.transactionsJourney_transactionsScreen_toolbar)!!.menu
        assertEquals(listOf(AtR.id.menu_search), (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId })
    }

    @Test
    fun anAccountRowOpensItsDetailsFromTheArrangementsUseCase() = SignedInApp.run {
        // the app's summary of a credit card (its products are cards): its masked number, credit limit and available credit
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Tarjeta YOU")!!.performClick()
        assertNotNull(shown(ACCOUNT_DETAILS, "•••• •••• •••• 4111"))
        assertNotNull(shown(ACCOUNT_DETAILS, "Total credit limit: €3,000.00"))
        assertNotNull(shown(ACCOUNT_DETAILS, "Available credit: €%,.2f".format(Locale.US, server.bank.accounts["acc-2"]!!.available())))
        // in its header, one row under another
        assertRowsOneUnderAnother(view(ACCOUNT_DETAILS)!!.findViewById<SummaryStackView>(AtR.id.transactionsJourney_summaryStackView)!!)
        // the toolbar's up arrow leads back to the accounts list
        val toolbar = view(ACCOUNT_DETAILS)!!.findViewById<Toolbar>(AtR.id.accountsAndTransactionsJourney_accountDetailsScreen_toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertNotNull(screen(ACCOUNTS))
        assertNull(findFragment(activity.supportFragmentManager, ACCOUNT_DETAILS))
    }

    @Test
    fun aCurrentAccountsDetailsShowItsAccountDetailsSection() = SignedInApp.run {
        // ana's current account: the "Account details" section with her name and her account number as the stand-in
        // keeps it, in the app's preferred form (the BBAN: the IBAN without country and check digits)
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!.performClick()
        val account = server.bank.accounts["acc-1"]!!
        assertNotNull(shown(ACCOUNT_DETAILS, "Account details"))
        assertNotNull(shown(ACCOUNT_DETAILS, server.bank.users[account.userId]!!.fullName))
        assertNotNull(shown(ACCOUNT_DETAILS, account.iban.substring(4)))
    }

    @Test
    fun savingsAndCreditCardDetailsShowTheirSections() = SignedInApp.run {
        // ana's savings: "Account details" with her name and its number (the BBAN), "General" with its type and name
        nav.navigate(R.id.bottomMenuScreen)
        val products = AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView
        row(screen(ACCOUNTS)!!.requireView(), products, "Ahorro")!!.performClick()
        val savings = server.bank.accounts["acc-3"]!!
        assertNotNull(shown(ACCOUNT_DETAILS, server.bank.users[savings.userId]!!.fullName))
        assertNotNull(shown(ACCOUNT_DETAILS, savings.iban.substring(4)))
        assertNotNull(shown(ACCOUNT_DETAILS, "General"))
        assertNotNull(shown(ACCOUNT_DETAILS, "Savings Account"))
        val toolbar = view(ACCOUNT_DETAILS)!!.findViewById<Toolbar>(AtR.id.accountsAndTransactionsJourney_accountDetailsScreen_toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // her credit card: its holder and card number, and "Card details" with the available cash credit
        row(screen(ACCOUNTS)!!.requireView(), products, "Tarjeta YOU")!!.performClick()
        assertNotNull(shown(ACCOUNT_DETAILS, "Card number"))
        assertNotNull(shown(ACCOUNT_DETAILS, "Card details"))
        assertNotNull(shown(ACCOUNT_DETAILS, "€%,.2f".format(Locale.US, server.bank.accounts["acc-2"]!!.available())))
    }

    @Test
    fun aNumberTheServerNoLongerUnmasksShowsTheErrorOnTheDetails() = SignedInApp.run {
        // the account is gone at the bank when the share asks for its number: the details stay, with the error
        nav.navigate(R.id.bottomMenuScreen)
        row(screen(ACCOUNTS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!.performClick()
        assertNotNull(shown(ACCOUNT_DETAILS, server.bank.accounts["acc-1"]!!.iban.substring(4)))
        server.bank.accounts.remove("acc-1")
        shown(ACCOUNT_DETAILS, "Share")!!.performClick()
        assertNotNull(waitFor { StartTest.findText(activity.window.decorView, "Something went wrong. Please try again.") })
        assertNotNull(screen(ACCOUNT_DETAILS))
    }

    @Test
    fun accountsTabOffersNoAccountManagement() = SignedInApp.run {
        // the app turns editing and adding accounts off, so the accounts tab's toolbar has no manage-accounts item
        // (nothing of the app handles one: a tap on it failed)
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = waitFor { view(ACCOUNTS)?.takeIf { StartTest.findText(it, "Cuenta Corriente") != null } }!!
        assertEquals(0, accounts.findViewById<Toolbar>(AtR.id.accountsJourney_accountsScreen_toolbar)!!.menu.size())
    }

    @Test
    fun aChequesImagesOpenFromItsDetailsInTheGallery() = SignedInApp.run {
        // the cheque ana paid into her savings: its details show the front and back the stand-in keeps for it
        val transactions = transactionsOf("acc-3")
        row(transactions, AtR.id.accountsAndTransactionsJourney_transactionsScreen_completedListView, "Seguros Atlántico S.A.")!!.performClick()
        assertNotNull(shown(DETAILS, "Front"))
        assertNotNull(shown(DETAILS, "Back"))
        view(DETAILS)!!.findViewById<View>(AtR.id.transactionsJourney_transactionsDetailScreen_checkBackImage)!!.performClick()
        // the back image opens the gallery on the back side, with both images to swipe through
        val gallery = waitFor { view(GALLERY)?.takeIf { it.findViewById<Toolbar>(AtR.id.accountsAndTransactionsJourney_checkImageScreen_toolbar)!!.title == "Back side" } }!!
        val pager = gallery.findViewById<ViewPager2>(AtR.id.accountsAndTransactionsJourney_checkImageScreen_viewPager)!!
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
    }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val ACCOUNT_DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen"
        const val DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen"
        const val GALLERY = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.gallery.TransactionCheckImagesScreen"
    }
}
