package com.zaldedor.mobile

import android.app.Activity
import android.content.Intent
import com.galdalor.android.identity.AccountDetailsRow
import com.galdalor.android.identity.AccountDetailsSection2
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.deferredresources.DeferredText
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
 * The account details show no sections yet (the accounts configuration's section providers are empty defaults), so
 * the test hands the screen's share mediator the section that a section's share action would.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ActivityResultJourneyTest {

    @Test
    fun anAccountsDetailsShareSheetReturnsToTheDetails() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        row(screen(ACCOUNTS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Tarjeta YOU")!!.performClick()
        assertNotNull(shown(ACCOUNT_DETAILS, "•••• •••• •••• 4111"))
        val details = screen(ACCOUNT_DETAILS) as AccountDetailsScreen
        // a section's share action opens the device's share sheet for a result, with the section's rows as text
        val number = AccountDetailsRow.Builder().withTitle(DeferredText.Constant("Card number")).withValue(DeferredText.Constant("•••• 4111")).build()
        AccountDetailsScreen.peekRowModelContainer(details).shareMediator.share(AccountDetailsSection2.Builder().setRowsValue(listOf(number)).build())
        val share = waitFor { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_SEND } }!!
        assertEquals("Card number\n•••• 4111\n\n", share.intent.getStringExtra(Intent.EXTRA_TEXT))
        // back from the share sheet: the app is still on the details
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
        assertNotNull(shown(ACCOUNT_DETAILS, "•••• •••• •••• 4111"))
    }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val ACCOUNT_DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen"
    }
}
