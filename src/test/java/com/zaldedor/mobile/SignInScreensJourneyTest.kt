package com.zaldedor.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.zaldedor.mobile.StartTest.Companion.findText
import com.zaldedor.mobile.card_registration.StandInRegistration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-in screens as the user reads them: the card registration forms with each label above its own field and
 * the button below them, the SMS code screen with its way back, the forgotten password's username field under its
 * name, and the passcode login that shows the digits typed, its whole keyboard and its forgot-passcode button.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class SignInScreensJourneyTest {

    // card registration: the card form, a registered cardholder's login and the SMS code screen read from the top,
    // each label over its own field; the code screen's back arrow returns to the login
    @Test
    fun theRegistrationFormsReadTopDownAndTheCodeScreenLeadsBack() = StandInRegistration.SmsInbox().use { sms ->
        withStandInServer { _ ->
            val activity = startApp().get()
            // The welcome screen's get-started button is found by its displayed text, not by an
            // id, and leads to the card form.
            val welcome = waitFor { findFragment(activity.supportFragmentManager, JOURNEY_WELCOME) }!!
            findText(welcome.requireView(), activity.getString(R.string.welcome_get_started_button_title))!!.performClick()
            val form = waitFor { findFragment(activity.supportFragmentManager, CARD_FORM) }!!.requireView()
            // The ids are listed in reading order, and `readsTopDown` fails at the first one that
            // is not strictly lower than the one before it, so changing the argument order changes
            // what is asserted.
            readsTopDown(form, R.id.title, R.id.subtitle, R.id.formCCNumbers, R.id.formCCNumbersEditText, R.id.formExpiryDateLabel,
                R.id.formExpiryDateEditText, R.id.formDobLabel, R.id.formDobEditText, R.id.button)
            // The rules test uses this same card, expiry and birth date for ana, a registered
            // cardholder, so this form leads to the login screen rather than to the
            // create-credentials screen.
            form.findViewById<EditText>(R.id.formCCNumbersEditText)!!.setText("114111")
            form.findViewById<EditText>(R.id.formExpiryDateEditText)!!.setText("12/28")
            form.findViewById<EditText>(R.id.formDobEditText)!!.setText("01/02/1985")
            form.findViewById<View>(R.id.button)!!.performClick()
            val loginView = waitFor { findFragment(activity.supportFragmentManager, PROVIDE_CREDENTIALS) }!!.requireView()
            readsTopDown(loginView, R.id.titleView, R.id.descriptionView, R.id.usernameLabel, R.id.usernameField, R.id.passwordLabel,
                R.id.passwordField, R.id.loginButton, R.id.forgotPasswordButton)
            loginView.findViewById<EditText>(R.id.usernameField)!!.setText("ana")
            loginView.findViewById<EditText>(R.id.passwordField)!!.setText("Passw0rd1")
            loginView.findViewById<View>(R.id.loginButton)!!.performClick()
            val otp = waitFor { findFragment(activity.supportFragmentManager, OTP_SCREEN) }!!.requireView()
            // The code screen's layout is read only once the inbox holds at least two codes for
            // ana; `waitFor` gives null when it times out, so `!!` fails the test here instead of
            // later.
            waitFor { sms.otpsFor("ana").takeIf { it.size >= 2 } }!!
            readsTopDown(otp, R.id.toolbar, R.id.title, R.id.subtitle, R.id.otpLabel, R.id.formOtpEditText, R.id.button, R.id.btResendOtp)
            // The toolbar's back arrow has no id to look up; `single()` requires exactly one
            // `ImageButton` child and throws if there are none or several.
            val toolbar = otp.findViewById<MaterialToolbar>(R.id.toolbar)!!
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
            // Going back counts as done only when a single poll finds the login screen present and
            // the code screen gone.
            assertNotNull(waitFor {
                findFragment(activity.supportFragmentManager, PROVIDE_CREDENTIALS)?.takeIf { findFragment(activity.supportFragmentManager, OTP_SCREEN) == null }
            })
        }
    }

    // forgot password: the field the server asks for is labelled with its name (it showed the close button's text)
    @Test
    fun theForgottenPasswordsFieldIsLabelledUsername() = onUsernameScreen { activity, username, _ ->
        username.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_forgotCredentialsButton)!!.performClick()
        val options = waitFor { findFragment(activity.supportFragmentManager, FORGOT_OPTIONS) }!!
        options.requireView().findViewById<View>(IdentityR.id.authenticationJourney_forgotCredentialsScreen_forgotPasswordOptionView)!!.performClick()
        // The form layout is polled until it holds exactly one row, the field the server asked
        // for; the row is read only after that.
        val form = waitFor {
            findFragment(activity.supportFragmentManager, INPUT_REQUIRED)?.view
                ?.findViewById<ViewGroup>(IdentityR.id.authenticationJourney_inputRequiredScreen_formLayout)?.takeIf { it.childCount == 1 }
        }!!
        val row = form.getChildAt(0)
        // The row's label must be the username field title.
        assertEquals(activity.getString(IdentityR.string.identity_authentication_forgotPassword_username_field_title),
            row.findViewById<TextView>(IdentityR.id.item_inputRequiredScreen_formLabel)!!.text.toString())
        assertNotNull(row.findViewById<TextInputLayout>(IdentityR.id.item_inputRequiredScreen_textInput))
    }

    // passcode login: each digit typed shows as a filled dot and delete takes one back; every key and the
    // forgot-passcode button are on the screen
    @Test
    fun thePasscodeLoginShowsTheDigitsTypedAndItsWholeKeyboard() = withStandInServer { _ ->
        val (activity, nav) = enrolMarcoAndSignOut()
        // Navigating to the authentication journey after sign-out shows the passcode login; the
        // authenticator taken next is finished in `finally`.
        nav.navigate(R.id.authenticationJourney)
        val passcode = passcodeAuthenticator()
        try {
            val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN) }!!.requireView()
            assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
            val keyboard = login.findViewById<View>(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard)!!
            val dots = login.findViewById<ViewGroup>(IdentityR.id.authenticationJourney_loginScreen_passcodeView)
            assertNotNull(dots)
            // Counts the checked children in the dot view's first row; after typing "12" two are
            // checked, and delete should leave one.
            fun filled() = (dots!!.getChildAt(0) as ViewGroup).let { row -> (0 until row.childCount).count { (row.getChildAt(it) as Checkable).isChecked } }
            typePasscode(keyboard, "12")
            assertEquals(2, filled())
            val delete = keyboard.findViewById<TextView>(IdentityR.id.authenticationJourney_passcodeKeyboard_deleteButton)!!
            assertEquals(activity.getString(IdentityR.string.identity_authentication_passcode_buttons_delete), delete.text.toString())
            delete.performClick()
            // The delete is polled rather than checked at once, so the count may drop after the
            // click returns.
            assertNotNull(waitFor { filled().takeIf { it == 1 } })
            // The decor view's height is the bottom of the screen. For example, with a height of
            // 1920, a key at y 1800 that is 150 tall ends at 1950 and fails the check.
            val screenHeight = activity.window.decorView.height
            listOf(IdentityR.id.authenticationJourney_passcodeKeyboard_9Button, IdentityR.id.authenticationJourney_passcodeKeyboard_0Button,
                IdentityR.id.authenticationJourney_loginScreen_forgotPasscodeButton).forEach {
                val key = login.findViewById<View>(it)!!
                val at = IntArray(2).also { xy -> key.getLocationInWindow(xy) }
                assertTrue("${key.resources.getResourceEntryName(it)} on the screen", key.isShown && key.height > 0 && at[1] + key.height <= screenHeight)
            }
        } finally {
            // Waits up to 3000 ms for the authenticator to be visible and finishes it only then;
            // one that never appeared is not finished.
            waitFor(3000) { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } }?.let { passcode.finish() }
        }
    }

    /** The views [ids] of [root] are shown, each below the one before it. */
    private fun readsTopDown(root: View, vararg ids: Int) {
        // Starts at `Int.MIN_VALUE`, so the first view passes whatever its top is.
        var above = Int.MIN_VALUE
        var aboveName = ""
        for (id in ids) {
            val view = waitFor { root.findViewById<View>(id)?.takeIf { it.isShown && it.height > 0 } }
            val name = root.resources.getResourceEntryName(id)
            assertNotNull("$name shown", view)
            // Index 1 of `getLocationInWindow` is the top y. For example, tops of 100, 180 and 180
            // fail at the third view, because views side by side are not strictly below one
            // another.
            val top = IntArray(2).also { view!!.getLocationInWindow(it) }[1]
            assertTrue("$name below $aboveName", top > above)
            above = top
            aboveName = name
        }
    }

    /**
     * `findFragment` matches these fully qualified class names, so renaming or moving a screen
     * class makes its `waitFor` time out.
     */
    private companion object {
        const val JOURNEY_WELCOME = "com.zaldedor.mobile.card_registration.ui.welcome.WelcomeScreen"
        const val CARD_FORM = "com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationScreen"
        const val PROVIDE_CREDENTIALS = "com.zaldedor.mobile.card_registration.ui.provide_credentials.ProvideCredentialsScreen"
        const val OTP_SCREEN = "com.zaldedor.mobile.otp.ui.OtpScreen"
        const val FORGOT_OPTIONS = "com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen"
        const val INPUT_REQUIRED =
            "com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsInputRequiredScreen"
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
    }
}
