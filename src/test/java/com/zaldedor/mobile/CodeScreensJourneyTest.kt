package com.zaldedor.mobile

import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The code screens that share the code setup's layout and keyboard, as their users see them: the prompt and the
 * keys' digits stand out from what lies behind them.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class CodeScreensJourneyTest {

    // More → Transaction code: the keys' dark digits lay on the theme's filled buttons of the dark brand colour; the
    // keys are flat, their digits on the screen's light background
    @Test
    fun theTransactionCodeKeysShowTheirDigits() = SignedInApp.run {
        more("Transaction code")
        waitFor { screen(CODE_INFO)?.view?.findViewById<View>(R.id.setupBtn)?.takeIf { it.isShown } }!!.performClick()
        val setup = waitFor { view(CODE_SETUP)?.takeIf { it.findViewById<TextView>(id("title"))?.text?.isNotEmpty() == true } }!!
        assertReadable(setup, "title", "description", "authenticationJourney_passcodeKeyboard_1Button")
    }

    /** Each named text's colour against the first opaque colour behind it has the contrast of large text or more. */
    private fun assertReadable(root: View, vararg names: String) {
        for (text in names.map { root.findViewById<TextView>(id(it))!! }) {
            val contrast = ColorUtils.calculateContrast(text.currentTextColor, colourBehind(text))
            assertTrue("${text.text}: contrast $contrast", contrast >= 3.0)
        }
    }

    private companion object {
        const val CODE_INFO = "com.zaldedor.mobile.transaction_code.presentation.screen.info.CodeInfoScreen"
        const val CODE_SETUP = "com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupScreen"
    }
}
