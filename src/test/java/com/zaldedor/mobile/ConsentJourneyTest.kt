package com.zaldedor.mobile

import android.app.AlertDialog
import android.content.DialogInterface
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The start's consent: the version check opens the cookie dialog, whose banner asks a first-time user; the answer
 * leads on to the card registration journey's welcome screen, and the next start goes there without asking again.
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

    private companion object {
        const val JOURNEY_WELCOME = "com.zaldedor.mobile.card_registration.ui.welcome.WelcomeScreen"
    }
}
