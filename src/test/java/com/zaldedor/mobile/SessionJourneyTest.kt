package com.zaldedor.mobile

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.DslBuilderKt
import com.galdalor.android.identity.TransactionsScreenArgs
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Session end (job 16): the identity server ends ana's session while she is signed in. The app's next request is refused,
 * so is the refresh of her token, and the app shows its session-expired dialog, which takes her back to sign-in.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class SessionJourneyTest {

    @Test
    fun aSessionEndedByTheServerShowsTheDialogAndLeadsBackToSignIn() = onUsernameScreen { activity, view, server ->
        submitLogin(view, "ana", "Passw0rd1")
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        val accounts = waitFor { findFragment(activity.supportFragmentManager, ACCOUNTS) }!!
        server.endSessions("ana")
        // she opens an account's transactions: the request carries the access token of the ended session
        NavHostFragment.findNavController(accounts).navigate(
            AtR.id.action_accountsScreen_to_transactionsScreen,
            TransactionsScreen.createArguments(DslBuilderKt.build { args: TransactionsScreenArgs.Builder -> args.setAccountId("acc-1") }),
        )
        val title = activity.getString(R.string.authentication_alerts_session_expired_title)
        val dialog = waitFor { dialogShowing<AlertDialog>(title) }
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.authenticationJourney } })
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, USERNAME)?.takeIf { findFragment(activity.supportFragmentManager, MENU) == null } })
    }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val MENU = "com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen"
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
    }
}
