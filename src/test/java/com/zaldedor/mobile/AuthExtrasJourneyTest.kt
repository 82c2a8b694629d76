package com.zaldedor.mobile

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-in journey's other screens, from the username screen of a registered user without a passcode:
 * forgot username (the identity server asks for the account's email) and a password update the server
 * requires at sign-in.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AuthExtrasJourneyTest {

    @Test
    fun forgotUsernameAsksForTheEmailAndConfirmsTheRequest() = onUsernameScreen { activity, username, _ ->
        username.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_forgotCredentialsButton)!!.performClick()
        val options = waitFor { findFragment(activity.supportFragmentManager, FORGOT_OPTIONS) }!!.requireView()
        options.findViewById<View>(IdentityR.id.authenticationJourney_forgotCredentialsScreen_forgotUsernameOptionView)!!.performClick()
        // the server asks for the email (input-required): one form row, tagged with the field's name
        val form = waitFor {
            findFragment(activity.supportFragmentManager, INPUT_REQUIRED)?.view
                ?.findViewById<ViewGroup>(IdentityR.id.authenticationJourney_inputRequiredScreen_formLayout)
                ?.takeIf { it.childCount == 1 }
        }!!
        assertEquals("email", form.getChildAt(0).tag)
        val email = form.getChildAt(0).findViewById<TextInputLayout>(IdentityR.id.item_inputRequiredScreen_textInput)!!.editText!!
        // the email field brings up a text keyboard: its input class is text, not TYPE_NULL
        assertEquals(InputType.TYPE_CLASS_TEXT, email.inputType and InputType.TYPE_MASK_CLASS)
        email.setText("ana@example.com")
        form.rootView.findViewById<ViewGroup>(IdentityR.id.authenticationJourney_submitButtonContainer)!!.getChildAt(0).performClick()
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, FORGOT_USERNAME_SUCCESS) })
    }

    @Test
    fun aPasswordUpdateRequiredAtSignInSetsTheNewPasswordAndSignsIn() = onUsernameScreen { activity, username, server ->
        val ana = server.bank.userByName("ana")!!
        ana.requiredActions.add("update-password")
        submitLogin(username, "ana", "Passw0rd1")
        val update = waitFor { findFragment(activity.supportFragmentManager, UPDATE_PASSWORD) }!!.requireView()
        update.findViewById<TextView>(IdentityR.id.authenticationJourney_updatePasswordScreen_updatePasswordField)!!.text = "N3wPassword"
        update.findViewById<View>(IdentityR.id.authenticationJourney_updatePasswordScreen_confirmButton)!!.performClick()
        // the sign-in goes on with the new password and the journey hands over to the app's router
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen || it.id == R.id.paymentAuthorization } })
        assertEquals("N3wPassword", ana.password)
        assertTrue(ana.requiredActions.isEmpty())
        assertEquals(1, ana.sessions.size)
    }

    private companion object {
        const val FORGOT_OPTIONS = "com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen"
        const val INPUT_REQUIRED =
            "com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsInputRequiredScreen"
        const val FORGOT_USERNAME_SUCCESS =
            "com.galdalor.android.identity.journey.authentication.forgot_credentials.forgot_username.ForgotUsernameSuccessScreen"
        const val UPDATE_PASSWORD = "com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordScreen"
    }
}
