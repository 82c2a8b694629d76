package com.zaldedor.mobile

import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.Realm
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

    private companion object {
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
