package com.zaldedor.mobile

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.StartTest.Companion.findText
import com.zaldedor.mobile.card_registration.StandInRegistration
import com.zaldedor.mobile.common.utils.CredentialsHandler
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * Card registration from the start: after the version check and the cookie consent, the card registration journey
 * opens on its own welcome screen, whose "Get started" asks the stand-in server for a registration (401, the card
 * challenge) and opens the card form; the stand-in's test cards then lead to new credentials (lena, not
 * registered yet) or to the login of a registered user (ana), whose verified code the stand-in answers with the
 * device-flow challenge (the device enrolment step). Lena's new credentials lead to the OTP screen,
 * and the code the stand-in "sent" by SMS registers her; the app then signs her in, and the sign-in journey, seeing
 * her session valid, hands her on through its callback to the setup-complete screen.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class CardRegistrationJourneyTest {

    /**
     * A registered user's card asks for her login; her verified code is answered with the device-flow challenge,
     * and the device enrolment step signs her in with the confirmed credentials in her realm, then drops the
     * stored password.
     */
    @Test
    fun cardOfARegisteredUserEnrolsTheDevice() = StandInRegistration.SmsInbox().use { sms ->
        enterCard("114111", "12/28", "01/02/1985", PROVIDE_CREDENTIALS) { activity, login, server ->
            val form = login.requireView()
            form.findViewById<EditText>(R.id.usernameField)!!.setText("ana")
            form.findViewById<EditText>(R.id.passwordField)!!.setText("Passw0rd1")
            form.findViewById<View>(R.id.loginButton)!!.performClick()
            val otp = waitFor { findFragment(activity.supportFragmentManager, OTP_SCREEN) }!!.requireView()
            waitFor { sms.otpsFor("ana").takeIf { it.size >= 2 } }!!
            // the screen takes the code once its own request for it has been answered (its button stops loading)
            waitFor { otp.findViewById<BackbaseButton>(R.id.button)!!.takeIf { !it.loading } }!!
            otp.findViewById<EditText>(R.id.formOtpEditText)!!.setText(sms.otpsFor("ana").last())
            otp.findViewById<View>(R.id.button)!!.performClick()
            assertNotNull(waitFor { findFragment(activity.supportFragmentManager, DEVICE_ENROLMENT) })
            assertTrue(waitFor(15000) { server.bank.userByName("ana")!!.sessions.takeIf { it.isNotEmpty() } } != null)
            val credentials = GlobalContext.get().get<CredentialsHandler>()
            assertNotNull(waitFor { credentials.loadCredentials()?.takeIf { it.username == "ana" && it.password.isEmpty() } })
            // the sign-in's route then ends on the setup-complete screen; waited for, so that it does not run on into the
            // next test (its navigation would load the setup-complete module into that test's Koin)
            assertNotNull(waitFor(15000) { findFragment(activity.supportFragmentManager, SETUP_COMPLETE) })
        }
    }

    @Test
    fun newCredentialsAndTheSmsCodeRegisterTheCardholder() = StandInRegistration.SmsInbox().use { sms ->
        enterCard("004333", "03/29", "30/11/1979", CREATE_CREDENTIALS) { activity, credentials, server ->
            val form = credentials.requireView()
            form.findViewById<EditText>(R.id.formUsernameEditText)!!.setText("lenas")
            form.findViewById<EditText>(R.id.formPasswordEditText)!!.setText("Lena.Pass1")
            form.findViewById<EditText>(R.id.formConfirmPasswordEditText)!!.setText("Lena.Pass1")
            form.findViewById<View>(R.id.button)!!.performClick()
            val otp = waitFor { findFragment(activity.supportFragmentManager, OTP_SCREEN) }!!.requireView()
            // one code with the OTP challenge, one more that the screen asks for when it opens
            waitFor { sms.otpsFor("lena").takeIf { it.size >= 2 } }!!
            // the screen takes the code once its own request for it has been answered (its button stops loading)
            waitFor { otp.findViewById<BackbaseButton>(R.id.button)!!.takeIf { !it.loading } }!!
            otp.findViewById<EditText>(R.id.formOtpEditText)!!.setText(sms.otpsFor("lena").last())
            otp.findViewById<View>(R.id.button)!!.performClick()
            assertTrue(waitFor(15000) { server.bank.userByName("lenas")?.takeIf { it.registered } } != null)
            // the app then signs her in with the new credentials: the identity server opens her session
            assertTrue(waitFor(15000) { server.bank.userByName("lenas")!!.sessions.takeIf { it.isNotEmpty() } } != null)
            // and the sign-in journey hands her on to the setup-complete screen
            val setupComplete = waitFor(15000) { findFragment(activity.supportFragmentManager, SETUP_COMPLETE) }!!
            // its button opens the biometrics configuration, which recreates the activity once and then ends the
            // setup: with no payment waiting, she lands on the bottom menu
            setupComplete.requireView().findViewById<View>(R.id.button)!!.performClick()
            assertNotNull(waitFor(15000) {
                controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
                    ?.navController?.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen }
            })
        }
    }

    /**
     * From the start to the journey's card form, types the card (last digits, expiry, birth date), waits for [next]
     * and goes on there with [then] while the stand-in still runs.
     */
    private fun enterCard(
        digits: String, expiry: String, birthDate: String, next: String,
        then: (FragmentActivity, Fragment, StandInServer) -> Unit = { _, _, _ -> }
    ) {
        val server = StandInServer.start(StandInServer.PORT)
        try {
            // kept, since the activity may be recreated on the way
            controller = startApp()
            val activity = controller.get()
            val getStarted = activity.getString(R.string.welcome_get_started_button_title)
            val journeyWelcome = waitFor { findFragment(activity.supportFragmentManager, JOURNEY_WELCOME) }!!
            findText(journeyWelcome.requireView(), getStarted)!!.performClick()
            val form = waitFor { findFragment(activity.supportFragmentManager, CARD_FORM) }!!.requireView()
            form.findViewById<EditText>(R.id.formCCNumbersEditText)!!.setText(digits)
            form.findViewById<EditText>(R.id.formExpiryDateEditText)!!.setText(expiry)
            form.findViewById<EditText>(R.id.formDobEditText)!!.setText(birthDate)
            form.findViewById<View>(R.id.button)!!.performClick()
            val screen = waitFor { findFragment(activity.supportFragmentManager, next) }
            assertNotNull(screen)
            then(activity, screen!!, server)
        } finally {
            server.stop()
        }
    }

    private lateinit var controller: ActivityController<MainActivity>

    private companion object {
        const val JOURNEY_WELCOME = "com.zaldedor.mobile.card_registration.ui.welcome.WelcomeScreen"
        const val CARD_FORM = "com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationScreen"
        const val CREATE_CREDENTIALS = "com.zaldedor.mobile.card_registration.ui.create_credentials.CreateCredentialsScreen"
        const val PROVIDE_CREDENTIALS = "com.zaldedor.mobile.card_registration.ui.provide_credentials.ProvideCredentialsScreen"
        const val OTP_SCREEN = "com.zaldedor.mobile.otp.ui.OtpScreen"
        const val DEVICE_ENROLMENT = "com.zaldedor.mobile.card_registration.ui.device_enrolment.DeviceEnrolmentScreen"
        const val SETUP_COMPLETE = "com.zaldedor.mobile.card_registration.ui.setup_complete.main.SetupCompleteScreen"
    }
}
