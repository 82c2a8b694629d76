package com.zaldedor.mobile

import android.content.Intent
import android.view.View
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.updater.R as UpdaterR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start's version check on a release the bank no longer serves: the updater screen shows instead of the consent
 * dialog, and its update button opens the app's store page.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AppUpdaterJourneyTest {

    @Test
    fun anObsoleteReleaseOpensTheUpdaterWhoseButtonOpensTheStorePage() = withStandInServer { server ->
        server.bank.minimumAppVersion = "99.0"
        // The minimum must be set before the start, because the version check runs as the app
        // starts.
        val activity = startApp().get()
        // waitFor hands back null if the fragment never shows, which the assert below then
        // reports.
        val updater = waitFor { findFragment(activity.supportFragmentManager, UPDATER_SCREEN) }
        assertNotNull(updater)
        updater!!.requireView().findViewById<View>(UpdaterR.id.appUpdaterScreen_primaryButton)!!.performClick()

        // Robolectric's application shadow records each started activity instead of launching it,
        // so the store intent is read from there.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
    }

    private companion object {
        /**
         * The fully qualified class name that findFragment matches against.
         */
        const val UPDATER_SCREEN = "com.galdalor.android.updater.view.update.AppUpdaterScreen"
    }
}
