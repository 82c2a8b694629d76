package com.zaldedor.mobile

import android.content.Intent
import com.galdalor.android.identity.LocaleSelectorConfiguration
import com.galdalor.android.identity.LocaleSelectorQualifiers
import com.galdalor.android.identity.LocaleStore
import com.galdalor.android.identity.Navigator3
import com.galdalor.android.identity.OnLocaleSelected
import com.galdalor.android.identity.SelectLocaleNavigator
import com.galdalor.android.retail.journey.locale_selector.LocaleItemView
import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorJourney
import com.galdalor.android.retail.journey.locale_selector.R as LocaleR
import com.galdalor.android.identity.journey.self_enrollment.R as SelfEnrollmentR
import com.galdalor.android.retail.journey.locale_selector.localeSelectorJourneyModule
import com.galdalor.android.identity.journey.self_enrollment.selfEnrollmentJourneyModule
import java.util.Locale
import org.junit.Assert.assertFalse
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import androidx.core.os.bundleOf
import com.galdalor.android.identity.ContentSource2
import com.galdalor.android.identity.NavigatorProvider
import com.galdalor.android.identity.journey.userprofile.R as ProfileR
import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen
import com.galdalor.android.identity.journey.userprofile.password.newPassword.ThemeManagerProvider
import com.google.android.material.textfield.TextInputLayout
import androidx.fragment.app.Fragment
import com.galdalor.android.Backbase
import com.galdalor.android.identity.ActionUseCase
import com.galdalor.android.identity.ActionFailure
import com.galdalor.android.identity.EmptyState
import com.galdalor.android.identity.EmailUpdateSuccess
import com.galdalor.android.identity.LoadPhoneNumberSuccess
import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen
import com.galdalor.android.identity.journey.userprofile.userProfileJourneyModule
import android.widget.TextView
import com.galdalor.android.identity.EmailField
import com.galdalor.android.identity.PartyDetails
import com.galdalor.android.identity.PostalAddress2
import com.galdalor.android.identity.ProductRequest
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.AddressInput
import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen
import com.galdalor.android.identity.PersonalInfoSuccess
import com.galdalor.android.identity.UnsupportedOperations
import com.galdalor.android.identity.UserProfileConfiguration
import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInformationScreen
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.shadows.ShadowDialog
import com.galdalor.android.identity.IdentityNavigationRegistrar
import com.galdalor.android.identity.JourneyConfigKeys
import com.galdalor.android.identity.common.BBIdentityToken
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.identity.journey.authentication.navigation.NavigationActivity
import com.galdalor.android.identity.oobconfirmations.BBOutOfBandAuthManager
import com.galdalor.android.identity.stepup.BBIdentityStepUpManager
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.utils.net.response.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The identity journey's own screens that a host opens: the step-up passcode screen (a host asks for a step-up, the
 * stand-in identity server asks for the device's authenticator) and the out-of-band session details.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class IdentityJourneyTest {

    /** A wrong passcode is refused with the attempts left; his passcode then completes the step-up with a token. */
    @Test
    fun aStepUpTakesThePasscodeAndRefusesAWrongOne() = withStandInServer {
        var result: Any? = null
        val screen = stepUpPasscodeScreen { result = it }
        val length = GlobalContext.get().get<Int>(JourneyConfigKeys.getPasscodeLength())
        typePasscode(keyboardOf(screen), "9".repeat(length))
        val left = screen.resources.getQuantityString(
            IdentityR.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage, 4, 4
        )
        assertNotNull(waitFor { StartTest.findText(screen.requireActivity().window.decorView, left) })
        assertNull(result)
        enterPasscode(keyboardOf(screen))
        assertTrue(waitFor { result } is BBIdentityToken)
    }

    /** The session details show where the sign-in comes from; he approves and confirms with his passcode, and it is approved. */
    @Test
    fun aPendingSignInElsewhereIsShownAndApproved() = withStandInServer { server ->
        val (navigation, confirmation) = outOfBandSessionDetails(server)
        val session = waitFor { findFragment(navigation.supportFragmentManager, SESSION_DETAILS) }!!
        assertNotNull(waitFor { session.view?.let { StartTest.findText(it, "Milano, Chrome on Windows") } })
        session.requireView().findViewById<View>(IdentityR.id.authenticationJourney_sessionDetailsScreen_approveButton)!!.performClick()
        enterPasscode(keyboardOf(waitFor { findFragment(navigation.supportFragmentManager, PASSCODE_AUTH) }!!))
        assertEquals("APPROVED", waitFor { server.outOfBandStatus(confirmation).takeIf { it == "APPROVED" } })
    }

    /** Rejected on the session details, the request is declined without a passcode. */
    @Test
    fun aPendingSignInElsewhereIsRejected() = withStandInServer { server ->
        val (navigation, confirmation) = outOfBandSessionDetails(server)
        val session = waitFor { findFragment(navigation.supportFragmentManager, SESSION_DETAILS) }!!
        session.requireView().findViewById<View>(IdentityR.id.authenticationJourney_sessionDetailsScreen_rejectButton)!!.performClick()
        assertEquals("DECLINED", waitFor { server.outOfBandStatus(confirmation).takeIf { it == "DECLINED" } })
        assertNull(findFragment(navigation.supportFragmentManager, PASSCODE_AUTH))
    }

    /** The framework profile shows her name, e-mail address, phone numbers and home address from the user manager. */
    @Test
    fun theFrameworkProfileShowsHerPersonalInformation() = SignedInApp.run {
        showJourney(activity, "userprofile", server.baseUrl())
        for (text in listOf("Ana García López", "Personal (primary)", "ana@example.com", "+34600111222", "Calle Mayor 1")) assertNotNull(text, profileText(text))
    }

    /** Adding a fourth e-mail address is refused with the limit's dialog; below the limit the list is read again. */
    @Test
    fun theFrameworkProfileRefusesAnEmailAddressOverTheLimit() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().personalInformationScreen
        val add = configuration.addEmailButtonText.resolve(activity).toString()
        showJourney(activity, "userprofile", server.baseUrl())
        assertNotNull(profileText("ana@example.com"))
        for (address in listOf("ana.work@example.com", "ana.home@example.com")) hostUserCall("POST", "/me/profile/electronic-addresses", JSONObject().put("type", "work").put("address", address), server.baseUrl())
        profileText(add)!!.performClick()
        assertNotNull(profileText("ana.home@example.com"))
        // the primary address stays first
        val emails = findFragment(activity.supportFragmentManager, PERSONAL_INFORMATION)!!.requireView()
            .findViewById<View>(ProfileR.id.userProfileJourney_personalInformationScreen_emailCard)!!
            .findViewById<RecyclerView>(ProfileR.id.userProfileJourney_personalInformationScreen_cardContent_recyclerView)!!
        assertNotNull(textContaining(emails.getChildAt(0), "ana@example.com"))
        val title = configuration.maxEmailAddressesDialogConfiguration.titleText!!.resolve(activity).toString()
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { StartTest.findText(it.window!!.decorView, title) })
        profileText(add)!!.performClick()
        assertNotNull(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { StartTest.findText(it.window!!.decorView, title) } })
    }

    /** With the app's own user profile slot (no use case handed in), the profile shows the request error instead of the lists. */
    @Test
    fun theFrameworkProfileShowsTheRequestErrorWithoutAUseCase() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().personalInformationScreen
        showJourney(activity, "userprofile-default", server.baseUrl())
        assertNotNull(profileText(configuration.requestErrorMessageTextTitle.resolve(activity).toString()))
        assertNull(textContaining(activity.window.decorView, "ana@example.com"))
    }

    /**
     * Empty or unmatched, the new password is refused on the screen and the bank's is kept; one that breaks the bank's
     * rules is refused with the validation dialog; matched, it is changed and the flow left.
     */
    @Test
    fun theFrameworkProfileChangesHerPasswordOnlyWhenTheConfirmationMatches() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().enterNewPasswordScreen
        val left = mutableListOf<String>()
        showJourney(activity, "password", server.baseUrl())
        loadKoinModules(module { single<NavigatorProvider>(override = true) { object : NavigatorProvider { override fun reset() { left += "changed" } } } })
        val screen = waitFor { findFragment(activity.supportFragmentManager, NEW_PASSWORD)?.view }!!
        val fresh = screen.findViewById<TextInputLayout>(ProfileR.id.userProfileJourney_enterNewPassword_textInputLayout_newPassword)!!
        val confirm = screen.findViewById<TextInputLayout>(ProfileR.id.userProfileJourney_enterNewPassword_textInputLayout_newPasswordConfirmation)!!
        val submit = screen.findViewById<View>(ProfileR.id.userProfileJourney_successChanged_submitButton)!!
        val empty = configuration.newPasswordIsEmptyErrorText.resolve(activity).toString()
        // the submit button takes one tap a half second
        val tap = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); submit.performClick() }
        tap()
        assertEquals(empty, waitFor { fresh.error?.toString() })
        assertEquals(empty, confirm.error?.toString())
        fresh.editText!!.setText("Secret123")
        confirm.editText!!.setText("Secret124")
        tap()
        assertEquals(configuration.passwordNoMatchErrorText.resolve(activity).toString(), waitFor { confirm.error?.toString() })
        assertEquals("Passw0rd1", server.bank.userByName("ana").password)
        fresh.editText!!.setText("secret")
        confirm.editText!!.setText("secret")
        tap()
        val invalid = configuration.validationErrorDialogConfiguration.titleText!!.resolve(activity).toString()
        assertNotNull(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { StartTest.findText(it.window!!.decorView, invalid) } })
        assertEquals("Passw0rd1", server.bank.userByName("ana").password)
        assertTrue(left.isEmpty())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        fresh.editText!!.setText("Secret123")
        confirm.editText!!.setText("Secret123")
        tap()
        assertEquals("Secret123", waitFor { server.bank.userByName("ana").password.takeIf { it == "Secret123" } })
        assertEquals(listOf("changed"), waitFor { left.takeIf { it.isNotEmpty() } })
    }

    /** Her new address is checked as the screen checks it (a type, then its form) and added at the bank; the snackbar says so. */
    @Test
    fun theFrameworkProfileAddsHerEmailAddressOnlyOnceItsFormAndTypeHold() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().addEmailScreen
        showJourney(activity, "addEmail", server.baseUrl())
        val screen = waitFor { findFragment(activity.supportFragmentManager, ADD_EMAIL)?.view }!!
        val field = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addEmailScreen_textInput)!!
        val alert = screen.findViewById<View>(ProfileR.id.userProfileJourney_addEmailScreen_inlineAlert)!!
        val save = screen.findViewById<View>(ProfileR.id.userProfileJourney_addEmailScreen_okButton)!!
        val tap = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); save.performClick() }
        val addresses = { hostUserCall("GET", "/me/profile/electronic-addresses", baseUrl = server.baseUrl()) }
        val text = { d: com.galdalor.deferredresources.DeferredText -> d.resolve(activity).toString() }
        // an address without a type: the type's error (asked before the address's form)
        field.text = "ana.new@example"
        tap()
        assertNotNull(waitFor { textContaining(activity.window.decorView, text(configuration.inlineEmailTypeErrorText)) })
        // typed, but not an address: the inline alert, nothing sent
        (waitFor { textContaining(screen, "Work") }!!.parent as View).performClick()
        tap()
        assertNotNull(waitFor { textContaining(alert, text(configuration.inlineInvalidEmailErrorText)) })
        assertTrue(!addresses().contains("ana.new@example"))
        // a typed address is added
        field.text = "ana.new@example.com"
        tap()
        assertNotNull(waitFor { addresses().takeIf { it.contains("ana.new@example.com") } })
        assertNotNull(waitFor { textContaining(activity.window.decorView, text(configuration.addSuccessText)) })
    }

    /** An address at a hyphenated domain is an address: it is added. */
    @Test
    fun theFrameworkProfileAddsHerEmailAddressAtAHyphenatedDomain() = SignedInApp.run {
        showJourney(activity, "addEmail", server.baseUrl())
        val screen = waitFor { findFragment(activity.supportFragmentManager, ADD_EMAIL)?.view }!!
        screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addEmailScreen_textInput)!!.text = "ana@mi-banco.example"
        (waitFor { textContaining(screen, "Work") }!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(ProfileR.id.userProfileJourney_addEmailScreen_okButton)!!.performClick()
        assertNotNull(waitFor { hostUserCall("GET", "/me/profile/electronic-addresses", baseUrl = server.baseUrl()).takeIf { it.contains("ana@mi-banco.example") } })
    }

    /** Emptied, the field shows the address's empty error; with the app's own slot (no use case handed in) a valid address is not added and the error dialog shows. */
    @Test
    fun anEmailAddressIsNotAddedWithoutAUseCase() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().addEmailScreen
        showJourney(activity, "addEmail-default", server.baseUrl())
        val screen = waitFor { findFragment(activity.supportFragmentManager, ADD_EMAIL)?.view }!!
        val field = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addEmailScreen_textInput)!!
        field.text = "a"
        field.text = ""
        assertNotNull(waitFor { textContaining(screen, configuration.inlineEmailErrorText.resolve(activity).toString()) })
        field.text = "ana.new@example.com"
        (waitFor { textContaining(screen, "Home") }!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(ProfileR.id.userProfileJourney_addEmailScreen_okButton)!!.performClick()
        val title = activity.getString(ProfileR.string.identity_userprofile_email_add_error_nointernet_title)
        assertNotNull(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { StartTest.findText(it.window!!.decorView, title) } })
        assertTrue(!hostUserCall("GET", "/me/profile/electronic-addresses", baseUrl = server.baseUrl()).contains("ana.new@example.com"))
    }

    /** Her new number needs a type; with one it is added at the bank. Refused by the bank, the screen's alert shows it. */
    @Test
    fun theFrameworkProfileAddsHerPhoneNumberWithItsType() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().addPhoneNumberScreen
        showJourney(activity, "addPhone", server.baseUrl())
        val screen = waitFor { findFragment(activity.supportFragmentManager, ADD_PHONE)?.view }!!
        val field = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addPhoneNumberScreen_textInput)!!
        val layout = screen.findViewById<TextInputLayout>(ProfileR.id.userProfileJourney_addPhoneNumberScreen_textInputLayout)!!
        val alert = screen.findViewById<View>(ProfileR.id.userProfileJourney_addPhoneNumberScreen_inlineAlert)!!
        val save = screen.findViewById<View>(ProfileR.id.userProfileJourney_addPhoneNumberScreen_okButton)!!
        val tap = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); save.performClick() }
        val numbers = { hostUserCall("GET", "/me/profile/phone-addresses", baseUrl = server.baseUrl()) }
        tap()
        assertEquals(configuration.inlinePhoneNumberErrorText.resolve(activity).toString(), waitFor { layout.error?.toString() })
        field.text = "+34911222333"
        tap()
        assertNotNull(waitFor { textContaining(alert, configuration.inlinePhoneNumberTypeErrorText.resolve(activity).toString()) })
        (waitFor { textContaining(screen, "Home") }!!.parent as View).performClick()
        // not a number the bank takes: its refusal in the alert, nothing added
        field.text = "call me"
        tap()
        assertNotNull(waitFor { textContaining(alert, configuration.requestErrorMessageTextSubtitle.resolve(activity).toString()) })
        field.text = "+34911222333"
        tap()
        assertNotNull(waitFor { numbers().takeIf { it.contains("+34911222333") } })
        assertNotNull(waitFor { textContaining(activity.window.decorView, configuration.addSuccessText.resolve(activity).toString()) })
    }

    /** Her current password is asked first (an empty one refused), then handed on to the new password screen, where the change is made at the bank. */
    @Test
    fun theFrameworkProfileChangesHerPasswordFromHerCurrentOne() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().enterCurrentPasswordScreen
        showJourney(activity, "changePassword", server.baseUrl())
        val current = waitFor { findFragment(activity.supportFragmentManager, CURRENT_PASSWORD)?.view }!!
        val input = current.findViewById<View>(ProfileR.id.identity_currentPasswordScreen_PasswordInputView)!! as TextInputLayout
        val next = current.findViewById<View>(ProfileR.id.identity_currentPasswordScreen_submitButton)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        next.performClick()
        assertEquals(configuration.currentPasswordIsEmptyErrorText.resolve(activity).toString(), waitFor { input.error?.toString() })
        current.findViewById<TextView>(ProfileR.id.password_input_edit_text_view)!!.text = "Passw0rd1"
        assertNotNull(waitFor { true.takeIf { input.error == null } })
        // the continue button takes one tap a half second (of the wall clock)
        Thread.sleep(600)
        next.performClick()
        val screen = waitFor { findFragment(activity.supportFragmentManager, NEW_PASSWORD)?.view }!!
        screen.findViewById<TextInputLayout>(ProfileR.id.userProfileJourney_enterNewPassword_textInputLayout_newPassword)!!.editText!!.setText("Secret123")
        screen.findViewById<TextInputLayout>(ProfileR.id.userProfileJourney_enterNewPassword_textInputLayout_newPasswordConfirmation)!!.editText!!.setText("Secret123")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(ProfileR.id.userProfileJourney_successChanged_submitButton)!!.performClick()
        assertEquals("Secret123", waitFor { server.bank.userByName("ana").password.takeIf { it == "Secret123" } })
    }

    /** From her e-mail row the edit screen opens with her address; an address that fails the screen's form is refused there and not sent, a valid one replaces hers at the bank and the personal information shows it. */
    @Test
    fun theFrameworkProfileChangesHerEmailAddressFromItsRow() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().editEmailScreen
        showJourney(activity, "userprofile-navigation", server.baseUrl())
        val emails = { findFragment(activity.supportFragmentManager, PERSONAL_INFORMATION)?.view?.findViewById<View>(ProfileR.id.userProfileJourney_personalInformationScreen_emailCard)
            ?.findViewById<RecyclerView>(ProfileR.id.userProfileJourney_personalInformationScreen_cardContent_recyclerView) }
        waitFor { emails()?.getChildAt(0)?.takeIf { textContaining(it, "ana@example.com") != null } }!!.performClick()
        val screen = waitFor { findFragment(activity.supportFragmentManager, EDIT_EMAIL)?.view }!!
        val field = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addEmailScreen_textInput)!!
        val layout = screen.findViewById<TextInputLayout>(ProfileR.id.userProfileJourney_addEmailScreen_textInputLayout)!!
        val save = screen.findViewById<View>(ProfileR.id.userProfileJourney_addEmailScreen_okButton)!!
        val tap = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); save.performClick() }
        assertNotNull(waitFor { field.text.toString().takeIf { it == "ana@example.com" } })
        field.text = ""
        tap()
        assertEquals(configuration.inlineEmailErrorText.resolve(activity).toString(), waitFor { layout.error?.toString() })
        field.text = "ana.new@example"
        tap()
        assertEquals(configuration.inlineInvalidEmailErrorText.resolve(activity).toString(), waitFor { layout.error?.toString() })
        assertEquals("ana@example.com", server.bank.userByName("ana").email)
        field.text = "ana.new@example.com"
        tap()
        assertEquals("ana.new@example.com", waitFor { server.bank.userByName("ana").email.takeIf { it == "ana.new@example.com" } })
        assertNotNull(profileText("ana.new@example.com"))
    }

    /** An address removed at the bank while its edit screen is open is not saved: the bank refuses the change and the screen's alert shows the request error. */
    @Test
    fun anEmailAddressRemovedAtTheBankIsNotChanged() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().editEmailScreen
        hostUserCall("POST", "/me/profile/electronic-addresses", JSONObject().put("type", "work").put("address", "ana.work@example.com"), server.baseUrl())
        showJourney(activity, "userprofile-navigation", server.baseUrl())
        val emails = { findFragment(activity.supportFragmentManager, PERSONAL_INFORMATION)?.view?.findViewById<View>(ProfileR.id.userProfileJourney_personalInformationScreen_emailCard)
            ?.findViewById<RecyclerView>(ProfileR.id.userProfileJourney_personalInformationScreen_cardContent_recyclerView) }
        waitFor { emails()?.getChildAt(1)?.takeIf { textContaining(it, "ana.work@example.com") != null } }!!.performClick()
        val edit = waitFor { findFragment(activity.supportFragmentManager, EDIT_EMAIL)?.takeIf { it.view != null } }!!
        val screen = edit.requireView()
        val field = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addEmailScreen_textInput)!!
        assertNotNull(waitFor { field.text.toString().takeIf { it == "ana.work@example.com" } })
        hostUserCall("DELETE", "/me/profile/electronic-addresses/${edit.requireArguments().getString("email_key_arg")}", baseUrl = server.baseUrl())
        field.text = "ana.office@example.com"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(ProfileR.id.userProfileJourney_addEmailScreen_okButton)!!.performClick()
        val alert = screen.findViewById<View>(ProfileR.id.userProfileJourney_addEmailScreen_inlineAlert)!!
        assertNotNull(waitFor { textContaining(alert, configuration.requestErrorMessageTextTitle.resolve(activity).toString()) })
        assertTrue(!hostUserCall("GET", "/me/profile/electronic-addresses", baseUrl = server.baseUrl()).contains("ana.office@example.com"))
    }

    /** From her phone row the edit screen opens with her number; a number the bank refuses shows the request error in the alert and hers stays, a valid one replaces hers at the bank. */
    @Test
    fun theFrameworkProfileChangesHerPhoneNumberFromItsRow() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().editPhoneNumberScreen
        showJourney(activity, "userprofile-navigation", server.baseUrl())
        val phones = { findFragment(activity.supportFragmentManager, PERSONAL_INFORMATION)?.view?.findViewById<View>(ProfileR.id.userProfileJourney_personalInformationScreen_phoneNumberCard)
            ?.findViewById<RecyclerView>(ProfileR.id.userProfileJourney_personalInformationScreen_cardContent_recyclerView) }
        waitFor { phones()?.getChildAt(0)?.takeIf { textContaining(it, "+34600111222") != null } }!!.performClick()
        val screen = waitFor { findFragment(activity.supportFragmentManager, EDIT_PHONE)?.view }!!
        val field = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addPhoneNumberScreen_textInput)!!
        val alert = screen.findViewById<View>(ProfileR.id.userProfileJourney_addPhoneNumberScreen_inlineAlert)!!
        val save = screen.findViewById<View>(ProfileR.id.userProfileJourney_addPhoneNumberScreen_okButton)!!
        val tap = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); save.performClick() }
        assertNotNull(waitFor { field.text.toString().takeIf { it == "+34600111222" } })
        field.text = "12"
        tap()
        assertNotNull(waitFor { textContaining(alert, configuration.requestErrorMessageTextTitle.resolve(activity).toString()) })
        assertEquals("+34600111222", server.bank.userByName("ana").mobile)
        field.text = "+34600999888"
        tap()
        assertEquals("+34600999888", waitFor { server.bank.userByName("ana").mobile.takeIf { it == "+34600999888" } })
        assertNotNull(waitFor { textContaining(activity.window.decorView, configuration.updateSuccessText.resolve(activity).toString()) })
    }

    /** From her address row the edit address screen opens with her home address; her new street is saved at the bank and the personal information lists it. */
    @Test
    fun theFrameworkProfileChangesHerAddressFromItsRow() = SignedInApp.run {
        showJourney(activity, "userprofile-navigation", server.baseUrl())
        val addresses = { findFragment(activity.supportFragmentManager, PERSONAL_INFORMATION)?.view?.findViewById<View>(ProfileR.id.userProfileJourney_personalInformationScreen_addressCard)
            ?.findViewById<RecyclerView>(ProfileR.id.userProfileJourney_personalInformationScreen_cardContent_recyclerView) }
        waitFor { addresses()?.getChildAt(0)?.takeIf { textContaining(it, "Calle Mayor") != null } }!!.performClick()
        val screen = waitFor { findFragment(activity.supportFragmentManager, EDIT_ADDRESS)?.view }!!
        val street = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addAddressScreen_streetNameInput)!!
        assertEquals("Calle Mayor", waitFor { street.text.toString().takeIf { it.isNotEmpty() } })
        street.text = "Gran Vía"
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(ProfileR.id.userProfileJourney_addAddressScreen_okButton)!!.performClick()
        assertNotNull(waitFor { JSONObject(hostUserCall("GET", "/me/profile/postal-addresses/home", baseUrl = server.baseUrl())).takeIf { it.getString("streetName") == "Gran Vía" } })
        assertNotNull(profileText("Gran Vía"))
    }

    /** With the app's own user profile slot (no use case handed in), neither edit screen can read its entry: each shows the request error in place of its form. */
    @Test
    fun theEditScreensShowTheRequestErrorWithoutAUseCase() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build()
        showJourney(activity, "editEmail-default", server.baseUrl())
        showJourney(activity, "editPhone-default", server.baseUrl())
        for ((name, title) in listOf(EDIT_EMAIL to configuration.editEmailScreen.requestErrorMessageTextTitle, EDIT_PHONE to configuration.editPhoneNumberScreen.requestErrorMessageTextTitle)) {
            val screen = waitFor { findFragment(activity.supportFragmentManager, name)?.view }!!
            val error = listOf(ProfileR.id.userProfileJourney_addEmail_errorLayout, ProfileR.id.userProfileJourney_addPhoneNumberScreen_errorLayout).firstNotNullOf { screen.findViewById<View>(it) }
            assertNotNull(name, waitFor { error.takeIf { it.isShown } })
            assertEquals(title.resolve(activity).toString(), error.findViewById<TextView>(ProfileR.id.userProfileJourney_requestErrorHeading)!!.text.toString())
            val field = listOf(ProfileR.id.userProfileJourney_addEmailScreen_textInput, ProfileR.id.userProfileJourney_addPhoneNumberScreen_textInput).firstNotNullOf { screen.findViewById<View>(it) }
            assertTrue(!field.isShown)
        }
    }

    private fun SignedInApp.profileText(text: String) = waitFor {
        findFragment(activity.supportFragmentManager, PERSONAL_INFORMATION)?.view?.let { textContaining(it, text) }
    }

    /**
     * marco, signed in, and a sign-in of his elsewhere that waits for his approval: the host starts its out-of-band
     * authentication in the sign-in journey's activity (as the journey's out-of-band entry shows its processing screen
     * first). The activity and the request's confirmation id.
     */
    private fun outOfBandSessionDetails(server: StandInServer): Pair<NavigationActivity, String> {
        val (activity, nav, _) = enrolMarco()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        GlobalContext.get().get<IdentityNavigationRegistrar>().register()
        val journey = Intent(activity, NavigationActivity::class.java)
            .putExtra(NavigationActivity.getNavigationActionScreenType(), NavigationActivity.Companion.ScreenType.PROCESSING.name)
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, journey).setup().get()
        val (confirmation, secret) = server.outOfBandRequest("marco", "Milano, Chrome on Windows")
        BBOutOfBandAuthManager.startAuthenticationFlow(activity, "marco".toByteArray(), confirmation, "oob-authn", secret,
            object : BBOutOfBandAuthManager.BBOutOfBandAuthenticationListener {
                override fun onAuthenticationSuccess(confirmationId: String) {}
                override fun onAuthenticationDecline(confirmationId: String) {}
                override fun onAuthenticationError(errorMessage: String?, response: Response) {}
            })
        return navigation to confirmation
    }

    /**
     * marco, signed in, is asked for a step-up by the host (which keeps the sign-in journey's navigator listening, as
     * an app that embeds the step-up does); the passcode screen that the navigator opens, with [result] getting the
     * step-up's token or error.
     */
    private fun stepUpPasscodeScreen(result: (Any) -> Unit): Fragment {
        val (activity, nav, _) = enrolMarco()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        GlobalContext.get().get<IdentityNavigationRegistrar>().register()
        BBIdentityStepUpManager.performStepUp(activity, "payments", "step-up", object : BBIdentityStepUpManager.BBIdentityStepUpListener {
            override fun onStepUpError(response: Response) = result(response)
            override fun onStepUpSuccess(token: BBIdentityToken) = result(token)
        })
        val intent = waitFor {
            shadowOf(activity.application).nextStartedActivity?.takeIf { it.component?.className == NavigationActivity::class.java.name }
        }!!
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        return waitFor { findFragment(navigation.supportFragmentManager, PASSCODE_AUTH) }!!
    }

    /**
     * Her home address is loaded into the edit address screen; a required field emptied and a country longer than its
     * code are refused under their fields, unsent; corrected, the address is changed at the bank and the personal
     * information screen lists it.
     */
    @Test
    fun theFrameworkProfileChangesHerAddressOnlyOnceItsFieldsHold() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().editPostalAddressScreen
        showJourney(activity, "editAddress", server.baseUrl())
        val screen = waitFor { findFragment(activity.supportFragmentManager, EDIT_ADDRESS)?.view }!!
        val street = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addAddressScreen_streetNameInput)!!
        val country = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addAddressScreen_countryInput)!!
        val streetLayout = screen.findViewById<TextInputLayout>(ProfileR.id.userProfileJourney_addAddressScreen_streetNameInputLayout)!!
        val countryLayout = screen.findViewById<TextInputLayout>(ProfileR.id.userProfileJourney_addAddressScreen_countryInputLayout)!!
        val save = screen.findViewById<View>(ProfileR.id.userProfileJourney_addAddressScreen_okButton)!!
        val tap = { Thread.sleep(600); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); save.performClick() }
        val home = { JSONObject(hostUserCall("GET", "/me/profile/postal-addresses/home", baseUrl = server.baseUrl())) }
        val before = home()
        assertEquals(before.getString("streetName"), waitFor { street.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals(before.getString("country"), country.text.toString())
        street.text = ""
        country.text = "Spain"
        tap()
        val required = String.format(configuration.requiredFieldErrorText.resolve(activity).toString(), configuration.streetNameLabelText.resolve(activity))
        assertEquals(required, waitFor { streetLayout.error?.toString() })
        assertNotNull(countryLayout.error)
        assertEquals(before.toString(), home().toString())
        // typing clears a field's error
        street.text = "Gran Vía"
        country.text = "PT"
        assertNotNull(waitFor { true.takeIf { streetLayout.error == null && countryLayout.error == null } })
        tap()
        assertNotNull(waitFor { home().takeIf { it.getString("streetName") == "Gran Vía" && it.getString("country") == "PT" } })
        val personalInfo = waitFor { findFragment(activity.supportFragmentManager, PERSONAL_INFO)?.view }!!
        assertNotNull(waitFor { textContaining(personalInfo, "Gran Vía") })
    }

    /** A postcode that the host's validator refuses shows the validator's message under it and is not sent; one it takes is saved. */
    @Test
    fun aPostcodeTheHostsValidatorRefusesIsNotSent() = SignedInApp.run {
        val message = "Five digits"
        val configuration = UserProfileConfiguration.Builder().apply {
            editPostalAddressScreen = PostalAddressScreenConfiguration {
                screenType = PostalAddressScreenConfiguration.PostalAddressScreenType.EDIT_ADDRESS
                externalFieldValidators = mapOf(
                    PostalAddressScreenConfiguration.FormField.PostcodeField to { v: String -> DeferredText.Constant(message).takeUnless { v.matches(Regex("\\d{5}")) } },
                )
            }
        }.build()
        showJourneyAlone(activity, hostEditAddress(server.baseUrl(), configuration = configuration))
        val screen = waitFor { findFragment(activity.supportFragmentManager, EDIT_ADDRESS)?.view }!!
        val postcode = screen.findViewById<TextView>(ProfileR.id.userProfileJourney_addAddressScreen_postcodeInput)!!
        val layout = screen.findViewById<TextInputLayout>(ProfileR.id.userProfileJourney_addAddressScreen_postcodeInputLayout)!!
        val save = screen.findViewById<View>(ProfileR.id.userProfileJourney_addAddressScreen_okButton)!!
        val tap = { Thread.sleep(600); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); save.performClick() }
        val home = { JSONObject(hostUserCall("GET", "/me/profile/postal-addresses/home", baseUrl = server.baseUrl())) }
        assertNotNull(waitFor { postcode.text.toString().takeIf { it.isNotEmpty() } })
        postcode.text = "28O13"
        tap()
        assertEquals(message, waitFor { layout.error?.toString() })
        assertEquals("28013", home().getString("postalCode"))
        postcode.text = "28014"
        tap()
        assertNotNull(waitFor { home().takeIf { it.getString("postalCode") == "28014" } })
    }

    /** With the app's own slot (no use case handed in) her address is not loaded: the screen shows the request error. */
    @Test
    fun theEditAddressScreenShowsTheRequestErrorWithoutAUseCase() = SignedInApp.run {
        val configuration = UserProfileConfiguration.Builder().build().editPostalAddressScreen
        showJourney(activity, "editAddress-default", server.baseUrl())
        val screen = waitFor { findFragment(activity.supportFragmentManager, EDIT_ADDRESS)?.view }!!
        val error = screen.findViewById<View>(ProfileR.id.userProfileJourney_addAddress_errorLayout)!!
        assertNotNull(waitFor { error.takeIf { it.isShown } })
        assertNotNull(textContaining(error, configuration.requestErrorMessageTextSubtitle.resolve(activity).toString()))
    }

    /**
     * The framework locale selector's change screen (the More menu's language item opens the journey in this mode)
     * lists the configured languages; a tapped one is kept as her choice, becomes the default locale and is checked
     * (the view model then recreates the activity in it).
     */
    @Test
    fun theFrameworkLocaleSelectorChangesTheAppsLanguage() = SignedInApp.run {
        val before = Locale.getDefault()
        try {
            showJourney(activity, "localeSelector", server.baseUrl())
            val screen = waitFor { findFragment(activity.supportFragmentManager, CHANGE_LOCALE)?.view }!!
            val items = waitFor {
                screen.findViewById<android.view.ViewGroup>(LocaleR.id.localeSelector_container)?.takeIf { it.childCount == 3 }
            }!!
            val spanish = items.getChildAt(1) as LocaleItemView
            assertEquals("Español (España)", spanish.primaryText.toString())
            assertTrue((items.getChildAt(0) as LocaleItemView).isChecked)
            // nothing was chosen before: the configured default is kept as the first choice
            assertEquals(Locale.getDefault(), LocaleStore.getLocale(activity))
            spanish.performClick()
            assertEquals(Locale("es", "ES"), waitFor { LocaleStore.getLocale(activity)?.takeIf { it.language == "es" } })
            assertEquals(Locale("es", "ES"), Locale.getDefault())
            // the list follows the view model's state: Spanish is checked now
            assertNotNull(waitFor { true.takeIf { spanish.isChecked && !(items.getChildAt(0) as LocaleItemView).isChecked } })
        } finally {
            Locale.setDefault(before)
        }
    }

    /**
     * The select screen's tap on a language moves the mark to it; continue confirms it (the use case's flag) and hands
     * the journey on.
     */
    @Test
    fun theFrameworkLocaleSelectorsSelectScreenConfirmsTheLanguage() = SignedInApp.run {
        val before = Locale.getDefault()
        try {
            val events = mutableListOf<Any?>()
            loadKoinModules(module { single(override = true) { SelectLocaleNavigator { events.add(it) } } })
            showJourney(activity, "localeSelector-select", server.baseUrl())
            val screen = waitFor { findFragment(activity.supportFragmentManager, SELECT_LOCALE)?.view }!!
            assertFalse(LocaleStore.isLocaleEnabled(activity))
            val items = waitFor {
                screen.findViewById<android.view.ViewGroup>(LocaleR.id.localeSelector_container)?.takeIf { it.childCount == 3 }
            }!!
            val german = items.getChildAt(2) as LocaleItemView
            assertTrue((items.getChildAt(0) as LocaleItemView).isChecked)
            german.performClick()
            assertNotNull(waitFor { true.takeIf { german.isChecked && !(items.getChildAt(0) as LocaleItemView).isChecked } })
            screen.findViewById<View>(LocaleR.id.rlsj_selectLocaleScreen_continueButton)!!.performClick()
            assertNotNull(waitFor { events.takeIf { OnLocaleSelected in it } })
            assertTrue(LocaleStore.isLocaleEnabled(activity))
            assertEquals(Locale("de", "DE"), LocaleStore.getLocale(activity))
        } finally {
            Locale.setDefault(before)
        }
    }

    /** A language confirmed before: the select screen hands the journey on at once, with no continue. */
    @Test
    fun aLanguageConfirmedBeforeSkipsTheSelectScreen() = SignedInApp.run {
        val events = mutableListOf<Any?>()
        LocaleStore.setLocaleEnabled(activity, true)
        loadKoinModules(module { single(override = true) { SelectLocaleNavigator { events.add(it) } } })
        showJourney(activity, "localeSelector-select", server.baseUrl())
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, SELECT_LOCALE) })
        assertEquals(OnLocaleSelected, waitFor { events.firstOrNull() })
    }

    /** Self-enrollment's welcome screen (the configuration's default, the older main screen): its texts; finish starts the host's new enrollment. */
    @Test
    fun theSelfEnrollmentWelcomeScreenStartsTheHostsNewEnrollment() = SignedInApp.run {
        val started = mutableListOf<String>()
        loadKoinModules(selfEnrollmentJourneyModule(
            com.galdalor.android.identity.CompletionCallback3 { started += "existing" },
            com.galdalor.android.identity.Disposable { started += "new" },
        ))
        loadKoinModules(module {
            single(override = true) { com.galdalor.android.identity.SelfEnrollmentJourneyConfiguration.Builder().build() }
        })
        showJourneyAlone(activity, com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentJourney())
        val screen = waitFor { findFragment(activity.supportFragmentManager, SELF_ENROLLMENT_MAIN)?.view }!!
        assertEquals("Welcome", screen.findViewById<TextView>(SelfEnrollmentR.id.selfEnrollmentJourney_selfEnrollmentScreen_welcomeMessageTitle)!!.text.toString())
        screen.findViewById<View>(SelfEnrollmentR.id.selfEnrollmentJourney_selfEnrollmentScreen_finishButton)!!.performClick()
        assertEquals(listOf("new"), started)
    }

    private fun keyboardOf(screen: Fragment): View =
        waitFor { screen.view?.findViewById<View>(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard) }!!

    private companion object {
        const val SELF_ENROLLMENT_MAIN = "com.galdalor.android.identity.journey.self_enrollment.screens.main.MainScreen"
        const val CHANGE_LOCALE = "com.galdalor.android.retail.journey.locale_selector.change.ChangeLocaleScreen"
        const val SELECT_LOCALE = "com.galdalor.android.retail.journey.locale_selector.select.SelectLocaleScreen"
        const val SESSION_DETAILS = "com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen"
        const val PASSCODE_AUTH = "com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen"
        const val PERSONAL_INFORMATION = "com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInformationScreen"
        const val CURRENT_PASSWORD = "com.galdalor.android.identity.journey.userprofile.password.currentPassword.EnterCurrentPasswordScreen"
        const val ADD_PHONE = "com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen"
        const val EDIT_ADDRESS = "com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen"
        const val PERSONAL_INFO = "com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInformationScreen"
        const val ADD_EMAIL = "com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen"
        const val EDIT_PHONE = "com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen"
        const val EDIT_EMAIL = "com.galdalor.android.identity.journey.userprofile.email.edit.EditEmailScreen"
        const val NEW_PASSWORD = "com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen"
    }
}

