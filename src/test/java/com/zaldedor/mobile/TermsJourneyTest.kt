package com.zaldedor.mobile

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The terms and conditions the identity server asks a user to accept at sign-in (its terms-and-conditions action). */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class TermsJourneyTest {

    @Test
    fun aUserWhoMustAcceptTheTermsSeesThemAcceptsAndSignsIn() = onUsernameScreen { activity, username, server ->
        val ana = server.bank.userByName("ana")!!
        // Added before submitLogin so that the sign-in already meets the required action.
        ana.requiredActions.add("terms-and-conditions")
        submitLogin(username, "ana", "Passw0rd1")
        // the terms screen shows the server's terms
        val terms = waitFor {
            // Stays null until the fragment has a view and its terms view holds text, so waitFor
            // keeps polling until both hold.
            findFragment(activity.supportFragmentManager, TERMS)?.view
                ?.takeIf { it.findViewById<TextView>(IdentityR.id.authenticationJourney_termsAndConditionsScreen_termsView)!!.text.isNotEmpty() }
        }!!
        assertTrue(terms.findViewById<TextView>(IdentityR.id.authenticationJourney_termsAndConditionsScreen_termsView)!!.text
            .startsWith("Terms and conditions"))
        terms.findViewById<View>(IdentityR.id.authenticationJourney_termsAndConditionsScreen_acceptButton)!!.performClick()
        // the acceptance is saved and the sign-in goes on to the app's router
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        // Either destination counts as reaching the router: the bottom menu or payment
        // authorization.
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen || it.id == R.id.paymentAuthorization } })
        // Accepting clears the action on the server, and the sign-in leaves ana with exactly one
        // session.
        assertTrue(ana.requiredActions.isEmpty())
        assertEquals(1, ana.sessions.size)
    }

    private companion object {
        /**
         * The terms screen's class name, passed to findFragment.
         */
        const val TERMS = "com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsScreen"
    }
}
