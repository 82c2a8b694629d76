package com.zaldedor.mobile

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The passcode screens as the user reads them on the journey's dark background: the passcode login's title, the dots of
 * the digits typed and its forgot-passcode button, and the passcode creation's texts and dots stand out from it.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PasscodeLoginScreenJourneyTest {

    // passcode login: the title and the forgot-passcode text read as text (contrast 4.5), the filled dots as shapes (3)
    @Test
    fun theLoginsTitleDotsAndForgotPasscodeStandOutFromItsBackground() = withStandInServer { _ ->
        val (activity, nav) = enrolMarcoAndSignOut()
        nav.navigate(R.id.authenticationJourney)
        val passcode = passcodeAuthenticator()
        try {
            val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN) }!!.requireView()
            assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
            typePasscode(login.findViewById(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard)!!, "12")
            assertReadable(activity, login, IdentityR.id.authenticationJourney_loginScreen_passcodeView,
                IdentityR.id.authenticationJourney_loginScreen_titleView, IdentityR.id.authenticationJourney_loginScreen_forgotPasscodeButton)
        } finally {
            waitFor(3000) { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } }?.let { passcode.finish() }
        }
    }

    // passcode creation at marco's first sign-in: its title, description and the dots of the digits typed, likewise
    @Test
    fun theCreatePasscodeTextsAndDotsStandOutFromItsBackground() = withStandInServer { _ ->
        storeMarcosRegistration()
        val activity = startApp().get()
        submitLogin(waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView(), "marco", "Passw0rd2")
        val create = waitFor { findFragment(activity.supportFragmentManager, CREATE_PASSCODE)?.view }!!
        typePasscode(create.findViewById(IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeKeyboard)!!, "13")
        assertReadable(activity, create, IdentityR.id.authenticationJourney_commonPasscodeScreen_passcodeView,
            IdentityR.id.authenticationJourney_commonPasscodeScreen_titleView, IdentityR.id.authenticationJourney_commonPasscodeScreen_descriptionView)
    }

    /**
     * The texts [textIds] of [screen] read as text (contrast 4.5) and the first, filled, dot of its passcode view [dotsId]
     * as a shape (3) on the background that the journey's screen container draws behind the screen.
     */
    private fun assertReadable(activity: Activity, screen: View, dotsId: Int, vararg textIds: Int) {
        val background = backgroundColours(activity.findViewById<View>(IdentityR.id.authenticationJourney_screenContainer)!!.background)
        assertTrue(background.isNotEmpty())
        textIds.forEach {
            val text = screen.findViewById<TextView>(it)!!
            assertStandsOut("${text.text}", text.currentTextColor, background, 4.5)
        }
        val digit = (screen.findViewById<ViewGroup>(dotsId)!!.getChildAt(0) as ViewGroup).getChildAt(0) as CompoundButton
        assertTrue(digit.isChecked)
        val dot = (digit.buttonDrawable!!.current as LayerDrawable).let { it.getDrawable(it.numberOfLayers - 1) } as GradientDrawable
        assertStandsOut("a filled dot", dot.color!!.getColorForState(digit.drawableState, 0), background, 3.0)
    }

    /** The solid colour of [drawable], or its gradient's colours. */
    private fun backgroundColours(drawable: Drawable?): List<Int> = when (drawable) {
        is ColorDrawable -> listOf(drawable.color)
        is GradientDrawable -> drawable.colors?.toList() ?: listOfNotNull(drawable.color?.defaultColor)
        else -> emptyList()
    }

    private fun assertStandsOut(what: String, colour: Int, background: List<Int>, least: Double) = background.forEach {
        val contrast = ColorUtils.calculateContrast(colour, it)
        assertTrue("$what: contrast $contrast on #${Integer.toHexString(it)}", contrast >= least)
    }

    private companion object {
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val CREATE_PASSCODE = "com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreen"
    }
}
