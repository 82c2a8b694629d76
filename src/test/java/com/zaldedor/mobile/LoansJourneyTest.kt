package com.zaldedor.mobile

import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.DescriptionSource
import com.galdalor.android.identity.LoanParcelable
import com.galdalor.android.identity.TransactionItem2
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * The accounts journey's parent loan overview, which the journey's graph holds and no route of the app opens: the host
 * shows it from the accounts tab with ana's mortgage and its two legs (the overview reads the loan it is opened with and
 * calls no client). The app's configuration maps no loan to a usage summary, so it shows the summary's error and retry;
 * the up arrow leads back to the accounts list.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class LoansJourneyTest {

    @Test
    fun herLoansOverviewShowsItsSummaryAsTheAppConfiguresIt() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!
        val legs = listOf("loan-1a" to "Tramo fijo", "loan-1b" to "Tramo variable").map { (id, name) ->
            TransactionItem2(id, name, null, null, "Loan", null, null, null, true, null, null, null, null, "loan-1",
                null, null, null, null, null, null, null, null, null, null, null, null)
        }
        val mortgage = DescriptionSource.LoanBuilder().setId("loan-1").setName("Hipoteca").setProductKindName("Loan")
            .setCurrency("EUR").setSubArrangements(legs).build()
        NavHostFragment.findNavController(accounts).navigate(
            AtR.id.accountsTransactionsJourney_destination_parentLoanOverview,
            ParentLoanOverviewScreen.createArguments(LoanParcelable(mortgage)),
        )
        // the app's configuration maps no loan to a usage summary (its loans provider gives none), so the overview shows
        // the summary's error with its retry, and the legs (shown with a loaded summary only) stay out
        assertNotNull(shown(OVERVIEW, "We couldn't load the loans."))
        shown(OVERVIEW, "Try again")!!.performClick()
        assertNotNull(shown(OVERVIEW, "We couldn't load the loans."))
        assertEquals(0, view(OVERVIEW)!!.findViewById<RecyclerView>(AtR.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoansContainer)!!.adapter!!.itemCount)
        // its toolbar's up arrow leads back to the accounts list
        val toolbar = view(OVERVIEW)!!.findViewById<Toolbar>(AtR.id.accountsAndTransactionsJourney_transactionsScreen_toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertNotNull(screen(ACCOUNTS))
        assertNull(findFragment(activity.supportFragmentManager, OVERVIEW))
    }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val OVERVIEW = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen"
    }
}
