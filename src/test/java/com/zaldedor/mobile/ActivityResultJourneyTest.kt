package com.zaldedor.mobile

import android.app.Activity
import android.content.Intent
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * An activity's result comes back to the app: MainActivity hands every result to the ActivityResultListener of the
 * card wallet's push provisioning module (loaded with the app's modules) after the screen's own launcher has it.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ActivityResultJourneyTest {

    @Test
    fun anAccountsDetailsShareSheetReturnsToTheDetails() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        row(screen(ACCOUNTS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!.performClick()
        val account = server.bank.accounts["acc-1"]!!
        val number = account.iban.substring(4)
        assertNotNull(shown(ACCOUNT_DETAILS, number))
        // the account details section's share action opens the device's share sheet for a result, with its rows as text
        shown(ACCOUNT_DETAILS, "Share")!!.performClick()
        val share = waitFor { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_SEND } }!!
        assertEquals("Account holder\n${server.bank.users[account.userId]!!.fullName}\n\nAccount number\n$number\n\n", share.intent.getStringExtra(Intent.EXTRA_TEXT))
        // back from the share sheet: the app is still on the details
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
        assertNotNull(shown(ACCOUNT_DETAILS, number))
    }

    /** The share sheet is started for a result in the app's own task: a new task would answer "cancelled" at once. */
    @Test
    fun anAccountsDetailsShareSheetIsStartedInTheAppsTask() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        row(screen(ACCOUNTS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Cuenta Corriente")!!.performClick()
        assertNotNull(shown(ACCOUNT_DETAILS, server.bank.accounts["acc-1"]!!.iban.substring(4)))
        shown(ACCOUNT_DETAILS, "Share")!!.performClick()
        val share = waitFor { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_SEND } }!!
        assertEquals(0, share.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val ACCOUNT_DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen"
    }
}
