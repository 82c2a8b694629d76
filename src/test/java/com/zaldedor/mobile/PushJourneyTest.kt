package com.zaldedor.mobile

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.galdalor.android.identity.ConfigPreferences
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.firebase.messaging.RemoteMessage
import com.zaldedor.mobile.push.service.ZaldedorFcmPushService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push notifications (the push token registered for the signed-in user's enrolled device, a push shown as a
 * notification) and the device-security guard that MainActivity runs at its start.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PushJourneyTest {

    @Test
    fun theSignedInDeviceIsRegisteredForPushesAndShowsASpendAlert() = withStandInServer { server ->
        // marco signs in; his realm enrols the device, with a passcode
        val (activity, nav) = enrolMarco {
            // the token Firebase hands the app at its start, which the app stores (this build has no Firebase project)
            GlobalContext.get().get<ConfigPreferences>().notificationsToken = "fcm-token-of-marcos-phone"
            // he let the app show notifications (asked at his set-up), so the sign-in registers the device
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        }
        // after the sign-in, the app registers the push token for the enrolled device
        val marco = server.bank.userByName("marco")!!
        val registered = waitFor { marco.pushTokens.entries.firstOrNull() }
        assertNotNull(registered)
        assertEquals(marco.devices.keys.single(), registered!!.key)
        assertEquals("android:fcm-token-of-marcos-phone", registered.value)
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        // a spend alert reaches the app's FCM service and shows on the app's channel
        Robolectric.buildService(ZaldedorFcmPushService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("marco@fcm.example")
                .addData("routing", "{\"data\":{\"preferenceType\":\"SpentAlert\"}}")
                .addData("title", "Spend alert")
                .addData("body", "You spent 45.00 EUR at Mercato Centrale")
                .addData("id", "12")
                .build()
        )
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).getNotification(12)
        assertNotNull(shown)
        assertEquals("advz.defaultchannel", shown.channelId)
        assertEquals("You spent 45.00 EUR at Mercato Centrale", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aDeviceThatLooksLikeAnEmulatorGetsTheSecurityWarningAtStart() = withStandInServer {
        // Robolectric's build values (model, product, fingerprint) are those of an emulator
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = activity.getString(R.string.security_violation_dialog_title)
        val warning = waitFor { dialogShowing<android.app.Dialog>(title) }
        assertNotNull(warning)
        // the user cannot dismiss it
        assertFalse(shadowOf(warning!!).isCancelable)
    }
}
