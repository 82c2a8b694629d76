package com.zaldedor.mobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.google.firebase.FirebaseApp
import com.zaldedor.mobile.card_registration.StandInKeyStore
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The start as a device runs it: ZaldedorApplication and MainActivity against the stand-in server
 * that the config files name, through the version check and the cookie consent to the welcome screen.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class StartTest {

    /**
     * The app with what a device has before onCreate: Firebase started by its manifest provider
     * (Robolectric runs none), and a key store ("AndroidKeyStore", which Robolectric lacks). A new process has no
     * local broadcast receivers yet: LocalBroadcastManager's static instance would hand this app the receivers of the
     * apps of earlier tests (their navigation handlers), so it is dropped.
     */
    class DeviceApplication : ZaldedorApplication() {
        override fun onCreate() {
            LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
            FirebaseApp.initializeApp(this)
            StandInKeyStore.install()
            super.onCreate()
        }
    }

    @Test
    fun theAppStartsOnTheWelcomeScreen() {
        val server = StandInServer.start(StandInServer.PORT)
        try {
            val activity = startApp().get()
            val end = System.currentTimeMillis() + 3000
            while (System.currentTimeMillis() < end && findText(activity.window.decorView, activity.getString(R.string.welcome_title)) == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertNotNull(findText(activity.window.decorView, activity.getString(R.string.welcome_title)))
            assertNotNull(findText(activity.window.decorView, activity.getString(R.string.welcome_get_started_button_title)))
        } finally {
            server.stop()
        }
    }

    companion object {
        /** The first visible text view under [view] that shows [text]. */
        fun findText(view: View, text: String): View? {
            if (view.visibility == View.VISIBLE && view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
            return null
        }
    }
}
