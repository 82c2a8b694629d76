/*
 * Robolectric tests that run the signed-in app and check two things. One test signs in with the
 * DEU realm. It watches activity creation and presses the setup-complete button, then checks that
 * the recreated MainActivity and the application both switch their locale from English to German.
 * The other test opens the More menu's transaction code item. It reads the arrangement id from the
 * code screen's arguments and checks that the server's bank holds that account for ana.
 */
package com.zaldedor.mobile

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.galdalor.android.identity.CodeInfoScreenArgs
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's language, which follows the realm that the card registration stores (AppLocaleManager), and the More
 * menu's transaction code item.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class LocaleJourneyTest {

    @Test
    fun setupCompleteSwitchesTheAppToTheRealmsLanguage() = SignedInApp.run(Realm.DEU) {
        val app = RuntimeEnvironment.getApplication()
        // The start is English even with the DEU realm, so the later "de" proves the switch came
        // from the button press.
        assertEquals("en", activity.resources.configuration.locales[0].language)
        var recreated: Activity? = null
        // Registered before the click: a callback added after the recreation would miss its
        // onActivityCreated, and waitFor would never see a non-null value.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only MainActivity creations are kept, so no other activity started on the way can
            // satisfy the wait.
            override fun onActivityCreated(a: Activity, state: Bundle?) { if (a is MainActivity) recreated = a }
            override fun onActivityStarted(a: Activity) = Unit
            override fun onActivityResumed(a: Activity) = Unit
            override fun onActivityPaused(a: Activity) = Unit
            override fun onActivityStopped(a: Activity) = Unit
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(a: Activity) = Unit
        })
        nav.navigate(R.id.setupComplete)
        val button = shown(SETUP_COMPLETE, "Go to card-germany.example")
        assertNotNull(shown(SETUP_COMPLETE, "From now on, log in with your passcode."))
        button!!.performClick()
        // the configuration screen (the realm's language differs from the system's) recreates the activity, which
        // comes back in the realm's language
        val next = waitFor { recreated }!!
        assertEquals("de", next.resources.configuration.locales[0].language)
        // The application's resources are checked too, not just the new activity's.
        assertEquals("de", app.resources.configuration.locales[0].language)
    }

    @Test
    fun moreTransactionCodeOpensTheCodeScreenForAnasAccount() = SignedInApp.run {
        more("Transaction code")
        val info = screen(CODE_INFO)
        assertNotNull(info)
        // The arrangement id keys the bank's accounts map; an unknown id gives null and the !!
        // fails the test.
        val account = server.bank.accounts[CodeInfoScreenArgs.fromBundle(info!!.requireArguments()).arrangementId]
        assertEquals(server.bank.userByName("ana").id, account!!.userId)
        // the screen says what the code is for, on its setup button too
        assertNotNull(shown(CODE_INFO, activity.getString(R.string.transaction_code_info_title)))
        assertNotNull(shown(CODE_INFO, activity.getString(R.string.transaction_code_info_button)))
    }

    private companion object {
        /**
         * Fragment class names, which shown and screen use to find the displayed screen.
         */
        const val SETUP_COMPLETE = "com.zaldedor.mobile.card_registration.ui.setup_complete.main.SetupCompleteScreen"
        const val CODE_INFO = "com.zaldedor.mobile.transaction_code.presentation.screen.info.CodeInfoScreen"
    }
}
