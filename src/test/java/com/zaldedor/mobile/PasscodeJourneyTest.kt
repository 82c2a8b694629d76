package com.zaldedor.mobile

import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The passcode of a user whose realm enrols the device at sign-in: marco signs in with his username and password,
 * the identity server registers the device's key and asks for a FIDO passcode registration, the journey shows the
 * create passcode screen, marco enters his passcode twice, and the sign-in goes on to the app's router. Signed out,
 * he signs in again with the passcode alone.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PasscodeJourneyTest {

    @Test
    fun aPasscodeIsCreatedAfterTheFirstSignIn() = withStandInServer { server ->
        val (activity, nav) = enrolMarco()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        val marco = server.bank.userByName("marco")!!
        assertEquals(1, marco.devices.size)
        assertEquals(1, marco.sessions.size)
        assertNotNull(activity)
    }

    @Test
    fun aSignedOutUserSignsInWithThePasscode() = withStandInServer { server ->
        val (activity, nav) = enrolMarcoAndSignOut()
        val marco = server.bank.userByName("marco")!!
        assertEquals(0, marco.sessions.size)
        // the journey's welcome screen leads the enrolled user to the passcode sign-in
        nav.navigate(R.id.authenticationJourney)
        val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN) }
        assertNotNull(login)
        // the passcode is typed once the FIDO sign-in shows the passcode authenticator
        val passcode = passcodeAuthenticator()
        assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
        enterPasscode(login!!.requireView().findViewById(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard)!!)
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        assertEquals(1, marco.sessions.size)
    }

    private companion object {
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
    }
}
