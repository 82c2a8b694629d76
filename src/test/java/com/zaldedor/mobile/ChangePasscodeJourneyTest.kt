package com.zaldedor.mobile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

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
        val passcode = GlobalContext.get().get<BBIdentityAuthClient>().fidoAuthenticators.filterIsInstance<BBPasscodeAuthenticator<*>>().first()
        try {
            // the security menu's "Change passcode" (-17: BottomMenuActionHandler opens the sign-in journey so)
            nav.navigate(R.id.action_to_authenticationJourney, bundleOf(AuthenticationJourney.LAUNCH_ACTION_CHANGE_PASSCODE to true))
            // the SDK's passcode change shows the change passcode screen: the current passcode, then the new one twice
            val change = waitFor { findFragment(activity.supportFragmentManager, CHANGE)?.view }!!
            val keyboard = change.findViewById<View>(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
            // a wrong current passcode: the server refuses the change, the screen asks for the current one again
            type(keyboard, "9999")
            type(keyboard, "5678")
            type(keyboard, "5678")
            val attempts = activity.resources.getQuantityString(IdentityR.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage, 4, 4)
            assertNotNull(waitFor { StartTest.findText(change, attempts) })
            enterPasscode(keyboard)
            val title = change.findViewById<TextView>(IdentityR.id.authenticationJourney_commonPasscodeScreen_titleView)!!
            val confirm = activity.getString(IdentityR.string.identity_authentication_changePasscode_confirmNewPasscode_labels_confirm_title)
            type(keyboard, "5678")
            assertNotNull(waitFor { confirm.takeIf { title.text.toString() == it } })
            type(keyboard, "5678")
            // changed: the journey hands on to the app
            assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
            // signed out, the passcode sign-in takes the new passcode
            var loggedOut: Result<Unit>? = null
            thread { loggedOut = runCatching { runBlocking { GlobalContext.get().get<AuthenticationUseCase>().logout() } } }
            waitFor { loggedOut }!!.getOrThrow()
            nav.navigate(R.id.authenticationJourney)
            assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
            val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN)?.view }!!
            type(login.findViewById(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard)!!, "5678")
            assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
            assertEquals(1, server.bank.userByName("marco")!!.sessions.size)
        } finally {
            // the login screen's re-attempt after a passcode sign-in leaves a prompt open: closed for the next test
            waitFor(3000) { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } }?.let { passcode.finish() }
        }
    }

    private fun type(keyboard: View, digits: String) {
        for (d in digits) keyboard.findViewById<View>(DIGITS[d - '0'])!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        const val CHANGE = "com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreen"
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
        val DIGITS = intArrayOf(
            IdentityR.id.authenticationJourney_passcodeKeyboard_0Button, IdentityR.id.authenticationJourney_passcodeKeyboard_1Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_2Button, IdentityR.id.authenticationJourney_passcodeKeyboard_3Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_4Button, IdentityR.id.authenticationJourney_passcodeKeyboard_5Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_6Button, IdentityR.id.authenticationJourney_passcodeKeyboard_7Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_8Button, IdentityR.id.authenticationJourney_passcodeKeyboard_9Button,
        )
    }
}