/**
 * The framework user profile's personal information screen, as an app that embeds it shows it: the journey's module
 * loaded, with the host's inputs: the profile's configuration (its defaults) and the host's user profile use case
 * ([HostUserProfile] on the stand-in at [baseUrl], or with [useCase] the one the app's slot gives).
 */
fun hostUserProfile(baseUrl: String, useCase: ActionUseCase = HostUserProfile(baseUrl)): Fragment {
    hostUserProfileInputs(useCase)
    return PersonalInformationScreen()
}

/** The journey's module (its view models, worker and screens' configurations) and the host's configuration and user profile use case. */
private fun hostUserProfileInputs(useCase: ActionUseCase) {
    loadKoinModules(userProfileJourneyModule())
    loadKoinModules(module {
        single(override = true) { UserProfileConfiguration.Builder().build() }
        factory(override = true) { useCase }
    })
}

/**
 * The framework user profile's add e-mail screen, as an app that embeds it shows it (the journey's module and the
 * host's inputs as [hostUserProfile] gives them).
 */
fun hostAddEmail(baseUrl: String, useCase: ActionUseCase = HostUserProfile(baseUrl)): Fragment {
    hostUserProfileInputs(useCase)
    return AddEmailScreen()
}

/**
 * The framework user profile as its own nav graph runs it: the personal information (as [hostUserProfile]) and an
 * entry's edit screen (e-mail, phone number, postal address) from its row.
 */
