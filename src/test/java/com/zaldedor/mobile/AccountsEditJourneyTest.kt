package com.zaldedor.mobile

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.EditAccountsScreenArgs
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts.EditAccountsScreen
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * The accounts journey's edit accounts screen (EditAccountsScreen), which nothing of the app opens (the sheet that
 * would, a manage-accounts sheet, is in no file): shown through the journey's own graph action from the accounts tab,
 * for the products its arguments name; a row's switch saves whether the product is shown at the bank (the host's
 * arrangements use case's user preferences); a refused save and a switch turned offline each put the switch back; opened
 * for products she no longer has, it shows the no-accounts state; a product hidden there is gone from the accounts tab,
 * which, left with no change or a refused save, keeps the list it loaded.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AccountsEditJourneyTest {

    @Test
    fun anaHidesHerSavingsAndShowsItAgain() = SignedInApp.run {
        // her current account is hidden already
        server.bank.accounts["acc-1"]!!.visible = false
        val edit = openEditAccounts()
        // only the products it was opened for, hidden ones too, each with its visibility
        val current = row(edit, LIST, "Cuenta Corriente")!!
        assertFalse(current.findViewById<SwitchMaterial>(AtR.id.accountsAndTransactionsJourney_editAccountsScreen_accountVisibility)!!.isChecked)
        assertNull(row(edit, LIST, "Tarjeta YOU", 1000))
        val switch = visibilitySwitch(edit)
        assertTrue(switch.isChecked)
        switch.performClick()
        assertEquals(false, waitFor { server.bank.accounts["acc-3"]!!.visible.takeIf { !it } })
        visibilitySwitch(edit).performClick()
        assertEquals(true, waitFor { server.bank.accounts["acc-3"]!!.visible.takeIf { it } })
    }

    @Test
    fun aSaveTheBankRefusesShowsTheErrorAndItsRetryPutsTheSwitchBack() = SignedInApp.run {
        val edit = openEditAccounts()
        val switch = visibilitySwitch(edit)
        // the savings is gone at the bank: the save is refused
        val savings = server.bank.accounts.remove("acc-3")!!
        switch.performClick()
        val stateView = edit.findViewById<View>(AtR.id.accountsAndTransactionsJourney_editAccountsScreen_stateView)!!
        assertNotNull(waitFor { stateView.takeIf { it.isShown } })
        assertFalse(edit.findViewById<View>(AtR.id.accountsAndTransactionsJourney_editAccountsScreen_productListCard)!!.isShown)
        assertTrue(savings.visible)
        // its retry takes the error away and turns the switch back
        StartTest.findText(stateView, "Try again")!!.performClick()
        assertNotNull(waitFor { switch.takeIf { it.isChecked && !stateView.isShown } })
        // a refused save marks nothing refreshed: back on the accounts tab, the list it loaded stays
        NavHostFragment.findNavController(screen(EDIT)!!).navigateUp()
        val accounts = screen(ACCOUNTS)!!.requireView()
        waitFor<Unit>(1500) { null }
        assertNotNull(row(accounts, AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Ahorro", 0))
    }

    @Test
    fun aSwitchTurnedOfflineSavesNothingAndItsActionPutsTheSwitchBack() = SignedInApp.run {
        val edit = openEditAccounts()
        val switch = visibilitySwitch(edit)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        switch.performClick()
        val stateView = edit.findViewById<View>(AtR.id.accountsAndTransactionsJourney_editAccountsScreen_stateView)!!
        assertNotNull(waitFor { stateView.takeIf { it.isShown } })
        waitFor<Unit>(500) { null }
        assertTrue(server.bank.accounts["acc-3"]!!.visible)
        // the no-connection state's action takes it away and turns the switch back
        button(stateView)!!.performClick()
        assertNotNull(waitFor { switch.takeIf { it.isChecked && !stateView.isShown } })
    }

    @Test
    fun productsSheNoLongerHasShowTheNoAccountsState() = SignedInApp.run {
        val edit = openEditAccounts(listOf("acc-gone"))
        assertNotNull(waitFor { StartTest.findText(edit, "No accounts")?.takeIf { it.isShown } })
        assertNotNull(StartTest.findText(edit, "You don't have any accounts yet."))
        assertFalse(edit.findViewById<View>(AtR.id.accountsAndTransactionsJourney_editAccountsScreen_productListCard)!!.isShown)
    }

    @Test
    fun aProductHiddenThereIsGoneFromTheAccountsTabOnReturn() = SignedInApp.run {
        val edit = openEditAccounts()
        visibilitySwitch(edit).performClick()
        assertEquals(false, waitFor { server.bank.accounts["acc-3"]!!.visible.takeIf { !it } })
        // (the app has the bank's answer: the save marks the journey's data refreshed once it has it)
        waitFor<Unit>(1000) { null }
        // back on the accounts tab, which loaded her products before the save: it loads them again
        NavHostFragment.findNavController(screen(EDIT)!!).navigateUp()
        val accounts = screen(ACCOUNTS)!!.requireView()
        val products = AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView
        assertNotNull(waitFor { true.takeIf { row(accounts, products, "Cuenta Corriente", 0) != null && row(accounts, products, "Ahorro", 0) == null } })
    }

    @Test
    fun leftWithNoChangeTheAccountsTabKeepsTheListItLoaded() = SignedInApp.run {
        val edit = openEditAccounts()
        visibilitySwitch(edit)
        // her savings hidden at the bank, not through the app: the journey's data was not marked refreshed
        server.bank.accounts["acc-3"]!!.visible = false
        NavHostFragment.findNavController(screen(EDIT)!!).navigateUp()
        val accounts = screen(ACCOUNTS)!!.requireView()
        val products = AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView
        // the tab shows the products it loaded before, without loading them again
        assertNotNull(row(accounts, products, "Cuenta Corriente"))
        waitFor<Unit>(1500) { null }
        assertNotNull(row(accounts, products, "Ahorro", 0))
    }

    private fun button(view: View): View? = when {
        view is Button && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }

    private fun SignedInApp.openEditAccounts(ids: List<String> = listOf("acc-1", "acc-3")): View {
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Ahorro")!!
        NavHostFragment.findNavController(accounts).navigate(
            AtR.id.accountsTransactionsJourney_action_accountsScreen_to_editAccountScreen,
            EditAccountsScreen.newArguments(EditAccountsScreenArgs(ids)),
        )
        return screen(EDIT)!!.requireView()
    }

    private fun SignedInApp.visibilitySwitch(edit: View): SwitchMaterial =
        row(edit, LIST, "Ahorro")!!.findViewById(AtR.id.accountsAndTransactionsJourney_editAccountsScreen_accountVisibility)!!

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val EDIT = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts.EditAccountsScreen"
        val LIST = AtR.id.accountsAndTransactionsJourney_editAccountsScreen_productsListView
    }
}
