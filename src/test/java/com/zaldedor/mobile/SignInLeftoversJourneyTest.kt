package com.zaldedor.mobile

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.ConfigPreferences
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The sign-in screens' leftovers as their users see them: the username screen shows its form for a sign-in and for a
 * forgotten passcode, and the out-of-band passcode shows the brand's logo over its recoloured texts.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class SignInLeftoversJourneyTest {

    // the username screen opens in its external-login state (a spinner) and shows its form a moment later
    @Test
    fun theSignInShowsTheUsernameForm() = onUsernameScreen { _, screen, _ ->
        assertNotNull(waitForShown(screen.findViewById(IdentityR.id.authenticationJourney_usernameScreen_usernameField)!!))
    }

    // after marco's password sign-in and log-out in the same activity, "Forgot passcode" asks for his username and
    // password on a form he sees (the shared view model rested in the external-login state of his sign-in)
    @Test
    fun aForgottenPasscodeAsksForTheUsernameOnAShownForm() = withStandInServer { _ ->
        val (activity, nav) = enrolMarcoAndSignOut()
        nav.navigate(R.id.authenticationJourney)
        val passcode = passcodeAuthenticator()
        try {
            assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
            val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN) }!!
            login.requireView().findViewById<View>(IdentityR.id.authenticationJourney_loginScreen_forgotPasscodeButton)!!.performClick()
            val username = waitFor { findFragment(activity.supportFragmentManager, USERNAME)?.view }!!
            assertNotNull(waitForShown(username.findViewById(IdentityR.id.authenticationJourney_usernameScreen_usernameField)!!))
            assertTrue(username.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_loginButton)!!.isShown)
        } finally {
            // the passcode prompt of the login screen is closed, so the next test's app does not find it shown already
            if (BBAuthenticatorPresenter.isAuthenticatorVisible(passcode)) passcode.finish()
        }
    }

    // approving a sign-in elsewhere, marco's passcode screen shows one code view: the brand's logo, no spinner, and
    // the texts and keys that the screen recolours readable on the screen's brand colour
    @Test
    fun theOutOfBandPasscodeShowsTheLogoOverReadableTexts() = withStandInServer { server ->
        val (activity, nav, controller) = enrolMarco {
            val koin = GlobalContext.get()
            koin.get<ConfigPreferences>().notificationsToken = "fcm-token-of-marcos-phone"
            koin.get<EncryptedStorageComponent>().setItem("advz.username", "marco")
        }
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        openOutOfBandPush(server, activity, controller)
        val session = waitFor { findFragment(activity.supportFragmentManager, SESSION) }!!
        waitFor { session.requireView().findViewById<View>(R.id.approveButton) }!!.performClick()
        val screen = waitFor { findFragment(activity.supportFragmentManager, PASSCODE)?.view }!!
        assertEquals(1, (screen as android.view.ViewGroup).childCount)
        assertNotNull(screen.findViewById<ImageView>(id("appLogo"))!!.drawable)
        assertFalse(screen.findViewById<View>(id("appProgress"))!!.isShown)
        for (name in listOf("title", "description", "authenticationJourney_passcodeKeyboard_1Button")) {
            val text = screen.findViewById<TextView>(id(name))!!
            val contrast = ColorUtils.calculateContrast(text.currentTextColor, colourBehind(text))
            assertTrue("${text.text}: contrast $contrast", contrast >= 3.0)
        }
    }

    /** [view] once shown, the main looper's clock running meanwhile (the form shows a moment after the screen). */
    private fun waitForShown(view: View): View? = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); view.takeIf { it.isShown } }

    private companion object {
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val SESSION = "com.zaldedor.mobile.ooba.screens.session.OutOfBandSessionScreen"
        const val PASSCODE = "com.zaldedor.mobile.ooba.screens.passcode.OutOfBandPasscodeScreen"
    }
}
