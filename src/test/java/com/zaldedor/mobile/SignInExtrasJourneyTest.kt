package com.zaldedor.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.textfield.TextInputLayout
import com.zaldedor.mobile.card_registration.StandInRegistration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in journey's forgot password, from the username screen of a registered user (ana). */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class SignInExtrasJourneyTest {

    /**
     * `use` keeps the inbox open around the whole journey so `lastOtpFor` can read the code sent
     * during it, and closes it when the block ends, even if an assertion fails.
     */
    @Test
    fun forgotPasswordSetsANewOneWithTheSmsCodeAndItSignsIn() = StandInRegistration.SmsInbox().use { sms ->
        onUsernameScreen { activity, username, server ->
            username.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_forgotCredentialsButton)!!.performClick()
            val options = waitFor { findFragment(activity.supportFragmentManager, FORGOT_OPTIONS) }!!.requireView()
            options.findViewById<View>(IdentityR.id.authenticationJourney_forgotCredentialsScreen_forgotPasswordOptionView)!!.performClick()
            // the identity server asks for the username (input-required), then for the code it sent by SMS
            val form = waitFor {
                // Waits until the form has exactly one child, so the test goes on only once the
                // input-required step asks for a single field; the next line checks that this
                // field is the username.
                findFragment(activity.supportFragmentManager, INPUT_REQUIRED)?.view
                    ?.findViewById<ViewGroup>(IdentityR.id.authenticationJourney_inputRequiredScreen_formLayout)
                    ?.takeIf { it.childCount == 1 }
            }!!
            assertEquals("username", form.getChildAt(0).tag)
            form.getChildAt(0).findViewById<TextInputLayout>(IdentityR.id.item_inputRequiredScreen_textInput)!!.editText!!.setText("ana")
            // The submit container is looked up from the form's root view because it lies outside
            // the form layout; its first child is the button that is clicked.
            form.rootView.findViewById<ViewGroup>(IdentityR.id.authenticationJourney_submitButtonContainer)!!.getChildAt(0).performClick()
            val otp = waitFor { findFragment(activity.supportFragmentManager, OTP_ENTRY) }!!.requireView()
            // The code comes from the inbox for ana, so this step only works if the server really
            // sent her one.
            otp.findViewById<TextView>(IdentityR.id.authenticationJourney_otpInputScreen_otpField)!!.text = sms.lastOtpFor("ana")
            otp.findViewById<View>(IdentityR.id.authenticationJourney_otpInputScreen_submitButton)!!.performClick()
            // the new password, then the journey's forgot-password success screen
            val update = waitFor { findFragment(activity.supportFragmentManager, UPDATE_PASSWORD) }!!.requireView()
            update.findViewById<TextView>(IdentityR.id.authenticationJourney_updatePasswordScreen_updatePasswordField)!!.text = "N3wPassword"
            update.findViewById<View>(IdentityR.id.authenticationJourney_updatePasswordScreen_confirmButton)!!.performClick()
            assertNotNull(waitFor { findFragment(activity.supportFragmentManager, FLOW_COMPLETE) })
            assertEquals("N3wPassword", server.bank.userByName("ana")!!.password)
            // the sign-in journey again: the new password signs in
            val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
            // Going to `authenticationJourney` starts the sign-in again from the username screen.
            nav.navigate(R.id.authenticationJourney)
            val login = waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView()
            submitLogin(login, "ana", "N3wPassword")
            // Either destination is accepted as the end of a successful sign-in.
            assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen || it.id == R.id.paymentAuthorization } })
        }
    }

    /**
     * Fragment class names that `findFragment` matches to wait for each screen of the journey.
     */
    private companion object {
        const val FORGOT_OPTIONS = "com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen"
        const val INPUT_REQUIRED =
            "com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsInputRequiredScreen"
        const val OTP_ENTRY = "com.galdalor.android.identity.OtpEntryFragment"
        const val UPDATE_PASSWORD = "com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen"
        const val FLOW_COMPLETE = "com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen"
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
    }
}
