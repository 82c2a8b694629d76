package com.zaldedor.mobile

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Change passcode: signed in, marco opens the security menu's change passcode (the sign-in journey with its
 * change-passcode launch action), enters his current passcode, then a new one twice; the identity server changes his
 * device's passcode and the journey hands on to the app. Signed out, he signs in with the new passcode. A wrong
 * current passcode first is refused with the attempts left, and the screen asks for the current passcode again.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ChangePasscodeJourneyTest {

    @Test
    fun thePasscodeIsChangedAndTheNewOneSignsIn() = withStandInServer { server ->
        val (activity, nav) = enrolMarco()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        val passcode = passcodeAuthenticator()
        try {
            // the security menu's "Change passcode" (-17: BottomMenuActionHandler opens the sign-in journey so)
            nav.navigate(R.id.action_to_authenticationJourney, bundleOf(AuthenticationJourney.LAUNCH_ACTION_CHANGE_PASSCODE to true))
            // the SDK's passcode change shows the change passcode screen: the current passcode, then the new one twice
            val change = waitFor { findFragment(activity.supportFragmentManager, CHANGE)?.view }!!
            val keyboard = change.findViewById<View>(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
            // a wrong current passcode: the server refuses the change, the screen asks for the current one again
            typePasscode(keyboard, "9999")
            typePasscode(keyboard, "5678")
            typePasscode(keyboard, "5678")
            val attempts = activity.resources.getQuantityString(IdentityR.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage, 4, 4)
            assertNotNull(waitFor { StartTest.findText(change, attempts) })
            enterPasscode(keyboard)
            val title = change.findViewById<TextView>(IdentityR.id.authenticationJourney_commonPasscodeScreen_titleView)!!
            val confirm = activity.getString(IdentityR.string.identity_authentication_changePasscode_confirmNewPasscode_labels_confirm_title)
            typePasscode(keyboard, "5678")
            assertNotNull(waitFor { confirm.takeIf { title.text.toString() == it } })
            typePasscode(keyboard, "5678")
            // changed: the journey hands on to the app
            assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
            // signed out, the passcode sign-in takes the new passcode
            var loggedOut: Result<Unit>? = null
            thread { loggedOut = runCatching { runBlocking { GlobalContext.get().get<AuthenticationUseCase>().logout() } } }
            waitFor { loggedOut }!!.getOrThrow()
            nav.navigate(R.id.authenticationJourney)
            assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
            val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN)?.view }!!
            typePasscode(login.findViewById(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard)!!, "5678")
            assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
            assertEquals(1, server.bank.userByName("marco")!!.sessions.size)
        } finally {
            // the login screen's re-attempt after a passcode sign-in leaves a prompt open: closed for the next test
            waitFor(3000) { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } }?.let { passcode.finish() }
        }
    }

    private companion object {
        const val CHANGE = "com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreen"
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
    }
}
