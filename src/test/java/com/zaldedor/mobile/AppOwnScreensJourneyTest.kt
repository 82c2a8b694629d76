package com.zaldedor.mobile

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.Backbase
import com.galdalor.android.core.security.environment.EnvironmentVerification
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.DialogPresenter
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.utils.AppSecurityHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The app's own start: the SDK's environment checks (AppSecurityHandler over EnvironmentVerification) that an app
 * runs beside MainActivity's built guard, and the welcome screen it reaches.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AppOwnScreensJourneyTest {

    @Test
    fun theSdkRootAndEmulatorChecksWarnAtStartAndTheInstalledPackagePasses() = withStandInServer {
        val activity = startApp().get()
        val koin = GlobalContext.get()
        val handler = AppSecurityHandler(activity.application, activity.lifecycleScope, koin.get<Backbase>(),
            koin.get<DialogPresenter>(), EnvironmentVerification.getInstance(), koin.get<DispatcherHandler>())
        val title = activity.getString(R.string.security_violation_dialog_title)
        fun warnings() = ShadowDialog.getShownDialogs().filterIsInstance<Dialog>()
            .count { it.window?.decorView?.let { v -> StartTest.findText(v, title) } != null }
        val before = waitFor { warnings().takeIf { it > 0 } } ?: 0
        // the app's own package is installed: no warning
        handler.verifyAppContext()
        waitFor(1000) { null }
        assertEquals(before, warnings())
        // Robolectric's build values are an emulator's: the root verification's context check warns
        handler.checkRootVerification()
        assertNotNull(waitFor { warnings().takeIf { it > before } })
        // the hijack detector is started once, and asking again hands back the running one
        val detector = handler.activityHijackDetector()
        assertTrue(detector.isStarted)
        assertTrue(handler.activityHijackDetector() === detector)
    }

    @Test
    fun anActivityStoppedAtOnceIsAHijackOnlyWhenAnotherAppSharesTheTaskAffinity() = withStandInServer {
        val activity = startApp().get()
        val koin = GlobalContext.get()
        val handler = AppSecurityHandler(activity.application, activity.lifecycleScope, koin.get<Backbase>(),
            koin.get<DialogPresenter>(), EnvironmentVerification.getInstance(), koin.get<DispatcherHandler>())
        handler.activityHijackDetector()
        // the host's listener: the names of the apps that the reported violations came from
        val reported = mutableListOf<String?>()
        koin.get<Backbase>().setSecurityViolationListener { reported += it.errorMessage }
        // a screen that goes to the background within 500 ms, with no other app on the app's task: the detector reports
        // nothing (only the built guard's own detector reports the screen, under its class name)
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        assertTrue("$reported", reported.all { it == Activity::class.java.canonicalName })
        // an overlay app that takes the app's task affinity: the same quick stop is reported with its name
        val overlay = "com.example.overlay"
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = overlay
            applicationInfo = ApplicationInfo().apply {
                packageName = overlay; taskAffinity = activity.packageName; nonLocalizedLabel = "Overlay"
                flags = ApplicationInfo.FLAG_ALLOW_TASK_REPARENTING
            }
            activities = arrayOf(ActivityInfo().apply { packageName = overlay; name = "$overlay.Main"; taskAffinity = activity.packageName })
        })
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        assertTrue("$reported", "Overlay" in reported)
    }

    @Test
    fun theWelcomeTitleReadsOnTheDarkBlueBackground() = withStandInServer {
        val activity = startApp().get()
        val title = waitFor { StartTest.findText(activity.window.decorView, activity.getString(R.string.welcome_title)) } as TextView
        val background = activity.getDrawable(com.galdalor.zaldedor_resources.R.drawable.background_welcome_gradient) as GradientDrawable
        for (colour in background.colors!!) {
            val contrast = ColorUtils.calculateContrast(title.currentTextColor, colour)
            assertTrue("contrast $contrast", contrast >= 4.5)
        }
    }
}
