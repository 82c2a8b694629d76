package com.zaldedor.mobile

import android.app.Dialog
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
import org.robolectric.RobolectricTestRunner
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
