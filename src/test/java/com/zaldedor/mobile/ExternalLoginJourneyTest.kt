/*
 * Checks that passing the journey's external login helper to SignedInApp as its sign-in step ends
 * with the helper reporting success.
 */
package com.zaldedor.mobile

import com.galdalor.android.identity.journey.external.ExternalLoginHelper
import com.galdalor.android.identity.journey.external.ExternalLoginResult
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The username screen's external-login mode (the app's): a host signs her in through the journey's external login. */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class ExternalLoginJourneyTest {

    @Test
    fun theExternalLoginSignsHerIn() {
        // Set inside the sign-in lambda so the run block can assert on what the helper returned;
        // it stays null if that step never runs.
        var result: ExternalLoginResult? = null
        SignedInApp.run(signIn = { user, password -> result = ExternalLoginHelper.login(user, password) }) {
            // assertSame needs the identical success object, so any other result fails, and so
            // does null.
            assertSame(ExternalLoginResult.ExternalLoginSuccess, result)
        }
    }
}