fun hostUserProfileNavigation(baseUrl: String): Fragment {
    hostUserProfile(baseUrl)
    return androidx.navigation.fragment.NavHostFragment.create(R.navigation.identity_user_profile_navigation)
}

/** An entry's edit screen ([screen], the e-mail's or the phone number's) for her entry [key], as her row opens it, with the app's own user profile slot. */
fun hostEditScreen(baseUrl: String, screen: String, key: String): Fragment {
    hostUserProfileNavigation(baseUrl)
    loadKoinModules(module { factory<ActionUseCase>(override = true) { com.galdalor.android.identity.UseCaseRegistry.getActionUseCase() } })
    return (Class.forName(screen).getDeclaredConstructor().newInstance() as Fragment).apply { arguments = bundleOf("email_key_arg" to key, "phone_number_key_arg" to key) }
}

/** The framework user profile's add phone number screen, as an app that embeds it shows it (as [hostAddEmail]). */
fun hostAddPhone(baseUrl: String): Fragment {
    hostUserProfileInputs(HostUserProfile(baseUrl))
    return Class.forName("com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen").getDeclaredConstructor().newInstance() as Fragment
}

/**
 * The framework user profile's edit postal address screen (her home address), as an app that embeds it shows it: the
 * screen's graph (on to the personal information screen once saved) with what [hostUserProfile] gives, and the host's
 * [configuration] if it gives one.
 */
