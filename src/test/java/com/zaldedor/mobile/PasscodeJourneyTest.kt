package com.zaldedor.mobile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.JourneyConfigKeys
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import standin.StandInServer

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
    fun aPasscodeIsCreatedAfterTheFirstSignIn() = withServer { server ->
        val (activity, nav) = enrol()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        val marco = server.bank.userByName("marco")!!
        assertEquals(1, marco.devices.size)
        assertEquals(1, marco.sessions.size)
        assertNotNull(activity)
    }

    @Test
    fun aSignedOutUserSignsInWithThePasscode() = withServer { server ->
        val (activity, nav) = enrol()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        var loggedOut: Result<Unit>? = null
        thread { loggedOut = runCatching { runBlocking { GlobalContext.get().get<AuthenticationUseCase>().logout() } } }
        waitFor { loggedOut }!!.getOrThrow()
        val marco = server.bank.userByName("marco")!!
        assertEquals(0, marco.sessions.size)
        // the journey's welcome screen leads the enrolled user to the passcode sign-in
        nav.navigate(R.id.authenticationJourney)
        val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN) }
        assertNotNull(login)
        // the passcode is typed once the FIDO sign-in shows the passcode authenticator
        val passcode = GlobalContext.get().get<BBIdentityAuthClient>().fidoAuthenticators.filterIsInstance<BBPasscodeAuthenticator<*>>().first()
        assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
        enter(login!!.requireView().findViewById(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard)!!)
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        assertEquals(1, marco.sessions.size)
    }

    /** marco's first sign-in with username and password, and the passcode he creates on the way. */
    private fun enrol(): Pair<MainActivity, NavController> {
        val koin = GlobalContext.get()
        koin.get<InitialBrandStorage>().setRealm(Realm.ITA)
        koin.get<SetupCompleteHandler>().setSetupComplete(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val username = waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView()
        username.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_usernameField)!!.text = "marco"
        username.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_passwordField)!!.text = "Passw0rd2"
        username.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_loginButton)!!.performClick()
        // the device is enrolled, then the server asks for a passcode: the create passcode screen
        val create = waitFor { findFragment(activity.supportFragmentManager, CREATE_PASSCODE) }
        assertNotNull(create)
        val keyboard = create!!.requireView().findViewById<View>(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
        enter(keyboard) // the passcode
        enter(keyboard) // its confirmation
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        return activity to nav
    }

    /** Types the passcode on [keyboard]; the screen takes it after a short pause. */
    private fun enter(keyboard: View) {
        val length = GlobalContext.get().get<Int>(JourneyConfigKeys.getPasscodeLength())
        for (i in 1..length) keyboard.findViewById<View>(DIGITS[i % 10])!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun withServer(test: (StandInServer) -> Unit) {
        val server = StandInServer.start(StandInServer.PORT)
        try {
            test(server)
        } finally {
            server.stop()
        }
    }

    private companion object {
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
        const val CREATE_PASSCODE = "com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreen"
        val DIGITS = intArrayOf(
            IdentityR.id.authenticationJourney_passcodeKeyboard_0Button, IdentityR.id.authenticationJourney_passcodeKeyboard_1Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_2Button, IdentityR.id.authenticationJourney_passcodeKeyboard_3Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_4Button, IdentityR.id.authenticationJourney_passcodeKeyboard_5Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_6Button, IdentityR.id.authenticationJourney_passcodeKeyboard_7Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_8Button, IdentityR.id.authenticationJourney_passcodeKeyboard_9Button,
        )
    }
}
