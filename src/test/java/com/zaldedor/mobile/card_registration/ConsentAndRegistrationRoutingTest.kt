/*
 * Builds NavControllers over the app's navigation graphs, with recording navigators registered as
 * "fragment" and "dialog" so that destinations resolve without real fragments and the arguments of
 * the last navigation can be read back. The tests drive the app's own navigators (cookies
 * management, consent result and journey navigator) and assert the controller's current
 * destination and the passed arguments. A small analytics fake counts resets and keeps the last
 * consent status it was told. One pair of recording navigators serves every controller a test
 * builds.
 */
package com.zaldedor.mobile.card_registration

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.galdalor.android.analytics.domain.model.AnalyticsConsentStatus
import com.galdalor.android.cookies_management.domain.model.CookiesConsentStatus
import com.galdalor.android.cookies_management.domain.model.CookiesConsentType
import com.galdalor.android.cookies_management.ui.CookiesManagementFlow
import com.galdalor.android.identity.AnalyticsConsentListener
import com.galdalor.android.identity.ConsentResult
import com.galdalor.android.identity.CookieConsent
import com.galdalor.android.identity.CookiesConsentNavigator
import com.galdalor.android.identity.CookiesManagementNavigator
import com.galdalor.android.identity.Resettable
import com.zaldedor.mobile.R
import com.zaldedor.mobile.card_registration.domain.model.CreditCardChallenge
import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Where the consent dialog and the card registration journey lead, as the app's navigators and
 * graphs route them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentAndRegistrationRoutingTest {

    /** Stands for the fragment and dialog navigators: it only records where navigation went. */
    open class Recording : Navigator<NavDestination>() {
        /**
         * Overwritten by every navigate call, so it holds only the latest navigation's arguments.
         */
        var lastArgs: Bundle? = null
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?): NavDestination {
            lastArgs = args
            // Handing back the destination unchanged lets the controller treat the navigation as
            // done and make it current.
            return destination
        }
        /**
         * Always reports success, so the controller never has a pop refused.
         */
        override fun popBackStack() = true
    }

    /**
     * The name must match the navigator type the graphs' destinations declare, or setGraph finds
     * no navigator for them.
     */
    @Navigator.Name("fragment")
    class Fragments : Recording()

    @Navigator.Name("dialog")
    class Dialogs : Recording()

    /**
     * Shared by every controller one test builds, so lastArgs reflects the latest navigation from
     * any of them.
     */
    private val fragments = Fragments()
    private val dialogs = Dialogs()

    /**
     * Navigators are added before setGraph, because inflating the graph needs a navigator for each
     * destination type.
     */
    private fun navController(graph: Int) = NavController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(fragments)
        navigatorProvider.addNavigator(dialogs)
        setGraph(graph)
    }

    /**
     * One object acts as both the Resettable and the AnalyticsConsentListener passed to
     * CookiesConsentNavigator.
     */
    private class Analytics : Resettable, AnalyticsConsentListener {
        var resets = 0
        var status: AnalyticsConsentStatus? = null
        override fun reset() {
            resets++
        }
        override fun onConsentChanged(analyticsConsentStatus: AnalyticsConsentStatus, consented: Boolean) {
            status = analyticsConsentStatus
        }
    }

    @Test
    fun consentDialogOpensFromTheVersionCheckWithItsFlow() {
        val controller = navController(R.navigation.launch)
        CookiesManagementNavigator(controller).onShow()
        // onShow moves from the launch graph's start to the consent dialog.
        assertEquals(R.id.cookiesManagementDialog, controller.currentDestination?.id)
        // The dialog gets the registration flow as a serializable argument.
        assertEquals(
            CookiesManagementFlow.GET_USER_CONSENT_REGISTRATION_FLOW,
            dialogs.lastArgs?.getSerializable("cookiesManagementFlow")
        )
    }

    @Test
    fun resolvedConsentLeadsToRegistrationOrSignIn() {
        val analytics = Analytics()
        val toRegistration = navController(R.navigation.launch)
        CookiesManagementNavigator(toRegistration).onShow()
        // A single accepted analytics consent, the case that must lead to registration.
        val accepted = ConsentResult.Success(listOf(CookieConsent(CookiesConsentType.PIWIK_ANALYTICS, CookiesConsentStatus.ACCEPTED)))
        CookiesConsentNavigator(toRegistration, analytics, analytics)
            .onConsentResult(CookiesManagementFlow.GET_USER_CONSENT_REGISTRATION_FLOW, accepted)
        assertEquals(R.id.cardRegistrationJourney, toRegistration.currentDestination?.id)
        assertEquals(AnalyticsConsentStatus.ACCEPTED, analytics.status)
        // An accepted consent resets analytics exactly once.
        assertEquals(1, analytics.resets)

        // A fresh controller, while the same analytics fake is reused, so its status is
        // overwritten from ACCEPTED.
        val toSignIn = navController(R.navigation.launch)
        CookiesManagementNavigator(toSignIn).onHide()
        CookiesConsentNavigator(toSignIn, analytics, analytics)
            .onConsentResult(CookiesManagementFlow.GET_USER_CONSENT_LOGIN_FLOW, ConsentResult.Idle)
        assertEquals(R.id.authenticationJourney, toSignIn.currentDestination?.id)
        // An Idle result in the login flow reports UNKNOWN and leads to sign-in.
        assertEquals(AnalyticsConsentStatus.UNKNOWN, analytics.status)
    }

    @Test
    fun registrationStartsAtItsWelcomeAndFollowsTheChallenges() {
        val controller = navController(R.navigation.card_registration_journey_graph)
        // The journey graph starts at its welcome screen.
        assertEquals(R.id.welcomeScreen, controller.currentDestination?.id)

        JourneyNavigator(controller).navigateToChallenge(CreditCardChallenge)
        assertEquals(R.id.cardRegistrationScreen, controller.currentDestination?.id)

        val deviceFlow = DeviceFlowChallenge("zaldedor-deu", "ZAL")
        JourneyNavigator(controller).navigateToChallenge(deviceFlow)
        assertEquals(R.id.deviceEnrolment, controller.currentDestination?.id)
        // The same instance comes back because the bundle goes straight to the recording navigator
        // without being parceled.
        assertSame(deviceFlow, fragments.lastArgs?.getParcelable<DeviceFlowChallenge>("deviceFlowChallenge"))

        // From enrolment, navigateToWelcome returns to the graph's start.
        JourneyNavigator(controller).navigateToWelcome()
        assertEquals(R.id.welcomeScreen, controller.currentDestination?.id)
    }
}