fun hostEditAddress(baseUrl: String, useCase: ActionUseCase = HostUserProfile(baseUrl), configuration: UserProfileConfiguration? = null): Fragment {
    hostUserProfile(baseUrl, useCase)
    if (configuration != null) loadKoinModules(module { single(override = true) { configuration } })
    val start = bundleOf(EditPostalAddressScreen.POSTAL_ADDRESS_KEY_ARGUMENT_ID to "home")
    return androidx.navigation.fragment.NavHostFragment.create(R.navigation.identity_edit_address_navigation, start)
}

/** The user manager's call [path] (under its users), signed in as the app is. */
fun hostUserCall(method: String, path: String, body: JSONObject? = null, baseUrl: String): String {
    val connection = URL("$baseUrl/user-manager/client-api/v2/users$path").openConnection() as HttpURLConnection
    connection.requestMethod = method
    Backbase.requireInstance().authClient.authTokens?.forEach { (k, v) -> connection.setRequestProperty(k, v) }
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
    }
    check(connection.responseCode < 300) { connection.errorStream?.bufferedReader()?.readText().orEmpty() }
    return connection.inputStream.bufferedReader().readText()
}

/**
 * The framework user profile's new password screen, as the change-password flow's host shows it after the current
 * password was entered (ana's, handed on): the journey's module, with the host's inputs: the configuration, its
 * identity management use case ([HostIdentityManagement]) and the flow's exits (NavigatorProvider once the password is
 * changed, ThemeManagerProvider when she leaves it without a change).
 */
