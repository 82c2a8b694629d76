package com.zaldedor.mobile

import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * The accounts journey's favourites screen (FavoriteScreen), which the app's configuration leaves off: shown through
 * the journey's own graph action from the accounts tab, with what the app's Koin gives it (the journey's accounts view
 * model paging ana's arrangements from the stand-in server); a row's unfavourite action takes it off the list; a row's
 * tap opens the product's details.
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

    private companion object {
        const val ACCOUNT_DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen"
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val FAVOURITES = "com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen"
    }
}
