package com.zaldedor.mobile

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-in of a registered user (setup complete) who has no passcode: the app's start leads through the
 * journey's welcome screen to the username screen, where ana signs in with her username and password and the
 * journey hands over to the app's router.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class UsernameJourneyTest {

    @Test
    fun aSignedOutUserWithoutPasscodeSignsInWithUsernameAndPassword() = onUsernameScreen { activity, view, server ->
        submitLogin(view, "ana", "Passw0rd1")
        // signed in, the journey hands over to the app's router: no payment to authorize, so the bottom menu
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        assertEquals(1, server.bank.userByName("ana")!!.sessions.size)
    }
}