fun hostNewPassword(baseUrl: String): Fragment {
    loadKoinModules(userProfileJourneyModule())
    loadKoinModules(module {
        single(override = true) { UserProfileConfiguration.Builder().build() }
        factory<ContentSource2>(override = true) { HostIdentityManagement(baseUrl) }
        single<NavigatorProvider>(override = true) { object : NavigatorProvider { override fun reset() {} } }
        single<ThemeManagerProvider>(override = true) { object : ThemeManagerProvider { override fun onDone() {} } }
    })
    return EnterNewPasswordScreen().apply { arguments = bundleOf(EnterNewPasswordScreen.ENTERED_PASSWORD_KEY to "Passw0rd1") }
}

/**
 * The framework user profile's change-password flow as its host shows it: the flow's graph (current password, then new
 * password) with what [hostNewPassword] gives.
 */
fun hostChangePassword(baseUrl: String): Fragment {
    hostNewPassword(baseUrl)
    return androidx.navigation.fragment.NavHostFragment.create(R.navigation.identity_change_password_navigation)
}

/** The host's identity management use case: the password change at the user manager. */
class HostIdentityManagement(private val baseUrl: String) : ContentSource2 {
    override suspend fun fetch(screenId: String, screenVersion: String): Any? = null

    override suspend fun changePassword(currentPassword: String, newPassword: String): Any? = withContext(Dispatchers.IO) {
        runCatching { hostUserCall("POST", "/identities/password", JSONObject().put("existingPassword", currentPassword).put("newPassword", newPassword), baseUrl) }
            .getOrElse { ActionFailure(Response()) }
    }
}

