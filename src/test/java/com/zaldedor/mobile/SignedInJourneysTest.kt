package com.zaldedor.mobile

import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.card_registration.StandInRegistration
import com.zaldedor.mobile.common.utils.Realm
import com.galdalor.android.design.button.BackbaseButton
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The journeys that follow the sign-in, each opened as the user reaches it (the More tab's items through AppMoreRouter;
 * the SDD own accounts at its destination of the launch graph, where AppSddJourneyRouter leads), showing what the
 * stand-in server holds for ana (for lukas, the Austrian realm's user, his documents and referrals). The setup
 * completion's configuration step is in LocaleJourneyTest.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class SignedInJourneysTest {

    @Test
    fun documentsListsLukassDocuments() = SignedInApp.run(Realm.AUT) {
        more("My documents")
        for (name in listOf("contract", "privacy", "fees")) assertNotNull(name, shown(DOCUMENTS, name))
    }

    @Test
    fun ppiShowsThePendingRequest() = SignedInApp.run {
        more("Payment protection")
        assertNotNull(shown(PPI, "Your insurance is pending"))
        // the status screen's up arrow (its toolbar's navigation button) leads back to the bottom menu
        fun toolbarIn(v: View): Toolbar? = v as? Toolbar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { toolbarIn(g.getChildAt(it)) } }
        val toolbar = toolbarIn(view(PPI)!!)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertNotNull(waitFor { Unit.takeIf { findFragment(activity.supportFragmentManager, PPI) == null && findFragment(activity.supportFragmentManager, MENU) != null } })
    }

    @Test
    fun referralsShowLukassCodeAndCampaign() = SignedInApp.run(Realm.AUT) {
        more("Refer a friend")
        assertNotNull(shown(REFERRALS, "ZAL1BCDC"))
        assertNotNull(shown(REFERRALS, "0 friends invited so far"))
    }

    @Test
    fun sddOwnAccountsListAnasAccount() = SignedInApp.run {
        nav.navigate(R.id.sddMenuSubNavigationGraph)
        assertNotNull(shown(SDD_OWN_ACCOUNTS, "ES91 2100 0418 4502 0005 1332"))
    }

    @Test
    fun profileShowsAnasEmail() = SignedInApp.run {
        more("Profile")
        assertNotNull(shown(PROFILE, "ana@example.com"))
        // her address as the profile keeps it, the street above the postcode, town and country
        assertNotNull(shown(PROFILE, "Calle Mayor 1\n28013, Madrid, ES"))
        // her e-mail row opens its form with the address in the field
        view(PROFILE)!!.findViewById<View>(R.id.userProfileEmail)!!.performClick()
        assertNotNull(shown(EMAIL_FORM, "ana@example.com"))
    }

    @Test
    fun profileEmailChangeIsConfirmedWithTheSmsCode() = StandInRegistration.SmsInbox().use { sms ->
        SignedInApp.run {
            more("Profile")
            assertNotNull(shown(PROFILE, "ana@example.com"))
            view(PROFILE)!!.findViewById<View>(R.id.userProfileEmail)!!.performClick()
            assertNotNull(shown(EMAIL_FORM, "ana@example.com"))
            val form = view(EMAIL_FORM)!!
            val field = form.findViewById<TextInputLayout>(R.id.userProfileContent)!!
            val send = { form.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.sendForm, 0) }
            // an address the form's rule refuses is marked and not sent
            val shown = ShadowDialog.getShownDialogs().toSet()
            field.editText!!.setText("ana.garcia@")
            send()
            waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && it !in shown } }!!
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(field.isErrorEnabled)
            assertTrue(sms.otpsFor("ana").isEmpty())
            // a valid one is confirmed with the code sent to her, then the profile shows it
            field.editText!!.setText("ana.garcia@example.com")
            send()
            val otp = waitFor { findFragment(activity.supportFragmentManager, OTP_SCREEN) }!!.requireView()
            waitFor { sms.otpsFor("ana").takeIf { it.size >= 2 } }!!
            waitFor { otp.findViewById<BackbaseButton>(R.id.button)!!.takeIf { !it.loading } }!!
            otp.findViewById<EditText>(R.id.formOtpEditText)!!.setText(sms.otpsFor("ana").last())
            otp.findViewById<View>(R.id.button)!!.performClick()
            waitFor { dialogShowing<AlertDialog>("Your email address has been updated.") }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals("ana.garcia@example.com", server.bank.userByName("ana")!!.email)
            assertNotNull(shown(PROFILE, "ana.garcia@example.com"))
        }
    }

    @Test
    fun profileAddressChangeIsSavedWithoutCode() = SignedInApp.run {
        more("Profile")
        assertNotNull(shown(PROFILE, "ana@example.com"))
        view(PROFILE)!!.findViewById<View>(R.id.userProfileAddress)!!.performClick()
        assertNotNull(shown(ADDRESS_FORM, "Calle Mayor 1"))
        val form = view(ADDRESS_FORM)!!
        val city = form.findViewById<TextInputLayout>(R.id.userCityContent)!!
        val send = { form.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.sendForm, 0) }
        val ana = server.bank.userByName("ana")!!
        // without a city the form marks its fields and keeps the address
        city.editText!!.setText("")
        send()
        waitFor { dialogShowing<AlertDialog>("Please fill in the street, postal code and city.") }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(city.isErrorEnabled)
        assertEquals("Madrid", ana.town)
        // filled in, it is saved at once (no code asked), and the profile shows it with the country picked
        form.findViewById<TextInputLayout>(R.id.userStreetAddressContent)!!.editText!!.setText("Gran Vía 2")
        form.findViewById<TextInputLayout>(R.id.userZipContent)!!.editText!!.setText("28004")
        city.editText!!.setText("Madrid")
        send()
        waitFor { dialogShowing<AlertDialog>("Your address has been updated.") }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("Gran Vía 2", "28004", "Spain"), listOf(ana.street, ana.postCode, ana.country))
        assertNotNull(shown(PROFILE, "Gran Vía 2\n28004, Madrid, Spain"))
    }

    @Test
    fun accountDetailsShowAnasHolderAndIban() = SignedInApp.run {
        more("Account details")
        // the holder and IBAN of her account, without the error view's retry beside them
        assertNotNull(shown(USER_DETAILS, "Ana García López"))
        assertNotNull(shown(USER_DETAILS, "IBAN ES91 2100 0418 4502 0005 1332"))
        assertFalse(view(USER_DETAILS)!!.findViewById<View>(R.id.userDetailsError)!!.isShown)
    }

    @Test
    fun legalInformationListsTheImprint() = SignedInApp.run {
        more("Legal documents")
        assertNotNull(shown(LEGAL, "Imprint"))
    }

    @Test
    fun faqOpensTheRealmsFaqPage() = SignedInApp.run {
        more("FAQ")
        val page = waitFor { Shadows.shadowOf(activity.application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }!!
        assertTrue(page.dataString!!, page.data!!.path!!.endsWith("/faq"))
    }

    @Test
    fun spendAlertsSwitchAnasAlertOnAndOff() = SignedInApp.run {
        more("Spend alerts")
        // ana's alert is off; notifications are allowed (asked at the start), so the switch can be used
        val switch = alertSwitch()
        assertFalse(switch.isChecked)
        assertTrue(switch.isEnabled)
        val alerts = { server.bank.accountsOf(server.bank.userByName("ana")!!).map { it.alerts["SpentAlert"] } }
        switch.performClick()
        assertEquals(true, waitFor { alerts().distinct().singleOrNull()?.takeIf { it } })
        // turning it off asks first; the user confirms
        val shown = ShadowDialog.getShownDialogs().toSet()
        switch.performClick()
        val ask = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && it !in shown } }!!
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(false, waitFor { alerts().distinct().singleOrNull()?.takeIf { !it } })
        // the switch follows once the app has the bank's answer
        assertNotNull(waitFor { switch.takeIf { !it.isChecked } })
    }

    @Test
    fun contactFormSendsAnasMessage() = SignedInApp.run {
        more("Contact")
        // the form's content page (child 2) stays shown once the topics are loaded
        val form = waitFor { screen(CONTACT_FORM)?.view?.takeIf { it.findViewById<ViewFlipper>(R.id.contactFormViewFlipper)!!.displayedChild == 2 } }!!
        val topics = form.findViewById<TextInputLayout>(R.id.contactFormCategories)!!.editText as AutoCompleteTextView
        topics.setText(topics.adapter!!.getItem(0) as String, false)
        form.findViewById<EditText>(R.id.contactFormValue)!!.setText("Please send me a new card")
        val menu = form.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertTrue(menu.findItem(R.id.sendForm)!!.isVisible)
        menu.performIdentifierAction(R.id.sendForm, 0)
        val sent = waitFor { server.bank.userByName("ana").messages.firstOrNull() }
        assertEquals(mapOf("topic" to "CARD", "content" to "Please send me a new card"), sent!!.filterKeys { it != "channel" })
    }


    /** The spend alert screen's switch, once the preference is loaded. */
    private fun SignedInApp.alertSwitch() =
        waitFor { screen(SPEND_ALERTS)?.view?.findViewById<SwitchCompat>(R.id.spendAlertSwitch)?.takeIf { it.visibility == View.VISIBLE } }!!

    private companion object {
        const val CONTACT_FORM = "com.zaldedor.mobile.contact_form.screen.ContactFormScreen"
        const val PROFILE = "com.zaldedor.mobile.userprofile.screen.main.UserProfileMainScreen"
        const val USER_DETAILS = "com.zaldedor.mobile.userprofile.screen.details.UserDetailsScreen"
        const val EMAIL_FORM = "com.zaldedor.mobile.userprofile.screen.email.UserEmailFormScreen"
        const val OTP_SCREEN = "com.zaldedor.mobile.otp.ui.OtpScreen"
        const val ADDRESS_FORM = "com.zaldedor.mobile.userprofile.screen.address.UserAddressFormScreen"
        const val LEGAL = "com.zaldedor.mobile.ui.legal.LegalInformationScreen"
        const val SPEND_ALERTS = "com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertScreen"
        const val DOCUMENTS = "com.zaldedor.mobile.documents.presentation.screen.list.DocumentsListScreen"
        const val PPI = "com.zaldedor.mobile.ppi.presentation.screen.status.PpiStatusScreen"
        const val MENU = "com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen"
        const val REFERRALS = "com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoScreen"
        const val SDD_OWN_ACCOUNTS = "com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen"
    }
}
