package com.zaldedor.mobile

import android.net.ConnectivityManager
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.Bank
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * The accounts journey's favourites screen (FavoriteScreen), which the app's configuration leaves off: shown through
 * the journey's own graph action from the accounts tab, with what the app's Koin gives it (the journey's accounts view
 * model paging ana's arrangements from the stand-in server); a row's unfavourite action takes it off the list; a row's
 * tap opens the product's details. Rules: the list pages through all of her products, each once, to its end; a list the
 * bank fails to load shows the error and its retry, one that finds the device offline the offline state and its retry;
 * taking off the last favourite leaves the no-favourites state.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AccountsFavouritesJourneyTest {

    @Test
    fun theFavouritesScreenListsAnasAccountsAndRemovesOne() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!
        NavHostFragment.findNavController(accounts).navigate(AtR.id.action_accountsAndTransactionsJourney_accountsScreen_to_favoriteList)
        val favourites = screen(FAVOURITES)!!.requireView()
        val list = AtR.id.accountsAndTransactionsJourney_favoriteListScreen_recyclerView
        assertNotNull(row(favourites, list, "Cuenta Corriente"))
        val savings = row(favourites, list, "Ahorro")!!
        // its unfavourite action (behind the row) takes it off the list, with the configuration's message
        savings.findViewById<android.view.View>(AtR.id.accountsAndTransactionsJourney_favoriteScreen_unFavorite_layout)!!.performClick()
        assertNotNull(waitFor { StartTest.findText(activity.window.decorView, "Remove from favorites") })
        assertNotNull(waitFor { if (row(favourites, list, "Ahorro", 500) == null) true else null })
        assertNotNull(row(favourites, list, "Cuenta Corriente"))
    }

    @Test
    fun aFavouritesTapOpensItsDetails() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!
        NavHostFragment.findNavController(accounts).navigate(AtR.id.action_accountsAndTransactionsJourney_accountsScreen_to_favoriteList)
        val savings = row(screen(FAVOURITES)!!.requireView(), AtR.id.accountsAndTransactionsJourney_favoriteListScreen_recyclerView, "Ahorro")!!
        savings.findViewById<android.view.View>(AtR.id.accountsAndTransactionsJourney_favoriteScreen_list_item)!!.performClick()
        assertNotNull(waitFor { screen(ACCOUNT_DETAILS)?.view?.let { StartTest.findText(it, "Ahorro") } })
    }

    @Test
    fun theListPagesThroughAllOfHerProductsOnceToItsEnd() = SignedInApp.run {
        // seven products: more than a page (five)
        val ana = server.bank.userByName("ana")!!
        for (i in 1..4) server.bank.accounts["acc-ana-$i"] = Bank.Account().apply {
            id = "acc-ana-$i"; userId = ana.id; kind = "current"; name = "Cuenta $i"; iban = "ES12000000000000000000$i"
            balance = java.math.BigDecimal("10.00"); opened = java.time.LocalDate.now().minusYears(1)
        }
        val favourites = openFavourites()
        val list = AtR.id.accountsAndTransactionsJourney_favoriteListScreen_recyclerView
        assertNotNull(row(favourites, list, "Cuenta 4"))
        assertNotNull(waitFor { StartTest.findText(favourites, "No more transactions") })
        waitFor<Unit>(1000) { null }
        assertEquals(7, favourites.findViewById<RecyclerView>(list)!!.adapter!!.itemCount)
    }

    @Test
    fun favouritesThatFailToLoadShowTheErrorAndItsRetryListsThem() = SignedInApp.run {
        // the bank fails on ana's savings (its balance is missing)
        val savings = server.bank.accounts["acc-3"]!!
        val balance = savings.balance
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Ahorro")!!
        savings.balance = null
        NavHostFragment.findNavController(accounts).navigate(AtR.id.action_accountsAndTransactionsJourney_accountsScreen_to_favoriteList)
        val retry = shown(FAVOURITES, "Try again")
        assertNotNull(retry)
        assertNull(StartTest.findText(view(FAVOURITES)!!, "Ahorro")?.takeIf { it.isShown })
        // the bank recovers: the error's retry lists her products
        savings.balance = balance
        retry!!.performClick()
        assertNotNull(row(view(FAVOURITES)!!, AtR.id.accountsAndTransactionsJourney_favoriteListScreen_recyclerView, "Ahorro"))
        assertNull(StartTest.findText(view(FAVOURITES)!!, "Try again")?.takeIf { it.isShown })
    }

    @Test
    fun favouritesOpenedOfflineShowTheOfflineStateAndItsRetryListsThem() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Ahorro")!!
        // the device offline (the app's network layer asks the application's connectivity)
        val connectivity = listOf(activity, activity.application).map { shadowOf(it.getSystemService(ConnectivityManager::class.java)) }
        val network = activity.application.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        connectivity.forEach { it.setActiveNetworkInfo(null) }
        NavHostFragment.findNavController(accounts).navigate(AtR.id.action_accountsAndTransactionsJourney_accountsScreen_to_favoriteList)
        assertNotNull(shown(FAVOURITES, "No internet connection"))
        assertNotNull(shown(FAVOURITES, "Check your connection and try again."))
        assertNull(StartTest.findText(view(FAVOURITES)!!, "Something went wrong")?.takeIf { it.isShown })
        // back online: the state's retry lists her products
        connectivity.forEach { it.setActiveNetworkInfo(network) }
        shown(FAVOURITES, "Try again")!!.performClick()
        assertNotNull(row(view(FAVOURITES)!!, AtR.id.accountsAndTransactionsJourney_favoriteListScreen_recyclerView, "Ahorro"))
        assertNull(StartTest.findText(view(FAVOURITES)!!, "No internet connection")?.takeIf { it.isShown })
    }

    @Test
    fun takingOffTheLastFavouriteLeavesTheNoFavouritesState() = SignedInApp.run {
        // ana has her current account alone
        server.bank.accounts.keys.removeAll(listOf("acc-2", "acc-3"))
        val favourites = openFavourites()
        val current = row(favourites, AtR.id.accountsAndTransactionsJourney_favoriteListScreen_recyclerView, "Cuenta Corriente")!!
        assertNull(StartTest.findText(favourites, "No favorite accounts"))
        current.findViewById<android.view.View>(AtR.id.accountsAndTransactionsJourney_favoriteScreen_unFavorite_layout)!!.performClick()
        assertNotNull(shown(FAVOURITES, "No favorite accounts"))
        assertNotNull(shown(FAVOURITES, "Mark accounts as favorite to see them here."))
    }

    private fun SignedInApp.openFavourites(): android.view.View {
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!
        NavHostFragment.findNavController(accounts).navigate(AtR.id.action_accountsAndTransactionsJourney_accountsScreen_to_favoriteList)
        return screen(FAVOURITES)!!.requireView()
    }

    private companion object {
        const val ACCOUNT_DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen"
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val FAVOURITES = "com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen"
    }
}
