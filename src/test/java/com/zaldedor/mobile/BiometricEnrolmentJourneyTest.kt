package com.zaldedor.mobile

import android.app.KeyguardManager
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowKeyguardManager

/**
 * Biometric enrolment that cannot start: marco's device reports strong biometrics but has no secure lock screen, so
 * the enrol screen's biometric authenticator fails as the screen starts it (on each of its two renderer starts). The
 * FIDO registration ends once with that failure: the journey hands back to the bottom menu, the screen's error alert
 * tells him, and his device holds no biometric authenticator.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class BiometricEnrolmentJourneyTest {

    @Test
    fun anEnrolmentThatCannotStartTellsTheErrorAndReturnsToTheMenu() = withStandInServer { server ->
        val (activity, nav) = enrolMarco {
            val keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)
            Shadow.extract<ShadowKeyguardManager>(keyguard).setIsKeyguardSecure(false)
        }
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        // the More menu's biometrics action (-16: BottomMenuActionHandler opens the sign-in journey so)
        nav.navigate(R.id.action_to_authenticationJourney, bundleOf(AuthenticationJourney.LAUNCH_ACTION_FIDO_ENROLL_BIOMETRIC to true))
        val title = activity.getString(IdentityR.string.identity_authentication_biometrics_alerts_unknownError_title)
        val alerts = waitFor {
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .filter { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == title }
                .takeIf { it.isNotEmpty() }
        }
        assertNotNull(alerts)
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        // he confirms the alert: nothing is left open
        alerts!!.forEach { it.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertNotNull(waitFor { Unit.takeIf { alerts.none { it.isShowing } } })
        assertEquals(null, server.bank.userByName("marco")!!.devices.values.firstOrNull { it.contains(BIOMETRIC_AAID) })
    }

    private companion object {
        const val BIOMETRIC_AAID = "BB1D#0002"
    }
}
