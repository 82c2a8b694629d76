package com.zaldedor.mobile

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.IdentityConfiguration
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.textfield.TextInputLayout
import com.zaldedor.mobile.StartTest.Companion.findText
import com.zaldedor.mobile.card_registration.StandInRegistration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * The rules and refusals that registration and sign-in rest on, as the user meets them: the card form's field checks
 * and the bank's "no such card", the new credentials' match check and the taken username, the SMS code's length, a
 * replaced or wrong code and the registration it blocks, a registered cardholder's wrong password and the block that
 * follows, a blocked user's password sign-in, a forgotten password's wrong codes, and the passcode's confirmation (when
 * it is created, changed or replaced after it was forgotten).
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class SignInRulesJourneyTest {

    // card form: each bad field gets its own message and is emptied (several bad ones a joint message); a card the
    // bank does not know is refused with its own message and the form stays
    @Test
    fun theCardFormRefusesEachBadFieldAndAnUnknownCard() = onCardForm { activity, form, _ ->
        val number = form.findViewById<EditText>(R.id.formCCNumbersEditText)!!
        val expiry = form.findViewById<EditText>(R.id.formExpiryDateEditText)!!
        val birth = form.findViewById<EditText>(R.id.formDobEditText)!!
        fun submit(digits: String, expires: String, born: String, title: Int, message: Int) {
            number.setText(digits)
            expiry.setText(expires)
            birth.setText(born)
            form.findViewById<View>(R.id.button)!!.performClick()
            val shown = waitFor { dialogShowing<AlertDialog>(activity.getString(title)) }
            assertNotNull("${activity.getString(title)} for $digits $expires $born", shown)
            assertEquals(activity.getString(message), shown!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            shown.dismiss()
        }
        submit("004333", "13/29", "30/11/1979", R.string.card_registration_invalid_month_header, R.string.card_registration_invalid_month_message)
        assertEquals(listOf("004333", "", "30/11/1979"), listOf(number, expiry, birth).map { it.text.toString() })
        submit("004333", "03/00", "30/11/1979", R.string.card_registration_invalid_year_header, R.string.card_registration_invalid_year_message)
        submit("004333", "03/29", "31/02/1979", R.string.card_registration_invalid_date_header, R.string.card_registration_invalid_date_message)
        assertEquals(listOf("004333", "03/29", ""), listOf(number, expiry, birth).map { it.text.toString() })
        submit("004333", "13/29", "31/02/1979", R.string.card_registration_multiple_invalid_data_header, R.string.card_registration_multiple_invalid_data_message)
        submit("0043", "03/29", "30/11/1979", R.string.card_registration_error_missing_info_header, R.string.card_registration_error_missing_info_message)
        assertEquals(listOf("", "03/29", "30/11/1979"), listOf(number, expiry, birth).map { it.text.toString() })
        submit("999999", "03/29", "30/11/1979", R.string.card_registration_error_mismatch_header, R.string.card_registration_error_mismatch_message)
        assertNotNull(findFragment(activity.supportFragmentManager, CARD_FORM))
    }

    // new credentials: a confirmation that differs is refused before anything is sent; a username the bank already
    // has is refused by the bank with its own message; neither leaves the form
    @Test
    fun newCredentialsWhoseConfirmationDiffersOrWhoseNameIsTakenAreRefused() = onCardForm { activity, form, server ->
        val credentials = lenasCard(activity, form)
        credentials.type("lenas", "Lena.Pass1", "Lena.Pass2")
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.update_credentials_error_password_mismatch_title)) })
        closeDialogs()
        credentials.type("marco", "Lena.Pass1", "Lena.Pass1")
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.update_credentials_error_username_exists_title)) })
        assertNotNull(findFragment(activity.supportFragmentManager, CREATE_CREDENTIALS))
        assertFalse(server.bank.userByName("lena")!!.registered)
    }

    // SMS code: a short one is refused before it is sent; "resend" sends a new code that replaces the first, which is
    // then refused and emptied; the third wrong code blocks the registration, whose message leads back out of the code
    // screen, and lena stays unregistered
    @Test
    fun aShortOrReplacedOrWrongSmsCodeIsRefusedAndTheThirdWrongOneEndsTheRegistration() = StandInRegistration.SmsInbox().use { sms ->
        onCardForm { activity, form, server ->
            lenasCard(activity, form).type("lenas", "Lena.Pass1", "Lena.Pass1")
            val otp = waitFor { findFragment(activity.supportFragmentManager, OTP_SCREEN) }!!.requireView()
            val button = otp.findViewById<BackbaseButton>(R.id.button)!!
            waitFor { sms.otpsFor("lena").takeIf { it.size >= 2 } }!!
            waitFor { button.takeIf { !it.loading } }!!
            val code = otp.findViewById<EditText>(R.id.formOtpEditText)!!
            fun enter(text: String, title: Int, message: Int): AlertDialog {
                code.setText(text)
                button.performClick()
                val shown = waitFor { dialogShowing<AlertDialog>(activity.getString(title)) }
                assertNotNull("${activity.getString(title)} for $text", shown)
                assertEquals(activity.getString(message), shown!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
                return shown
            }
            enter("123", R.string.otp_error_missing_info_title, R.string.otp_error_incomplete_info_subtitle).dismiss()
            val replaced = sms.otpsFor("lena").last()
            otp.findViewById<View>(R.id.btResendOtp)!!.performClick()
            waitFor { sms.otpsFor("lena").takeIf { it.size >= 3 } }!!
            waitFor { button.takeIf { !it.loading } }!!
            enter(replaced, R.string.otp_error_invalid_title, R.string.otp_error_invalid_subtitle).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertNotNull(waitFor { code.takeIf { it.text.isEmpty() } })
            val wrong = listOf("000000", "111111", "222222").first { it != sms.otpsFor("lena").last() }
            enter(wrong, R.string.otp_error_invalid_title, R.string.otp_error_invalid_subtitle).dismiss()
            enter(wrong, R.string.otp_error_registration_disabled_title, R.string.otp_error_registration_disabled_subtitle)
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertNotNull(waitFor { Unit.takeIf { findFragment(activity.supportFragmentManager, OTP_SCREEN) == null } })
            assertFalse(server.bank.userByName("lena")!!.registered)
            assertNull(server.bank.userByName("lenas"))
        }
    }

    // a registered cardholder's login: a wrong password is refused as incorrect, and the one that blocks her says so
    @Test
    fun aRegisteredCardholdersWrongPasswordIsRefusedAndTheLastAllowedOneBlocks() = onCardForm { activity, form, server ->
        typeCard(form, "114111", "12/28", "01/02/1985")
        val login = waitFor { findFragment(activity.supportFragmentManager, PROVIDE_CREDENTIALS) }!!.requireView()
        fun logIn(password: String) {
            login.findViewById<EditText>(R.id.usernameField)!!.setText("ana")
            login.findViewById<EditText>(R.id.passwordField)!!.setText(password)
            login.findViewById<View>(R.id.loginButton)!!.performClick()
        }
        logIn("Wr0ngPassword")
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.register_credentials_incorrect_entry_error_title)) })
        closeDialogs()
        val ana = server.bank.userByName("ana")!!
        assertEquals(1, ana.failedLogins)
        ana.failedLogins = 4
        logIn("Wr0ngPassword")
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.register_credentials_user_blocked_error_title)) })
        assertNotNull(findFragment(activity.supportFragmentManager, PROVIDE_CREDENTIALS))
        assertEquals(0, ana.sessions.size)
    }

    // sign-in: the identity server refuses a blocked user's password sign-in (423); the app says the account is
    // suspended, and the dialog's button starts the app over
    @Test
    fun aBlockedUsersPasswordSignInSaysTheAccountIsSuspended() = onUsernameScreen { activity, view, server ->
        val ana = server.bank.userByName("ana")!!
        ana.failedLogins = 5
        submitLogin(view, "ana", "Passw0rd1")
        val suspended = waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.account_suspended_title)) }
        assertNotNull(suspended)
        assertEquals(activity.getString(R.string.account_suspended_message), suspended!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(0, ana.sessions.size)
        val first = findFragment(activity.supportFragmentManager, USERNAME)
        suspended.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, USERNAME)?.takeIf { it !== first } })
    }

    // passcode creation: a confirmation that differs from the new passcode is refused with the configured text and
    // the passcode starts over; a matching pair then completes the sign-in
    @Test
    fun aPasscodeConfirmationThatDiffersStartsThePasscodeOver() = withStandInServer { server ->
        val koin = GlobalContext.get()
        storeMarcosRegistration()
        val activity = startApp().get()
        val username = waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView()
        submitLogin(username, "marco", "Passw0rd2")
        val create = waitFor { findFragment(activity.supportFragmentManager, CREATE_PASSCODE)?.view }!!
        val keyboard = create.findViewById<View>(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
        typePasscode(keyboard, "1357")
        typePasscode(keyboard, "1358")
        val mismatch = koin.get<IdentityConfiguration>().passcodeScreen.passcodeFailedText.resolve(activity).toString()
        assertNotNull(waitFor { findText(create, mismatch) })
        // started over: a passcode and its confirmation again
        typePasscode(keyboard, "2468")
        typePasscode(keyboard, "2468")
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        assertEquals(1, server.bank.userByName("marco")!!.sessions.size)
    }

    // passcode change: a new passcode that is the current one is refused by the server, and a confirmation that
    // differs is refused by the app; each asks for the new passcode again, and a valid pair then changes it
    @Test
    fun aNewPasscodeThatIsTheCurrentOneOrDiffersFromItsConfirmationIsRefused() = withStandInServer { _ ->
        val (activity, nav) = enrolMarco()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        val texts = GlobalContext.get().get<IdentityConfiguration>().changePasscodeScreens.newPasscodeScreenConfiguration
        nav.navigate(R.id.action_to_authenticationJourney, bundleOf(AuthenticationJourney.LAUNCH_ACTION_CHANGE_PASSCODE to true))
        val change = waitFor { findFragment(activity.supportFragmentManager, CHANGE_PASSCODE)?.view }!!
        val keyboard = change.findViewById<View>(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
        val title = change.findViewById<TextView>(IdentityR.id.authenticationJourney_commonPasscodeScreen_titleView)!!
        // the current passcode (enrolMarco's), then the same one as the new passcode, twice
        enterPasscode(keyboard)
        val createNew = title.text.toString()
        enterPasscode(keyboard)
        enterPasscode(keyboard)
        assertNotNull(waitFor { findText(change, texts.usedOldPasscodeError.resolve(activity).toString()) })
        assertEquals(createNew, title.text.toString())
        typePasscode(keyboard, "5678")
        typePasscode(keyboard, "5679")
        assertNotNull(waitFor { findText(change, texts.passcodeFailedText.resolve(activity).toString()) })
        assertEquals(createNew, title.text.toString())
        typePasscode(keyboard, "5678")
        typePasscode(keyboard, "5678")
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
    }

    // forgot password: a wrong SMS code is refused with its message at the code field; the last wrong one allowed
    // ends the request with the max-attempts alert, which leads back to the recovery options, and the password stays
    @Test
    fun aWrongCodeForAForgottenPasswordIsRefusedAndTheLastOneEndsTheRequest() = StandInRegistration.SmsInbox().use { sms ->
        onUsernameScreen { activity, username, server ->
            username.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_forgotCredentialsButton)!!.performClick()
            val options = waitFor { findFragment(activity.supportFragmentManager, FORGOT_OPTIONS) }!!
            options.requireView().findViewById<View>(IdentityR.id.authenticationJourney_forgotCredentialsScreen_forgotPasswordOptionView)!!.performClick()
            val form = waitFor {
                findFragment(activity.supportFragmentManager, INPUT_REQUIRED)?.view
                    ?.findViewById<ViewGroup>(IdentityR.id.authenticationJourney_inputRequiredScreen_formLayout)?.takeIf { it.childCount == 1 }
            }!!
            form.getChildAt(0).findViewById<TextInputLayout>(IdentityR.id.item_inputRequiredScreen_textInput)!!.editText!!.setText("ana")
            form.rootView.findViewById<ViewGroup>(IdentityR.id.authenticationJourney_submitButtonContainer)!!.getChildAt(0).performClick()
            val otp = waitFor { findFragment(activity.supportFragmentManager, OTP_ENTRY) }!!.requireView()
            val wrong = if (sms.lastOtpFor("ana") == "000000") "111111" else "000000"
            val field = otp.findViewById<TextView>(IdentityR.id.authenticationJourney_otpInputScreen_otpField)!!
            val layout = otp.findViewById<TextInputLayout>(R.id.authenticationJourney_otpInputScreen_otpLayout)!!
            // the code step's messages, as the view model takes them (the sign-in's OTP input texts)
            val texts = GlobalContext.get().get<IdentityConfiguration>().otpScreens.otpInputScreenConfiguration
            val invalid = texts.invalidOtpErrorText.resolve(activity).toString()
            repeat(2) {
                layout.error = null
                field.text = wrong
                otp.findViewById<View>(IdentityR.id.authenticationJourney_otpInputScreen_submitButton)!!.performClick()
                assertNotNull(waitFor { layout.error?.toString()?.takeIf { it == invalid } })
            }
            field.text = wrong
            otp.findViewById<View>(IdentityR.id.authenticationJourney_otpInputScreen_submitButton)!!.performClick()
            val maxAttempts = waitFor { dialogShowing<AlertDialog>(texts.maxAttemptsErrorTitle.resolve(activity).toString()) }
            assertNotNull(maxAttempts)
            maxAttempts!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertNotNull(waitFor { findFragment(activity.supportFragmentManager, FORGOT_OPTIONS) })
            assertEquals("Passw0rd1", server.bank.userByName("ana")!!.password)
        }
    }

    // forgot passcode: a wrong password at its sign-in is refused under the password; then a confirmation that differs
    // from the new passcode is refused and asked again, and the matching one replaces the passcode
    @Test
    fun aForgottenPasscodesWrongPasswordOrDifferingConfirmationIsRefused() = withStandInServer { _ ->
        val (activity, nav) = enrolMarcoAndSignOut()
        nav.navigate(R.id.authenticationJourney)
        val passcode = passcodeAuthenticator()
        try {
            assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
            val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN) }!!
            login.requireView().findViewById<View>(IdentityR.id.authenticationJourney_loginScreen_forgotPasscodeButton)!!.performClick()
            val username = waitFor { findFragment(activity.supportFragmentManager, USERNAME)?.view }!!
            val texts = GlobalContext.get().get<IdentityConfiguration>().forgotPasscodeScreens
            fun signIn(password: String) {
                submitLogin(username, "marco", password)
            }
            signIn("Wr0ngPassword")
            val layout = username.findViewById<TextInputLayout>(IdentityR.id.authenticationJourney_usernameScreen_passwordLayout)!!
            val invalid = texts.usernameScreenConfiguration.invalidCredentialsText.resolve(activity).toString()
            assertNotNull(waitFor { layout.error?.toString()?.takeIf { it == invalid } })
            assertNull(findFragment(activity.supportFragmentManager, NEW_PASSCODE))
            // the login button takes one tap in half a second: the user types the password again meanwhile
            Thread.sleep(600)
            signIn("Passw0rd2")
            val create = waitFor { findFragment(activity.supportFragmentManager, NEW_PASSCODE)?.view }!!
            val keyboard = create.findViewById<View>(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
            val title = create.findViewById<TextView>(IdentityR.id.authenticationJourney_commonPasscodeScreen_titleView)!!
            val confirm = activity.getString(IdentityR.string.identity_authentication_forgotPasscode_createNewPasscode_labels_confirm_title)
            typePasscode(keyboard, "5678")
            assertNotNull(waitFor { confirm.takeIf { title.text.toString() == it } })
            typePasscode(keyboard, "5679")
            assertNotNull(waitFor { findText(create, texts.newPasscodeScreenConfiguration.passcodeFailedText.resolve(activity).toString()) })
            assertEquals(confirm, title.text.toString())
            typePasscode(keyboard, "5678")
            assertNotNull(waitFor { findFragment(activity.supportFragmentManager, FORGOT_PASSCODE_SUCCESS) })
        } finally {
            waitFor(3000) { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } }?.let { passcode.finish() }
        }
    }

    private fun closeDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }

    /** From the start to the card registration journey's card form, with the stand-in running. */
    private fun onCardForm(test: (FragmentActivity, View, StandInServer) -> Unit) = withStandInServer { server ->
        val activity = startApp().get()
        val welcome = waitFor { findFragment(activity.supportFragmentManager, JOURNEY_WELCOME) }!!
        findText(welcome.requireView(), activity.getString(R.string.welcome_get_started_button_title))!!.performClick()
        test(activity, waitFor { findFragment(activity.supportFragmentManager, CARD_FORM) }!!.requireView(), server)
    }

    private fun typeCard(form: View, digits: String, expiry: String, birthDate: String) {
        form.findViewById<EditText>(R.id.formCCNumbersEditText)!!.setText(digits)
        form.findViewById<EditText>(R.id.formExpiryDateEditText)!!.setText(expiry)
        form.findViewById<EditText>(R.id.formDobEditText)!!.setText(birthDate)
        form.findViewById<View>(R.id.button)!!.performClick()
    }

    /** Lena's card (not registered yet): the new credentials form. */
    private fun lenasCard(activity: FragmentActivity, form: View): Fragment {
        typeCard(form, "004333", "03/29", "30/11/1979")
        return waitFor { findFragment(activity.supportFragmentManager, CREATE_CREDENTIALS) }!!
    }

    private fun Fragment.type(username: String, password: String, confirmation: String) = requireView().run {
        findViewById<EditText>(R.id.formUsernameEditText)!!.setText(username)
        findViewById<EditText>(R.id.formPasswordEditText)!!.setText(password)
        findViewById<EditText>(R.id.formConfirmPasswordEditText)!!.setText(confirmation)
        findViewById<View>(R.id.button)!!.performClick()
    }

    private companion object {
        const val JOURNEY_WELCOME = "com.zaldedor.mobile.card_registration.ui.welcome.WelcomeScreen"
        const val CARD_FORM = "com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationScreen"
        const val CREATE_CREDENTIALS = "com.zaldedor.mobile.card_registration.ui.create_credentials.CreateCredentialsScreen"
        const val PROVIDE_CREDENTIALS = "com.zaldedor.mobile.card_registration.ui.provide_credentials.ProvideCredentialsScreen"
        const val OTP_SCREEN = "com.zaldedor.mobile.otp.ui.OtpScreen"
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val CREATE_PASSCODE = "com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreen"
        const val FORGOT_OPTIONS = "com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen"
        const val INPUT_REQUIRED =
            "com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsInputRequiredScreen"
        const val OTP_ENTRY = "com.galdalor.android.identity.OtpEntryFragment"
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
        const val NEW_PASSCODE = "com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.NewPasscodeScreen"
        const val FORGOT_PASSCODE_SUCCESS =
            "com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.ForgotPasscodeSuccessScreen"
        const val CHANGE_PASSCODE = "com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreen"
    }
}
