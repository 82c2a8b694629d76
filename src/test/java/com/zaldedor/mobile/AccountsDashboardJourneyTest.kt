package com.zaldedor.mobile

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountSelectedExitNavigationParams
import com.galdalor.android.identity.AccountsTileConfiguration
import com.galdalor.android.identity.AccountsTileFragment
import com.galdalor.android.identity.AccountsTileStateDefinition
import com.galdalor.android.identity.AccountsAndTransactionsJourneyScopeImpl
import com.galdalor.android.identity.AccountsDashboardViewModel
import com.galdalor.android.identity.DashboardJourneyConfiguration
import com.galdalor.android.identity.ModuleDefinition2
import com.galdalor.android.identity.TileDefinition
import com.galdalor.android.identity.TotalBalanceDialogFragment
import com.galdalor.android.identity.TotalBalanceTileConfigurationDsl
import com.galdalor.android.identity.TotalBalanceTileFragment
import com.galdalor.android.journey.dashboard.view.DashboardFragment
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * The dashboard journey's tiles, as an app that embeds the dashboard shows them (the app opens no dashboard): the
 * total balance tile over the app's accounts use case, after her sign-in has opened the accounts tab.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AccountsDashboardJourneyTest {

    /** Her product kinds, each with its total balance; a tapped one opens its dialog listing its accounts. */
    @Test
    fun theTotalBalanceTileShowsHerBalancesAndOpensItsAccounts() = SignedInApp.run {
        openAccountsTab(this)
        val tile = showDashboardTile(this)
        val pager = waitFor { tile.view?.findViewById<ViewPager2>(AtR.id.totalBalanceList)?.takeIf { it.isShown } }!!
        assertEquals(3, pager.adapter!!.itemCount)
        assertNotNull(waitFor { StartTest.findText(pager, "Current Accounts") })
        clickText(StartTest.findText(pager, "Current Accounts"))
        val dialog = waitFor { tile.childFragmentManager.fragments.filterIsInstance<TotalBalanceDialogFragment>().firstOrNull()?.view }!!
        assertNotNull(waitFor { StartTest.findText(dialog, "Cuenta Corriente") })
        assertNotNull(StartTest.findText(dialog, "1 account"))
    }

    /** The bank fails on her summary: the tile's error with its retry, which shows her balances once the bank recovers. */
    @Test
    fun aSummaryThatFailsShowsTheErrorAndItsRetryLoadsTheTiles() = SignedInApp.run {
        openAccountsTab(this)
        val savings = server.bank.accounts["acc-3"]!!
        val balance = savings.balance
        savings.balance = null
        val tile = showDashboardTile(this)
        val error = waitFor { tile.view?.findViewById<StateView>(AtR.id.errorStateView)?.takeIf { it.isShown } }!!
        assertEquals("Try again", error.primaryActionView.text.toString())
        savings.balance = balance
        error.primaryActionView.performClick()
        assertNotNull(waitFor { tile.view?.findViewById<ViewPager2>(AtR.id.totalBalanceList)?.takeIf { it.isShown } })
    }

    /** Without products the tile has nothing to show: its error, with no retry. */
    @Test
    fun aSummaryWithoutProductsShowsTheErrorWithoutARetry() = SignedInApp.run {
        openAccountsTab(this)
        server.bank.accounts.values.removeIf { it.userId == server.bank.userByName("ana")!!.id }
        val tile = showDashboardTile(this)
        val error = waitFor { tile.view?.findViewById<StateView>(AtR.id.errorStateView)?.takeIf { it.isShown } }!!
        assertEquals("Something went wrong", error.titleView.text.toString())
        assertFalse(error.primaryActionView.isShown)
    }

    /** Her accounts in the accounts tile; a tapped one goes to the tile's listener (the host's) with that account. */
    @Test
    fun theAccountsTileListsHerAccountsAndATapOpensOne() = SignedInApp.run {
        openAccountsTab(this)
        val opened = mutableListOf<AccountSelectedExitNavigationParams>()
        loadKoinModules(module {
            factory<AccountsTileStateDefinition>(override = true) {
                object : AccountsTileStateDefinition {
                    @Deprecated("Support for Account will cease soon.")
                    override fun navigate(account: com.galdalor.android.identity.Account3) = error("not called")
                    override fun navigate(params: AccountSelectedExitNavigationParams) { opened += params }
                }
            }
        })
        val tile = showDashboardTile(this, AccountsTileFragment::class.java)
        val row = row(tile.requireView(), AtR.id.accountsAndTransactionsJourney_accountsTileScreen_listView, "Cuenta Corriente")!!
        assertNotNull(StartTest.findText(tile.requireView(), "Ahorro"))
        clickText(StartTest.findText(row, "Cuenta Corriente"))
        assertEquals("acc-1", waitFor { opened.firstOrNull() }!!.account.accountId)
    }

    /** The bank fails on her summary: the accounts tile's error and retry, which lists her accounts once it recovers. */
    @Test
    fun theAccountsTileShowsTheErrorAndItsRetryListsHerAccounts() = SignedInApp.run {
        openAccountsTab(this)
        val savings = server.bank.accounts["acc-3"]!!
        val balance = savings.balance
        savings.balance = null
        val tile = showDashboardTile(this, AccountsTileFragment::class.java)
        val error = waitFor { tile.view?.findViewById<StateView>(AtR.id.accountsAndTransactionsJourney_accountsTileScreen_errorStateView)?.takeIf { it.isShown } }!!
        assertEquals("Something went wrong", error.titleView.text.toString())
        assertEquals("Try again", error.primaryActionView.text.toString())
        savings.balance = balance
        error.primaryActionView.performClick()
        assertNotNull(row(tile.requireView(), AtR.id.accountsAndTransactionsJourney_accountsTileScreen_listView, "Cuenta Corriente"))
    }

    /** The app's accounts tab, as her sign-in opens it (its journey's module loaded). */
    private fun openAccountsTab(app: SignedInApp) {
        app.nav.navigate(R.id.bottomMenuScreen)
        app.screen("com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen")!!
    }

    private fun showDashboardTile(app: SignedInApp, tile: Class<out Fragment> = TotalBalanceTileFragment::class.java): Fragment {
        showJourney(app.activity, "dashboard", app.server.baseUrl())
        return app.waitFor { app.screen(DashboardFragment::class.java.name)?.childFragmentManager?.fragments?.firstOrNull { tile.isInstance(it) } }!!
    }
}

