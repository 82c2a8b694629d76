package com.zaldedor.mobile

import android.view.View
import com.galdalor.android.identity.ConfigPreferences
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Out-of-band approval on this device: a sign-in of marco elsewhere waits for his approval; the push opens the
 * out-of-band journey, he approves the session and confirms with his passcode, and the identity server approves it.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class OutOfBandJourneyTest {

    @Test
    fun anOutOfBandSignInIsApprovedWithThePasscode() = withStandInServer { server ->
        // marco signs in, his device is enrolled and he creates his passcode
        val (activity, nav, controller) = enrolMarco {
            val koin = GlobalContext.get()
            koin.get<ConfigPreferences>().notificationsToken = "fcm-token-of-marcos-phone"
            // the username the app's own sign-in keeps (its card registration stores it), which the out-of-band manager reads
            koin.get<EncryptedStorageComponent>().setItem("advz.username", "marco")
        }
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        // a sign-in elsewhere asks for his approval; its push shows, and he taps it
        val confirmation = openOutOfBandPush(server, activity, controller)
        // the session screen: he approves, then confirms with his passcode
        val session = waitFor { findFragment(activity.supportFragmentManager, SESSION) }!!
        waitFor { session.requireView().findViewById<View>(R.id.approveButton) }!!.performClick()
        enterPasscode(waitFor { findFragment(activity.supportFragmentManager, PASSCODE) }!!.requireView())
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, COMPLETED) })
        assertEquals("APPROVED", server.outOfBandStatus(confirmation))
    }

    // two sign-ins elsewhere wait for his approval, each with its push; he taps the first one's notification, and it is
    // the first sign-in that he approves, the second still waits
    @Test
    fun theFirstOfTwoOutOfBandPushesOpensItsOwnSignIn() = withStandInServer { server ->
        val (activity, nav, controller) = enrolMarco {
            val koin = GlobalContext.get()
            koin.get<ConfigPreferences>().notificationsToken = "fcm-token-of-marcos-phone"
            koin.get<EncryptedStorageComponent>().setItem("advz.username", "marco")
        }
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        val (first, notification) = showOutOfBandPush(server, activity, "Milano, Chrome on Windows")
        val (second, _) = showOutOfBandPush(server, activity, "Roma, Firefox on Linux")
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        val session = waitFor { findFragment(activity.supportFragmentManager, SESSION) }!!
        waitFor { session.requireView().findViewById<View>(R.id.approveButton) }!!.performClick()
        enterPasscode(waitFor { findFragment(activity.supportFragmentManager, PASSCODE) }!!.requireView())
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, COMPLETED) })
        assertEquals("APPROVED", server.outOfBandStatus(first))
        assertEquals("PENDING", server.outOfBandStatus(second))
    }

    private companion object {
        const val SESSION = "com.zaldedor.mobile.ooba.screens.session.OutOfBandSessionScreen"
        const val PASSCODE = "com.zaldedor.mobile.ooba.screens.passcode.OutOfBandPasscodeScreen"
        const val COMPLETED = "com.zaldedor.mobile.ooba.screens.complete.OutOfBandCompletedScreen"
    }
}