/** The host's user profile use case: the personal information from the user manager's profile; the rest as the app's slot answers. */
internal class HostUserProfile(private val baseUrl: String) : ActionUseCase by UnsupportedOperations() {

    private class Entry(override val key: String, override val type: String, override val email: String, override val isPrimary: Boolean) : EmailField

    private class Party(private val name: String?, private val entries: Map<String, List<EmailField>>) : PartyDetails {
        override fun getName() = name
        override fun getEmailAddresses() = entries.getValue("electronic")
        override fun getPhoneNumbers() = entries.getValue("phone")
        override fun getPostalAddresses() = entries.getValue("postal")
    }

    override suspend fun addEmail(email: CharSequence, type: String, primary: Boolean): Any? = withContext(Dispatchers.IO) {
        val address = JSONObject().put("type", type.lowercase()).put("address", email).put("primary", primary)
        runCatching { hostUserCall("POST", "/me/profile/electronic-addresses", address, baseUrl) }.fold({ EmptyState.INSTANCE }, { ActionFailure(Response()) })
    }

    override suspend fun addPhoneNumber(number: CharSequence, type: String, primary: Boolean): Any? = withContext(Dispatchers.IO) {
        val entry = JSONObject().put("type", type.lowercase()).put("number", number).put("primary", primary)
        runCatching { hostUserCall("POST", "/me/profile/phone-addresses", entry, baseUrl) }.fold({ EmptyState.INSTANCE }, { ActionFailure(Response()) })
    }

