package com.zaldedor.mobile

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.ConfigPreferences
import com.galdalor.android.identity.JourneyConfigKeys
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.firebase.messaging.RemoteMessage
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.zaldedor.mobile.push.service.ZaldedorFcmPushService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Push notifications (the push token registered for the signed-in user's enrolled device, a push shown as a
 * notification) and the device-security guard that MainActivity runs at its start.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PushJourneyTest {

    @Test
    fun theSignedInDeviceIsRegisteredForPushesAndShowsASpendAlert() {
        val server = StandInServer.start(StandInServer.PORT)
        try {
            val koin = GlobalContext.get()
            koin.get<InitialBrandStorage>().setRealm(Realm.ITA)
            koin.get<SetupCompleteHandler>().setSetupComplete(true)
            // the token Firebase hands the app at its start, which the app stores (this build has no Firebase project)
            koin.get<ConfigPreferences>().notificationsToken = "fcm-token-of-marcos-phone"
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // marco signs in; his realm enrols the device, with a passcode
            val username = waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView()
            username.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_usernameField)!!.text = "marco"
            username.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_passwordField)!!.text = "Passw0rd2"
            username.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_loginButton)!!.performClick()
            val create = waitFor { findFragment(activity.supportFragmentManager, CREATE_PASSCODE) }!!
            val keyboard = create.requireView().findViewById<View>(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!
            repeat(2) {
                for (i in 1..koin.get<Int>(JourneyConfigKeys.getPasscodeLength())) keyboard.findViewById<View>(DIGITS[i % 10])!!.performClick()
                waitFor(1000) { null }
            }
            // after the sign-in, the app registers the push token for the enrolled device
            val marco = server.bank.userByName("marco")!!
            val registered = waitFor { marco.pushTokens.entries.firstOrNull() }
            assertNotNull(registered)
            assertEquals(marco.devices.keys.single(), registered!!.key)
            assertEquals("android:fcm-token-of-marcos-phone", registered.value)
            val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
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
        } finally {
            server.stop()
        }
    }

    @Test
    fun aDeviceThatLooksLikeAnEmulatorGetsTheSecurityWarningAtStart() {
        val server = StandInServer.start(StandInServer.PORT)
        try {
            // Robolectric's build values (model, product, fingerprint) are those of an emulator
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val title = activity.getString(R.string.security_violation_dialog_title)
            val warning = waitFor { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.window?.decorView?.let { v -> StartTest.findText(v, title) } != null } }
            assertNotNull(warning)
            // the user cannot dismiss it
            assertFalse(shadowOf(warning!!).isCancelable)
        } finally {
            server.stop()
        }
    }

    private companion object {
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val CREATE_PASSCODE = "com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreen"
        val DIGITS = intArrayOf(
            IdentityR.id.authenticationJourney_passcodeKeyboard_0Button, IdentityR.id.authenticationJourney_passcodeKeyboard_1Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_2Button, IdentityR.id.authenticationJourney_passcodeKeyboard_3Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_4Button, IdentityR.id.authenticationJourney_passcodeKeyboard_5Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_6Button, IdentityR.id.authenticationJourney_passcodeKeyboard_7Button,
            IdentityR.id.authenticationJourney_passcodeKeyboard_8Button, IdentityR.id.authenticationJourney_passcodeKeyboard_9Button,
        )
    }
}
