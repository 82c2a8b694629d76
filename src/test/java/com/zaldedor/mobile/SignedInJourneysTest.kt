package com.zaldedor.mobile

import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.Realm
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ViewFlipper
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
import org.robolectric.annotation.Config

/**
 * The journeys that follow the sign-in, each opened at its destination of the app's launch graph, where the app's
 * routers lead (AppAuthenticationRouter, AppMoreRouter, AppSddJourneyRouter), showing what the stand-in server holds for ana.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class SignedInJourneysTest {

    @Test
    fun setupCompleteOpensTheConfigurationWhenTheRealmsLanguageDiffers() = SignedInApp.run(Realm.DEU) {
        nav.navigate(R.id.setupComplete)
        val button = shown(SETUP_COMPLETE, "Go to Example Bank")
        assertNotNull(shown(SETUP_COMPLETE, "From now on, log in with your passcode."))
        button!!.performClick()
        assertNotNull(screen(SETUP_CONFIGURATION))
    }

    @Test
    fun documentsListsAnasDocuments() = SignedInApp.run {
        nav.navigate(R.id.documentsJourney)
        for (name in listOf("contract", "privacy", "fees")) assertNotNull(name, shown(DOCUMENTS, name))
    }

    @Test
    fun ppiShowsThePendingRequest() = SignedInApp.run {
        nav.navigate(R.id.ppiJourney)
        assertNotNull(shown(PPI, "Your insurance is pending"))
    }

    @Test
    fun referralsShowAnasCodeAndCampaign() = SignedInApp.run {
        nav.navigate(R.id.referralsJourney)
        assertNotNull(shown(REFERRALS, "ZAL1BCD9"))
        assertNotNull(shown(REFERRALS, "0 friends invited so far"))
    }

    @Test
    fun sddOwnAccountsListAnasAccount() = SignedInApp.run {
        nav.navigate(R.id.sddMenuSubNavigationGraph)
        assertNotNull(shown(SDD_OWN_ACCOUNTS, "ES91 2100 0418 4502 0005 1332"))
    }

    @Test
    fun profileShowsAnasEmail() = SignedInApp.run {
        nav.navigate(R.id.userProfileJourney)
        assertNotNull(shown(PROFILE, "ana@example.com"))
    }

    @Test
    fun legalInformationListsTheImprint() = SignedInApp.run {
        nav.navigate(R.id.legalInformationScreen)
        assertNotNull(shown(LEGAL, "Imprint"))
    }

    @Test
    fun spendAlertsShowAnasAlertSwitchedOff() = SignedInApp.run {
        nav.navigate(R.id.spendAlertsJourney)
        val switch = waitFor { screen(SPEND_ALERTS)?.view?.findViewById<SwitchCompat>(R.id.spendAlertSwitch)?.takeIf { it.visibility == View.VISIBLE } }
        assertFalse(switch!!.isChecked)
    }

    @Test
    fun contactFormSendsAnasMessage() = SignedInApp.run {
        nav.navigate(R.id.contactFormJourney)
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

    private companion object {
        const val CONTACT_FORM = "com.zaldedor.mobile.contact_form.screen.ContactFormScreen"
        const val PROFILE = "com.zaldedor.mobile.userprofile.screen.main.UserProfileMainScreen"
        const val LEGAL = "com.zaldedor.mobile.ui.legal.LegalInformationScreen"
        const val SPEND_ALERTS = "com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertScreen"
        const val SETUP_COMPLETE = "com.zaldedor.mobile.card_registration.ui.setup_complete.main.SetupCompleteScreen"
        const val SETUP_CONFIGURATION = "com.zaldedor.mobile.card_registration.ui.setup_complete.configuration.SetupCompleteConfigurationScreen"
        const val DOCUMENTS = "com.zaldedor.mobile.documents.presentation.screen.list.DocumentsListScreen"
        const val PPI = "com.zaldedor.mobile.ppi.presentation.screen.status.PpiStatusScreen"
        const val REFERRALS = "com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoScreen"
        const val SDD_OWN_ACCOUNTS = "com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen"
    }
}
