package com.zaldedor.mobile

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The jobs reached through the bottom menu as a user taps them, after the sign-in of ana on the stand-in server:
 * a SEPA credit transfer from the Transfers tab (and back out of its form), and the log out from the More tab.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class MenuJourneysTest {

    @Test
    fun transfersTabCompletesAnasTransfer() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Transfers")
        // the SEPA credit transfer terms, then the payment form
        waitFor { view(TERMS)?.findViewById<View>(id("sctTaCCheckboxValue"))?.takeIf { it.isShown } }!!.performClick()
        view(TERMS)!!.findViewById<View>(id("sctAgreementsButton"))!!.performClick()
        val form = waitFor { view(FORM) }!!
        assertNotNull(StartTest.findText(form, "My Sample Card Spain account"))
        // nothing is missing until the form is sent
        assertNull(StartTest.findText(form, activity.getString(R.string.sct_details_required_field_message)))
        val before = server.bank.paymentOrders.keys.toSet()
        form.findViewById<View>(id("toAccountCard"))!!.performClick()
        waitFor { view(PARTIES)?.let { StartTest.findText(it, "My account 3") } }
        // the other accounts' tab shows its own list in place of the own accounts
        val tabs = view(PARTIES)!!.findViewById<TabLayout>(id("tabLayout"))!!
        tabs.selectTab(tabs.getTabAt(1))
        assertFalse(view(PARTIES)!!.findViewById<View>(id("internalPartyListView"))!!.isShown)
        assertTrue(view(PARTIES)!!.findViewById<View>(id("connectedPartyListView"))!!.isShown)
        tabs.selectTab(tabs.getTabAt(0))
        clickText(waitFor { view(PARTIES)?.let { v -> StartTest.findText(v, "My account 3")?.takeIf { it.isShown } } })
        firstEdit(waitFor { view(FORM)?.findViewById<ViewGroup>(id("amountInputView")) }!!)!!.setText("25")
        view(FORM)!!.findViewById<View>(id("bottomButton"))!!.performClick()
        waitFor { view(REVIEW)?.findViewById<View>(id("bottomButton"))?.takeIf { it.isShown } }!!.performClick()
        assertNotNull(shown(COMPLETE, "Transfer completed"))
        val order = server.bank.paymentOrders.filterKeys { it !in before }.values.single()
        assertEquals("acc-3", order.getAsJsonObject("transferTransactionInformation").getAsJsonObject("counterpartyAccount").get("arrangementId").asString)
        assertEquals("25.00", order.getAsJsonObject("totalAmount").get("amount").asString)
    }

    @Test
    fun backFromTheTransferFormLeavesForTheAccountsTab() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Transfers")
        waitFor { view(TERMS)?.findViewById<View>(id("sctTaCCheckboxValue"))?.takeIf { it.isShown } }!!.performClick()
        view(TERMS)!!.findViewById<View>(id("sctAgreementsButton"))!!.performClick()
        waitFor { view(FORM) }!!
        // the form is the journey's first step: back leaves the journey, for the first tab
        activity.onBackPressedDispatcher.onBackPressed()
        assertNotNull(waitFor { Unit.takeIf { findFragment(activity.supportFragmentManager, FORM) == null } })
        assertNotNull(screen(ACCOUNTS))
    }

    @Test
    fun moreLogsAnaOut() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("More")
        val list = waitFor { view(MORE)?.findViewById<RecyclerView>(id("menu_section_list")) }!!
        val logout = waitFor {
            // lays the whole list out, as scrolling down to its end would
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            StartTest.findText(list, "Log out")
        }
        assertTrue(server.bank.userByName("ana").sessions.isNotEmpty())
        clickText(logout)
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(waitFor { server.bank.userByName("ana").sessions.takeIf { it.isEmpty() } })
        // the app leaves the menu for the authentication journey's end-session step
        assertNotNull(waitFor { Unit.takeIf { nav.currentDestination?.id == R.id.authenticationJourney } })
        assertNotNull(waitFor { Unit.takeIf { findFragment(activity.supportFragmentManager, MENU) == null } })
    }

    private companion object {
        const val MENU = "com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen"
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val MORE = "com.galdalor.android.retail.journey.more.menu.MenuListScreen"
        const val TERMS = "com.zaldedor.mobile.sct.screen.termsandconditions.SctTermsAndConditionsScreen"
        const val FORM = "com.galdalor.android.identity.PaymentFormFragment"
        const val PARTIES = "com.galdalor.android.identity.PaymentPartySelectionScreen"
        const val REVIEW = "com.galdalor.android.identity.PaymentReviewFragment"
        const val COMPLETE = "com.galdalor.android.identity.PaymentCompleteFragment"
    }
}
