package com.zaldedor.mobile

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.CodeInfoScreenArgs
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.android.material.textfield.TextInputLayout
import com.zaldedor.mobile.common.utils.Realm
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The rules and branches of the More tab's jobs and of the direct debit, as the user meets them: the phone forms of
 * the profile (the country's dial code), the PPI statuses and back from them, the direct debit's mandate agreements
 * and back from its own accounts, the referral friends list's limit, the transaction code's keyboard, the menu's items per realm, spend alerts with
 * notifications off, and a document's preview.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class, shadows = [SddSctJourneyTest.NoPagesPdfRenderer::class])
class MoreRulesJourneyTest {

    // profile: ana has no landline, so its form picks her realm's country; a number is refused while empty, loses the
    // zeros it is typed with, and is saved at once (no code) as the dial code's digits and the number
    @Test
    fun aLandlineIsSavedWithTheCountrysDialCode() = SignedInApp.run {
        val ana = server.bank.userByName("ana")!!
        more("Profile")
        assertNotNull(shown(PROFILE, "ana@example.com"))
        view(PROFILE)!!.findViewById<View>(R.id.userProfileLandline)!!.performClick()
        val form = waitFor { view(PHONE_FORM)?.takeIf { it.findViewById<TextInputLayout>(R.id.userProfileCountries)!!.editText!!.text.isNotEmpty() } }!!
        assertEquals("Spain", form.findViewById<TextInputLayout>(R.id.userProfileCountries)!!.editText!!.text.toString())
        val number = form.findViewById<TextInputLayout>(R.id.userProfileContent)!!
        val send = { form.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.sendForm, 0) }
        val before = ShadowDialog.getShownDialogs().toSet()
        send()
        waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && it !in before } }!!
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(number.isErrorEnabled)
        assertNull(ana.landline)
        number.editText!!.setText("00912345678")
        assertEquals("912345678", number.editText!!.text.toString())
        send()
        waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.profile_profile_updated_title)) }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("+34912345678", ana.landline)
        assertNotNull(shown(PROFILE, "34912345678"))
    }

    // profile: ana's landline in New York opens under a country of its dial code, which others share; saved unchanged,
    // it stays her number
    @Test
    fun aLandlineOfASharedDialCodeSavedUnchangedStaysTheSame() = SignedInApp.run {
        val ana = server.bank.userByName("ana")!!
        ana.landline = "+12125550100"
        more("Profile")
        assertNotNull(shown(PROFILE, "12125550100"))
        view(PROFILE)!!.findViewById<View>(R.id.userProfileLandline)!!.performClick()
        val form = waitFor { view(PHONE_FORM)?.takeIf { it.findViewById<TextInputLayout>(R.id.userProfileContent)!!.editText!!.text.isNotEmpty() } }!!
        form.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.sendForm, 0)
        waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.profile_profile_updated_title)) }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("+12125550100", ana.landline)
    }

    // profile: ana's mobile opens split into her country and its local digits; a new number is only saved once
    // confirmed with the code (the OTP step opens, the bank keeps the old number)
    @Test
    fun aMobileOpensInItsCountryAndAsksForTheCode() = SignedInApp.run {
        val ana = server.bank.userByName("ana")!!
        more("Profile")
        assertNotNull(shown(PROFILE, "34600111222"))
        view(PROFILE)!!.findViewById<View>(R.id.userProfileMobile)!!.performClick()
        val form = waitFor { view(PHONE_FORM)?.takeIf { it.findViewById<TextInputLayout>(R.id.userProfileContent)!!.editText!!.text.isNotEmpty() } }!!
        assertEquals("600111222", form.findViewById<TextInputLayout>(R.id.userProfileContent)!!.editText!!.text.toString())
        assertEquals("Spain", form.findViewById<TextInputLayout>(R.id.userProfileCountries)!!.editText!!.text.toString())
        form.findViewById<TextInputLayout>(R.id.userProfileContent)!!.editText!!.setText("600333444")
        form.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.sendForm, 0)
        assertNotNull(screen(OTP_SCREEN))
        assertEquals("+34600111222", ana.mobile)
    }

    // PPI: an active insurance shows since when and its insurer; back leaves for the More tab; a cancelled one shows
    // when it ended
    @Test
    fun ppiActiveAndCancelledShowTheirDates() = SignedInApp.run {
        val ana = server.bank.userByName("ana")
        ana.ppiStatus = "Active"
        ana.ppiDate = OffsetDateTime.of(2026, 3, 5, 10, 0, 0, 0, ZoneOffset.UTC)
        more("Payment protection")
        assertNotNull(shown(PPI, "Your insurance is active"))
        assertNotNull(shown(PPI, "Active since 05/03/2026"))
        assertTrue(view(PPI)!!.findViewById<View>(id("insurerGroup"))!!.visibility == View.VISIBLE)
        ana.ppiStatus = "Cancelled"
        ana.ppiDate = OffsetDateTime.of(2026, 11, 30, 10, 0, 0, 0, ZoneOffset.UTC)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { Unit.takeIf { findFragment(activity.supportFragmentManager, PPI) == null } }!!
        clickText(waitFor { screen(MORE_SCREEN)?.view?.let { StartTest.findText(it, "Payment protection") } })
        assertNotNull(shown(PPI, "Cancelled on 30/11/2026"))
    }

    // direct debit: the mandate is agreed only with both boxes ticked: with none, then with the mandate's alone, the
    // screen says what is missing, and nothing is configured
    @Test
    fun aMandateWithoutItsAgreementsIsRefused() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Direct debit")
        clickText(waitFor { view(SDD_OWN_ACCOUNTS)?.let { StartTest.findText(it, "ES91 2100 0418 4502 0005 1332") } })
        view(SDD_OWN_ACCOUNTS)!!.findViewById<View>(id("sddOwnAccountsContinueButton"))!!.performClick()
        waitFor { view(SDD_CONFIGURATION)?.findViewById<View>(id("sddConfigurationContinueButton"))?.takeIf { it.isShown } }!!.performClick()
        val agree = waitFor { view(SDD_MANDATE)?.findViewById<View>(id("sddMandateAgreeAndContinueButton"))?.takeIf { it.isShown } }!!
        agree.performClick()
        waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.sdd_mandate_empty_all_checkboxes_subtitle)) }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        view(SDD_MANDATE)!!.findViewById<View>(id("sddMandateCheckboxValue"))!!.performClick()
        agree.performClick()
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.sdd_mandate_empty_terms_and_conditions_checkbox_subtitle)) })
        assertNotNull(screen(SDD_MANDATE))
        assertFalse(server.bank.accountsOf(server.bank.userByName("ana")).any { it.sddActive })
    }

    // direct debit: without an active direct debit the tab opens the own accounts in the setup's place; back leaves the
    // journey for the first tab (the setup, left behind, had opened them again)
    @Test
    fun backFromTheDirectDebitsOwnAccountsLeavesForTheAccountsTab() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("Direct debit")
        waitFor { view(SDD_OWN_ACCOUNTS)?.let { StartTest.findText(it, "ES91 2100 0418 4502 0005 1332") } }!!
        activity.onBackPressedDispatcher.onBackPressed()
        assertNotNull(waitFor { Unit.takeIf { findFragment(activity.supportFragmentManager, SDD_OWN_ACCOUNTS) == null } })
        assertNotNull(screen(ACCOUNTS))
    }

    // referrals: the friends list takes ten friends at most; adding an eleventh is refused with its message and no form
    // opens
    @Test
    fun theFriendsListTakesTenFriendsAtMost() = SignedInApp.run(Realm.AUT) {
        more("Refer a friend")
        waitFor { view(REFERRALS)?.findViewById<View>(id("referralContinueButton"))?.takeIf { it.isShown } }!!.performClick()
        for (n in 1..11) {
            if (n > 1) {
                val list = waitFor { view(FRIENDS_LIST)?.takeIf { row(it, id("friendsList"), "bea${n - 1}@example.com", 100) != null } }!!
                list.findViewById<Toolbar>(id("toolbar"))!!.menu.performIdentifierAction(id("addItem"), 0)
            }
            if (n == 11) break
            val form = waitFor { view(FRIEND_FORM) }!!
            form.findViewById<TextInputLayout>(id("friendFormNameContent"))!!.editText!!.setText("Bea")
            form.findViewById<TextInputLayout>(id("friendFormSurnameContent"))!!.editText!!.setText("Ruiz")
            form.findViewById<TextInputLayout>(id("friendFormEmailContent"))!!.editText!!.setText("bea$n@example.com")
            form.findViewById<Toolbar>(id("toolbar"))!!.menu.performIdentifierAction(id("approveItem"), 0)
        }
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.referral_friends_list_limit_subtitle)) })
        assertNull(findFragment(activity.supportFragmentManager, FRIEND_FORM))
    }

    // transaction code: a digit deleted on the keyboard, in the code and in its confirmation, is not part of it: the
    // code set is the one left
    @Test
    fun aDigitDeletedOnTheCodeKeyboardIsNotPartOfTheCode() = SignedInApp.run {
        more("Transaction code")
        val account = server.bank.accounts[CodeInfoScreenArgs.fromBundle(screen(CODE_INFO)!!.requireArguments()).arrangementId]!!
        waitFor { view(CODE_INFO)?.findViewById<View>(R.id.setupBtn)?.takeIf { it.isShown } }!!.performClick()
        val keyboard = waitFor { view(CODE_SETUP) }!!
        for (key in "129<34" + "125<34") {
            keyboard.findViewById<View>(id("authenticationJourney_passcodeKeyboard_${if (key == '<') "delete" else key}Button"))!!.performClick()
            waitFor(200) { null as Unit? }
        }
        assertNotNull(screen(CODE_COMPLETED))
        assertEquals("1234", account.scaCode)
    }

    // More: "My documents" only in Austria, "Refer a friend" only in Austria and Germany (with the referral option);
    // payment protection (her option) follows the profile, ahead of the documents, and spend alerts end the section
    @Test
    fun moreMenuInSpainHasNeitherDocumentsNorReferrals() = SignedInApp.run {
        assertEquals(listOf("Profile", "Payment protection", "Spend alerts"), moreItems().filter { it in ITEMS })
    }

    @Test
    fun moreMenuInAustriaOrdersItsItems() = SignedInApp.run(Realm.AUT) {
        assertEquals(listOf("Refer a friend", "Profile", "Payment protection", "My documents", "Spend alerts"), moreItems().filter { it in ITEMS })
    }

    // documents: a document opens in its preview, which offers it for sharing; one that cannot be fetched (the bank
    // out of reach) says so, with its retry
    @Test
    fun aDocumentOpensInItsPreviewOrSaysItCannot() = SignedInApp.run(Realm.AUT) {
        more("My documents")
        clickText(waitFor { view(DOCUMENTS)?.let { StartTest.findText(it, "contract") } })
        val flipper = { waitFor { view(PREVIEW) }!!.findViewById<ViewFlipper>(R.id.documentViewFlipper)!! }
        assertNotNull(waitFor { flipper().takeIf { it.displayedChild == 1 } })
        waitFor(500) { null as Unit? }
        assertEquals(1, flipper().displayedChild)
        val menu = view(PREVIEW)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertTrue(menu.findItem(R.id.shareDocument)!!.isVisible)
        menu.performIdentifierAction(R.id.shareDocument, 0)
        val chooser = waitFor { shadowOf(activity.application).nextStartedActivity }!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("application/pdf", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.type)
        activity.onBackPressedDispatcher.onBackPressed()
        val list = waitFor { view(DOCUMENTS)?.let { StartTest.findText(it, "privacy") } }!!
        server.stop()
        clickText(list)
        assertNotNull(waitFor { flipper().takeIf { it.displayedChild == 2 } })
        assertTrue(view(PREVIEW)!!.findViewById<View>(R.id.documentError)!!.isShown)
        assertFalse(view(PREVIEW)!!.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.shareDocument)!!.isVisible)
    }

    // spend alerts: with the app's notifications turned off on the device the switch cannot be used; the screen says
    // why, and its notice opens the app's settings
    @Test
    fun spendAlertsWithNotificationsOffLeadToTheSettings() = SignedInApp.run {
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        more("Spend alerts")
        val switch = waitFor { view(SPEND_ALERTS)?.findViewById<SwitchCompat>(R.id.spendAlertSwitch)?.takeIf { it.visibility == View.VISIBLE } }!!
        assertFalse(switch.isEnabled)
        val notice = view(SPEND_ALERTS)!!.findViewById<View>(R.id.notifications_disabled_info)!!
        assertTrue(notice.isShown)
        notice.performClick()
        val settings = shadowOf(activity.application).nextStartedActivity!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.zaldedor.mobile", settings.dataString)
    }

    /** The More tab's texts, top to bottom. */
    private fun SignedInApp.moreItems(): List<String> {
        nav.navigate(R.id.bottomMenuScreen)
        tab("More")
        val list = waitFor { screen(MORE_SCREEN)?.view?.findViewById<RecyclerView>(id("menu_section_list"))?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(list)
    }

    private companion object {
        val ITEMS = listOf("Profile", "Payment protection", "My documents", "Spend alerts", "Refer a friend")
        const val DOCUMENTS = "com.zaldedor.mobile.documents.presentation.screen.list.DocumentsListScreen"
        const val PREVIEW = "com.zaldedor.mobile.documents.presentation.screen.preview.DocumentPreviewScreen"
        const val LEGAL = "com.zaldedor.mobile.ui.legal.LegalInformationScreen"
        const val CONTACT_FORM = "com.zaldedor.mobile.contact_form.screen.ContactFormScreen"
        const val PROFILE = "com.zaldedor.mobile.userprofile.screen.main.UserProfileMainScreen"
        const val PHONE_FORM = "com.zaldedor.mobile.userprofile.screen.phone.UserPhoneFormScreen"
        const val OTP_SCREEN = "com.zaldedor.mobile.otp.ui.OtpScreen"
        const val PPI = "com.zaldedor.mobile.ppi.presentation.screen.status.PpiStatusScreen"
        const val SDD_OWN_ACCOUNTS = "com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen"
        const val SDD_CONFIGURATION = "com.zaldedor.mobile.sdd.screen.configuration.SddConfigurationScreen"
        const val CODE_INFO = "com.zaldedor.mobile.transaction_code.presentation.screen.info.CodeInfoScreen"
        const val CODE_SETUP = "com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupScreen"
        const val CODE_COMPLETED = "com.zaldedor.mobile.transaction_code.presentation.screen.complete.CodeCompletedScreen"
        const val MORE_SCREEN = "com.galdalor.android.retail.journey.more.menu.MenuListScreen"
        const val SPEND_ALERTS = "com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertScreen"
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val REFERRALS = "com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoScreen"
        const val FRIENDS_LIST = "com.zaldedor.mobile.referral.presentation.screen.friends.list.FriendsListScreen"
        const val FRIEND_FORM = "com.zaldedor.mobile.referral.presentation.screen.friends.form.FriendFormScreen"
        const val SDD_MANDATE = "com.zaldedor.mobile.sdd.screen.mandate.SddMandateScreen"
    }
}
