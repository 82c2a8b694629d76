package com.zaldedor.mobile

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.ActionProvider
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.NavigationBinder
import com.galdalor.android.identity.ParcelableMarker2
import com.galdalor.android.identity.ParentLoanOverviewConfiguration
import com.galdalor.android.identity.ParentLoanOverviewUiDataMapper
import com.galdalor.android.identity.QuickActionButtonConfiguration
import com.galdalor.android.identity.QuickActionNavigationParams
import com.galdalor.android.identity.Query
import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountsAndTransactionsJourneyScope
import com.galdalor.android.identity.DataState3
import com.galdalor.android.identity.DescriptionSource
import com.galdalor.android.identity.LoanDocumentViewerScreenEntryArgs
import com.galdalor.android.identity.LoanInfo
import com.galdalor.android.identity.SealedHolder
import com.galdalor.android.identity.SuspendActionHandler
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
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * The accounts journey's parent loan overview, which the journey's graph holds and no route of the app opens: the host
 * shows it from the accounts tab with ana's mortgage and its two legs. Its summary is the usage of the loan's details,
 * which the journey's loan details use case gives: the app hands in none (its slot keeps the cancelling default), so
 * the host hands one in, as an app that embeds the journey would.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class LoansJourneyTest {

    /** The host's loan details use case: her mortgage's details (180,000.00 drawn of 250,000.00, 70,000.00 paid). */
    private object HostLoanDetails : SuspendActionHandler {
        override suspend fun getLoanDetails(loanDetailsId: String): Any =
            if (loanDetailsId == "loan-1") DataState3(LoanInfo("loan-1", "Mortgage", "Hipoteca", currencyCode = "EUR",
                drawnAmount = "180000.00", creditLimit = "250000.00", paidAmount = "70000.00")) else SealedHolder.Empty

        override suspend fun handleResponse(args: LoanDocumentViewerScreenEntryArgs): Any = SealedHolder.Empty
    }

    /** The summary shows her loan's figures, the legs are listed, and the up arrow leads back to the accounts list. */
    @Test
    fun herLoansOverviewShowsHerLoansFigures() = SignedInApp.run {
        openOverview(HostLoanDetails)
        assertNotNull(shown(OVERVIEW, "€180,000.00"))
        assertNotNull(shown(OVERVIEW, "€70,000.00"))
        assertEquals(2, view(OVERVIEW)!!.findViewById<RecyclerView>(AtR.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoansContainer)!!.adapter!!.itemCount)
        val toolbar = view(OVERVIEW)!!.findViewById<Toolbar>(AtR.id.accountsAndTransactionsJourney_transactionsScreen_toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertNotNull(screen(ACCOUNTS))
        assertNull(findFragment(activity.supportFragmentManager, OVERVIEW))
    }

    /** Details that give her loan a credit limit of 0.00 (nothing left to draw) still show its drawn and paid figures. */
    @Test
    fun aLoanWithAZeroLimitStillShowsItsFigures() = SignedInApp.run {
        openOverview(object : SuspendActionHandler {
            override suspend fun getLoanDetails(loanDetailsId: String): Any = DataState3(LoanInfo("loan-1", "Mortgage", "Hipoteca",
                currencyCode = "EUR", drawnAmount = "180000.00", creditLimit = "0.00", paidAmount = "70000.00"))

            override suspend fun handleResponse(args: LoanDocumentViewerScreenEntryArgs): Any = SealedHolder.Empty
        })
        assertNotNull(shown(OVERVIEW, "€180,000.00"))
        assertNotNull(shown(OVERVIEW, "€70,000.00"))
    }

    /** With the app's own loan details use case (none: the cancelling default) the summary shows its error and retry. */
    @Test
    fun withoutLoanDetailsTheSummaryShowsItsError() = SignedInApp.run {
        openOverview(null)
        assertNotNull(shown(OVERVIEW, "We couldn't load the loans."))
        shown(OVERVIEW, "Try again")!!.performClick()
        assertNotNull(shown(OVERVIEW, "We couldn't load the loans."))
        assertEquals(0, view(OVERVIEW)!!.findViewById<RecyclerView>(AtR.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoansContainer)!!.adapter!!.itemCount)
    }

    /** With four quick actions the header's third slot is the more button: its sheet lists the last two, and a tap on one runs it. */
    @Test
    fun theHeadersMoreButtonOpensTheSheetOfTheRestAndRunsTheChosenOne() = SignedInApp.run {
        val ran = mutableListOf<String>()
        val actions = (1..4).map { n ->
            QuickActionButtonConfiguration {
                title = DeferredText.Constant("Action $n")
                icon = IconResource.Constant(null)
                action = object : NavigationBinder {
                    override fun navigateToPayment(product: ParcelableMarker2) = Unit
                    override fun navigate(navController: NavController, params: QuickActionNavigationParams) { ran += "Action $n" }
                }
            }
        }
        openOverview(HostLoanDetails, object : ActionProvider { override fun provideActions(query: Query) = actions })
        assertNotNull(shown(OVERVIEW, "€180,000.00"))
        view(OVERVIEW)!!.findViewById<View>(AtR.id.transactionsJourney_transactionsScreen_headerButton_3)!!.performClick()
        val sheet = screen(SHEET)!!.requireView()
        row(sheet, AtR.id.accountsAndTransactionsJourney_transactionsScreen_bottomSheet_items, "Action 4")!!.performClick()
        assertEquals(listOf("Action 4"), waitFor { ran.toList().takeIf { it.isNotEmpty() } })
    }

    /**
     * The accounts tab, then the overview of her mortgage, with [loanDetails] handed into the app's accounts scope and
     * the overview's [quickActions], when given, in the journey's configuration.
     */
    private fun SignedInApp.openOverview(loanDetails: SuspendActionHandler?, quickActions: ActionProvider? = null) {
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!
        val koin = GlobalContext.get()
        loanDetails?.let {
            koin.getOrCreateScope("AccountsAndTransactionsJourneyScope:${koin.get<AccountDetailsState>()}", TypeQualifier(AccountsAndTransactionsJourneyScope::class))
                .declare<SuspendActionHandler>(it, null, null, true)
        }
        quickActions?.let { provider ->
            val id = koin.get<AccountDetailsState>()
            koin.declare(koin.get<AccountsAndTransactionsConfiguration>(id).copy {
                parentLoanOverview = ParentLoanOverviewConfiguration { uiDataMapper = ParentLoanOverviewUiDataMapper { setQabProvider(provider) } }
            }, id, emptyList(), true)
        }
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
    }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val OVERVIEW = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen"
        const val SHEET = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewQuickActionItemsBottomSheetFragment"
    }
}
