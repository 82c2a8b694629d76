package com.zaldedor.mobile

import android.app.AlertDialog
import android.content.DialogInterface
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.StartTest.Companion.findText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Analytics from the start: the cookie dialog that the version check opens before the card registration, its
 * consent banner answered, then the card form sent empty, which the card registration tracks as a validation error.
 * With the consent the event reaches the stand-in's Piwik collector (the config's piwikApiUrl and piwikSiteId);
 * without it nothing is sent.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AnalyticsJourneyTest {

    @Test
    fun anEventReachesThePiwikCollectorWithTheUsersConsent() {
        val hits = validationErrorHits(DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, hits.size)
        assertEquals("1", hits[0]["idsite"])
        assertEquals("card_registration", hits[0]["e_c"])
    }

    @Test
    fun nothingIsSentWhenTheUserDenies() {
        assertTrue(validationErrorHits(DialogInterface.BUTTON_NEGATIVE).isEmpty())
    }

    /** From a fresh start, answers the consent banner with [button] and sends the empty card form. */
    private fun validationErrorHits(button: Int): List<Map<String, String>> {
        val server = StandInServer.start(StandInServer.PORT)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val getStarted = activity.getString(R.string.welcome_get_started_button_title)
            waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!.getButton(button).performClick()
            val journeyWelcome = waitFor { findFragment(activity.supportFragmentManager, JOURNEY_WELCOME) }!!
            findText(journeyWelcome.requireView(), getStarted)!!.performClick()
            val form = waitFor { findFragment(activity.supportFragmentManager, CARD_FORM) }!!.requireView()
            form.findViewById<android.view.View>(R.id.button)!!.performClick()
            waitFor(3000) { server.analytics.hits.firstOrNull { it["e_a"] == "validation_error" } }
            return server.analytics.hits.filter { it["e_a"] == "validation_error" }
        } finally {
            server.stop()
        }
    }

    private companion object {
        const val JOURNEY_WELCOME = "com.zaldedor.mobile.card_registration.ui.welcome.WelcomeScreen"
        const val CARD_FORM = "com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationScreen"
    }
}
