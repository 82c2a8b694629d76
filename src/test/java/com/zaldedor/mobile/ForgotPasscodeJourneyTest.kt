package com.zaldedor.mobile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Forgot passcode: signed out, marco taps "Forgot passcode" on the passcode sign-in, signs in with his username and
 * password, enters a new passcode and enters it again; the identity server replaces his device's passcode, the journey
 * shows its success screen, and he signs in with the new passcode.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ForgotPasscodeJourneyTest {

    @Test
    fun aForgottenPasscodeIsReplacedAndTheNewOneSignsIn() = withStandInServer { server ->
        val (activity, nav) = enrolMarcoAndSignOut()
        nav.navigate(R.id.authenticationJourney)
        val passcode = passcodeAuthenticator()
        try {
            forgetAndReplace(activity, nav, passcode)
            assertEquals(1, server.bank.userByName("marco")!!.sessions.size)
        } finally {
            // the login screen starts one more sign-in after a passcode sign-in (its re-attempt), whose prompt stays
            // open; it is closed, so the next test's app does not find the passcode prompt shown already
            waitFor(3000) { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } }?.let { passcode.finish() }
        }
    }

    private fun forgetAndReplace(activity: MainActivity, nav: NavController, passcode: BBPasscodeAuthenticator<*>) {
        assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
        val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN) }!!
        login.requireView().findViewById<View>(IdentityR.id.authenticationJourney_loginScreen_forgotPasscodeButton)!!.performClick()
        // the forgot-passcode sign-in asks for the username and password
        val username = waitFor { findFragment(activity.supportFragmentManager, USERNAME)?.view }!!
        submitLogin(username, "marco", "Passw0rd2")
        // the server asks for the new passcode, then for it again
        val create = waitFor { findFragment(activity.supportFragmentManager, NEW_PASSCODE)?.view }!!
        val keyboard = create.findViewById<View>(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
        typePasscode(keyboard, "5678")
        // once the server asked for it again, the screen asks to confirm it
        val confirm = activity.getString(IdentityR.string.identity_authentication_forgotPasscode_createNewPasscode_labels_confirm_title)
        val title = create.findViewById<TextView>(IdentityR.id.authenticationJourney_commonPasscodeScreen_titleView)!!
        assertNotNull(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); confirm.takeIf { title.text.toString() == it } })
        typePasscode(keyboard, "5678")
        val success = waitFor { findFragment(activity.supportFragmentManager, SUCCESS)?.view }!!
        success.findViewById<View>(IdentityR.id.authenticationJourney_flowCompleteScreen_confirmButton)!!.performClick()
        // signed out still, the welcome screen leads to the passcode sign-in, which takes the new passcode
        assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
        val again = waitFor { findFragment(activity.supportFragmentManager, LOGIN)?.takeIf { it !== login }?.view }!!
        typePasscode(again.findViewById(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard)!!, "5678")
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
    }

    private companion object {
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val NEW_PASSCODE = "com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.NewPasscodeScreen"
        const val SUCCESS = "com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.ForgotPasscodeSuccessScreen"
    }
}
