package com.zaldedor.mobile

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.core.os.bundleOf
import com.galdalor.android.analytics.domain.model.AnalyticsConsentStatus
import com.galdalor.android.cookies_management.ui.CookiesManagementFlow
import com.galdalor.android.identity.AnalyticsConsentStore
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The start's consent: the version check opens the cookie dialog, whose banner asks a first-time user; the answer
 * leads on to the card registration journey's welcome screen, and the next start goes there without asking again.
 * The cookie settings (the More menu's cookies item) ask again whatever was decided; the new answer is the analytics
 * consent.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ConsentJourneyTest {

    @Test
    fun theFirstStartAsksForConsentAndTheNextOneDoesNot() = withStandInServer {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val banner = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing } }
        assertNotNull(banner)
        banner!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(waitFor { findFragment(first.get().supportFragmentManager, JOURNEY_WELCOME) })
        first.pause().stop().destroy()

        val asked = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().size
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNotNull(waitFor { findFragment(second.get().supportFragmentManager, JOURNEY_WELCOME) })
        assertEquals(asked, ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().size)
    }

    @Test
    fun theCookieSettingsAskAgainAndTheAnswerIsTheNewConsent() = SignedInApp.run {
        val consent = GlobalContext.get().get<AnalyticsConsentStore>()
        assertEquals(AnalyticsConsentStatus.ACCEPTED, consent.getStatus())
        nav.navigate(R.id.bottomMenuScreen)
        // the More menu's cookies item (-15: BottomMenuActionHandler) opens the cookie dialog so:
        nav.navigate(R.id.cookiesManagementDialog, bundleOf("cookiesManagementFlow" to CookiesManagementFlow.COOKIES_SETTINGS_FLOW))
        val banner = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && shadowOf(it).title == CONSENT_BANNER } }!!
        banner.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNotNull(waitFor { consent.getStatus().takeIf { it == AnalyticsConsentStatus.DECLINED } })
        // the settings flow goes back to where it was opened
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
    }

    private companion object {
        const val JOURNEY_WELCOME = "com.zaldedor.mobile.card_registration.ui.welcome.WelcomeScreen"
    }
}