    override suspend fun fetch(key: String): Any? = withContext(Dispatchers.IO) {
        val o = runCatching { JSONObject(hostUserCall("GET", "/me/profile/electronic-addresses/$key", baseUrl = baseUrl)) }.getOrNull() ?: return@withContext null
        EmailUpdateSuccess(Entry(o.getString("key"), o.getString("type").uppercase(), o.getString("address"), o.optBoolean("primary")))
    }

    override suspend fun execute(key: String, request: EmailField): Any? = withContext(Dispatchers.IO) {
        val address = JSONObject().put("type", request.type.lowercase()).put("address", request.email).put("primary", request.isPrimary)
        runCatching { hostUserCall("PUT", "/me/profile/electronic-addresses/$key", address, baseUrl) }.fold({ EmptyState.INSTANCE }, { ActionFailure(Response()) })
    }

    override suspend fun getPhoneNumber(key: String): Any? = withContext(Dispatchers.IO) {
        val o = runCatching { JSONObject(hostUserCall("GET", "/me/profile/phone-addresses/$key", baseUrl = baseUrl)) }.getOrNull() ?: return@withContext null
        LoadPhoneNumberSuccess(Entry(o.getString("key"), o.getString("type").uppercase(), o.getString("number"), o.optBoolean("primary")))
    }

