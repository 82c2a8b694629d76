package com.zaldedor.mobile

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * The bottom menu's accounts tab (AccountsAndTransactionsJourney): ana's accounts from the stand-in server, an
 * account's transactions through the journey's own graph action, and a tapped transaction's details; a tapped account's
 * details, loaded by id through the app's arrangements use case; a cheque's images from its details to the gallery.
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
        assertNotNull(shown(DETAILS, "€2,100.00"))
    }

    @Test
    fun anAccountRowOpensItsDetailsFromTheArrangementsUseCase() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!.performClick()
        assertNotNull(shown(ACCOUNT_DETAILS, "Cuenta Corriente"))
        assertNotNull(shown(ACCOUNT_DETAILS, "••••••••••••••••1332"))
        assertNotNull(shown(ACCOUNT_DETAILS, "€5,050.00"))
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
