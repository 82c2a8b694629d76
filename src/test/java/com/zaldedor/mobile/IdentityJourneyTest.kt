package com.zaldedor.mobile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.IdentityNavigationRegistrar
import com.galdalor.android.identity.JourneyConfigKeys
import com.galdalor.android.identity.common.BBIdentityToken
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.identity.journey.authentication.navigation.NavigationActivity
import com.galdalor.android.identity.oobconfirmations.BBOutOfBandAuthManager
import com.galdalor.android.identity.stepup.BBIdentityStepUpManager
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.utils.net.response.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The identity journey's own screens that a host opens: the step-up passcode screen (a host asks for a step-up, the
 * stand-in identity server asks for the device's authenticator) and the out-of-band session details.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class IdentityJourneyTest {

    /** A wrong passcode is refused with the attempts left; his passcode then completes the step-up with a token. */
    @Test
    fun aStepUpTakesThePasscodeAndRefusesAWrongOne() = withStandInServer {
        var result: Any? = null
        val screen = stepUpPasscodeScreen { result = it }
        val length = GlobalContext.get().get<Int>(JourneyConfigKeys.getPasscodeLength())
        typePasscode(keyboardOf(screen), "9".repeat(length))
        val left = screen.resources.getQuantityString(
            IdentityR.plurals.identity_authentication_authFlows_error_invalidPasscode_titleAndMessage, 4, 4
        )
        assertNotNull(waitFor { StartTest.findText(screen.requireActivity().window.decorView, left) })
        assertNull(result)
        enterPasscode(keyboardOf(screen))
        assertTrue(waitFor { result } is BBIdentityToken)
    }

    /** The session details show where the sign-in comes from; he approves and confirms with his passcode, and it is approved. */
    @Test
    fun aPendingSignInElsewhereIsShownAndApproved() = withStandInServer { server ->
        val (navigation, confirmation) = outOfBandSessionDetails(server)
        val session = waitFor { findFragment(navigation.supportFragmentManager, SESSION_DETAILS) }!!
        assertNotNull(waitFor { session.view?.let { StartTest.findText(it, "Milano, Chrome on Windows") } })
        session.requireView().findViewById<View>(IdentityR.id.authenticationJourney_sessionDetailsScreen_approveButton)!!.performClick()
        enterPasscode(keyboardOf(waitFor { findFragment(navigation.supportFragmentManager, PASSCODE_AUTH) }!!))
        assertEquals("APPROVED", waitFor { server.outOfBandStatus(confirmation).takeIf { it == "APPROVED" } })
    }

    /** Rejected on the session details, the request is declined without a passcode. */
    @Test
    fun aPendingSignInElsewhereIsRejected() = withStandInServer { server ->
        val (navigation, confirmation) = outOfBandSessionDetails(server)
        val session = waitFor { findFragment(navigation.supportFragmentManager, SESSION_DETAILS) }!!
        session.requireView().findViewById<View>(IdentityR.id.authenticationJourney_sessionDetailsScreen_rejectButton)!!.performClick()
        assertEquals("DECLINED", waitFor { server.outOfBandStatus(confirmation).takeIf { it == "DECLINED" } })
        assertNull(findFragment(navigation.supportFragmentManager, PASSCODE_AUTH))
    }

    /**
     * marco, signed in, and a sign-in of his elsewhere that waits for his approval: the host starts its out-of-band
     * authentication in the sign-in journey's activity (as the journey's out-of-band entry shows its processing screen
     * first). The activity and the request's confirmation id.
     */
    private fun outOfBandSessionDetails(server: StandInServer): Pair<NavigationActivity, String> {
        val (activity, nav, _) = enrolMarco()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        GlobalContext.get().get<IdentityNavigationRegistrar>().register()
        val journey = Intent(activity, NavigationActivity::class.java)
            .putExtra(NavigationActivity.getNavigationActionScreenType(), NavigationActivity.Companion.ScreenType.PROCESSING.name)
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, journey).setup().get()
        val (confirmation, secret) = server.outOfBandRequest("marco", "Milano, Chrome on Windows")
        BBOutOfBandAuthManager.startAuthenticationFlow(activity, "marco".toByteArray(), confirmation, "oob-authn", secret,
            object : BBOutOfBandAuthManager.BBOutOfBandAuthenticationListener {
                override fun onAuthenticationSuccess(confirmationId: String) {}
                override fun onAuthenticationDecline(confirmationId: String) {}
                override fun onAuthenticationError(errorMessage: String?, response: Response) {}
            })
        return navigation to confirmation
    }

    /**
     * marco, signed in, is asked for a step-up by the host (which keeps the sign-in journey's navigator listening, as
     * an app that embeds the step-up does); the passcode screen that the navigator opens, with [result] getting the
     * step-up's token or error.
     */
    private fun stepUpPasscodeScreen(result: (Any) -> Unit): Fragment {
        val (activity, nav, _) = enrolMarco()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        GlobalContext.get().get<IdentityNavigationRegistrar>().register()
        BBIdentityStepUpManager.performStepUp(activity, "payments", "step-up", object : BBIdentityStepUpManager.BBIdentityStepUpListener {
            override fun onStepUpError(response: Response) = result(response)
            override fun onStepUpSuccess(token: BBIdentityToken) = result(token)
        })
        val intent = waitFor {
            shadowOf(activity.application).nextStartedActivity?.takeIf { it.component?.className == NavigationActivity::class.java.name }
        }!!
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        return waitFor { findFragment(navigation.supportFragmentManager, PASSCODE_AUTH) }!!
    }

    private fun keyboardOf(screen: Fragment): View =
        waitFor { screen.view?.findViewById<View>(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard) }!!

    private companion object {
        const val SESSION_DETAILS = "com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen"
        const val PASSCODE_AUTH = "com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen"
    }
}