/**
 * The dashboard journey as an app that embeds it shows it: its Koin module, and the host's configuration with the total
 * balance and accounts tiles (the app configures no dashboard). Signed out, the tiles show their errors.
 */
fun hostDashboard(): Fragment {
    val configuration = DashboardJourneyConfiguration.DashboardJourneyConfigurationBuilder().apply {
        tileDefinitions = listOf(TileDefinition.Builder().apply {
            tileConfiguration = TotalBalanceTileConfigurationDsl.buildConfig { }
            tileClass = TotalBalanceTileFragment::class
            tileId = View.generateViewId()
        }.build(), TileDefinition.Builder().apply {
            tileConfiguration = AccountsTileConfiguration.Builder().build()
            tileClass = AccountsTileFragment::class
            tileId = View.generateViewId()
        }.build())
    }.build()
    // the accounts journey's module, which the app loads as its accounts tab opens (the tile reads its view model there)
    if (GlobalContext.get().getOrNull<AccountsDashboardViewModel>() == null) {
        AccountsAndTransactionsJourneyScopeImpl().setInstanceId(AccountDetailsState.EmptyState)
    }
    loadKoinModules(listOf(module(override = true, moduleDeclaration = ModuleDefinition2.INSTANCE), module {
        single(override = true) { configuration }
    }))
    return DashboardFragment()
}