    override suspend fun updatePhoneNumber(key: String, number: CharSequence, type: String, primary: Boolean): Any? = withContext(Dispatchers.IO) {
        val entry = JSONObject().put("type", type.lowercase()).put("number", number).put("primary", primary)
        runCatching { hostUserCall("PUT", "/me/profile/phone-addresses/$key", entry, baseUrl) }.fold({ EmptyState.INSTANCE }, { ActionFailure(Response()) })
    }

    private class Address(o: JSONObject) : PostalAddress2 {
        private val value = { name: String -> o.optString(name) }
        override fun getFormattedAddress() = value("countrySubDivision")
        override fun getAddressLine() = value("addressLine")
        override fun getBuildingNumber() = value("buildingNumber")
        override fun getCountry() = value("country")
        override fun getDepartment() = value("department")
        override fun getPostalCode() = value("postalCode")
        override fun getStreetName() = value("streetName")
        override fun getSubDepartment() = value("subDepartment")
        override fun getTownName() = value("townName")
    }

    override suspend fun loadAddress(key: String): ProductRequest = withContext(Dispatchers.IO) {
        val o = JSONObject(hostUserCall("GET", "/me/profile/postal-addresses/$key", baseUrl = baseUrl))
        ProductRequest(Address(o), ProductRequest.ProductInfo(o.getString("type").uppercase(), o.optBoolean("primary")))
    }

    /** The entry keeps its type and primary flag (the screen hands on only the address's fields). */
    override suspend fun updateAddress(key: String, address: AddressInput) = withContext(Dispatchers.IO) {
        val entry = JSONObject(hostUserCall("GET", "/me/profile/postal-addresses/$key", baseUrl = baseUrl))
        val body = JSONObject().put("type", entry.getString("type")).put("primary", entry.optBoolean("primary"))
            .put("department", address.department).put("subDepartment", address.subDepartment).put("buildingNumber", address.buildingNumber)
            .put("streetName", address.streetName).put("addressLine", address.addressLine).put("townName", address.cityName)
            .put("countrySubDivision", address.subdivision).put("postalCode", address.postalCode).put("country", address.country)
        hostUserCall("PUT", "/me/profile/postal-addresses/$key", body, baseUrl)
        Unit
    }

    override suspend fun getPersonalInfo(): Any? = withContext(Dispatchers.IO) {
        // a refused call (not signed in) is the use case's failure
        val profile = runCatching { JSONObject(hostUserCall("GET", "/me/profile", baseUrl = baseUrl)) }.getOrNull() ?: return@withContext null
        val entries = listOf("electronic", "phone", "postal").associateWith { kind ->
            val list = profile.getJSONArray("$kind-addresses")
            (0 until list.length()).map { list.getJSONObject(it) }.map { o ->
                val value = when (kind) {
                    "electronic" -> o.getString("address")
                    "phone" -> o.getString("number")
                    else -> listOf(listOf("streetName", "buildingNumber"), listOf("postalCode", "townName"), listOf("country"))
                        .joinToString(", ") { part -> part.mapNotNull { o.optString(it).takeIf(String::isNotEmpty) }.joinToString(" ") }
                }
                // the profile's type keys are upper-case (PERSONAL, WORK, HOME)
                Entry(o.getString("key"), o.getString("type").uppercase(), value, o.optBoolean("primary"))
            }
        }
        PersonalInfoSuccess(Party(profile.optString("fullName"), entries))
    }
}

/**
 * The framework locale selector journey in [mode], as an app that embeds it shows it: the journey's module, its
 * configuration (the device's language first, Spanish, German) and the change screen's way out, which closes the
 * journey.
 */
fun hostLocaleSelector(activity: androidx.fragment.app.FragmentActivity, mode: LocaleSelectorJourney.Mode): Fragment {
    val journey = LocaleSelectorJourney().apply { arguments = bundleOf(LocaleSelectorJourney.MODE to mode) }
    val configuration = LocaleSelectorConfiguration {
        availableLocales = listOf(Locale.getDefault(), Locale("es", "ES"), Locale("de", "DE"))
    }
    loadKoinModules(localeSelectorJourneyModule())
    loadKoinModules(module {
        single(override = true) { configuration }
        single(LocaleSelectorQualifiers.viewModelQualifier(), override = true) {
            Navigator3 { activity.supportFragmentManager.beginTransaction().remove(journey).commit() }
        }
    })
    if (GlobalContext.get().getOrNull<SelectLocaleNavigator>() == null) {
        loadKoinModules(module { single { SelectLocaleNavigator { } } })
    }
    return journey
}
