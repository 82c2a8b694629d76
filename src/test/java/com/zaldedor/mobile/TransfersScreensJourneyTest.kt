package com.zaldedor.mobile

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens of the payment jobs as ana sees them on the stand-in: what each screen's texts say at each step.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class TransfersScreensJourneyTest {

    // More → Transaction code: the setup's prompt and keys are drawn in a colour that shows (the configured colour
    // had been left transparent); once the code's four digits are typed, the screen asks for them again with the
    // confirmation's title and text (it kept asking to set the code); a confirmation that differs starts over under
    // the first prompt
    @Test
    fun theCodeSetupAsksToConfirmTheTypedCode() = SignedInApp.run {
        more("Transaction code")
        waitFor { screen(CODE_INFO)?.view?.findViewById<View>(R.id.setupBtn)?.takeIf { it.isShown } }!!.performClick()
        val setup = waitFor { view(CODE_SETUP) }!!
        assertEquals(activity.getString(R.string.transaction_code_setup_title), waitFor { text(setup, "title") })
        for (name in listOf("title", "description", "authenticationJourney_passcodeKeyboard_1Button")) {
            assertNotEquals(name, 0, Color.alpha(setup.findViewById<TextView>(id(name))!!.currentTextColor))
        }
        typeCode(setup, "1234")
        assertEquals(activity.getString(R.string.transaction_code_confirm_title), text(setup, "title"))
        assertEquals(activity.getString(R.string.transaction_code_confirm_description), text(setup, "description"))
        typeCode(setup, "4321")
        val mismatch = waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.transaction_code_mismatch_title)) }!!
        mismatch.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(500) { null }
        assertEquals(activity.getString(R.string.transaction_code_setup_title), text(setup, "title"))
        assertEquals(activity.getString(R.string.transaction_code_setup_description), text(setup, "description"))
    }

    private fun text(root: View, name: String) = root.findViewById<TextView>(id(name))?.text?.toString()

    /** Taps [digits] on the code setup's keyboard, one at a time. */
    private fun SignedInApp.typeCode(keyboard: View, digits: String) {
        for (digit in digits) {
            keyboard.findViewById<View>(id("authenticationJourney_passcodeKeyboard_${digit}Button"))!!.performClick()
            waitFor(200) { null as Unit? }
        }
    }

    private companion object {
        const val CODE_INFO = "com.zaldedor.mobile.transaction_code.presentation.screen.info.CodeInfoScreen"
        const val CODE_SETUP = "com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupScreen"
    }
}
