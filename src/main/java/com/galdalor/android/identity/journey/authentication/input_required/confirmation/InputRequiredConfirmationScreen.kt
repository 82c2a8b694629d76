/*
 * Shows a confirmation dialog whose icon, title, description, dismiss icon and confirm button are
 * styled from the screen's configuration and resolver. When the view is created, bindViews looks
 * up each child view and applies text and colors from lazily built values. It also starts spring
 * animations that fly the icon in from the lower left while it scales up and fades in. The lazy
 * values call requireContext, so they may only be touched once the fragment is attached;
 * titleColor and iconDrawable both pull in theme on first use. The dismiss icon and the confirm
 * button both pop the navigation back stack.
 */
package com.galdalor.android.identity.journey.authentication.input_required.confirmation

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.navigation.findNavController
import com.galdalor.android.identity.journey.authentication.R
import com.google.android.material.button.MaterialButton
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.contrastColor
import com.galdalor.android.identity.AccessibilityHelper
import com.galdalor.android.identity.DrawableFactory
import com.galdalor.android.identity.style
import com.galdalor.android.identity.ResourceResolver

@Deprecated(message = "To be removed in V4.0. Replaced by ForgotUsernameConfirmationScreen")
internal class InputRequiredConfirmationScreen : BaseErrorDialogFragment(R.layout.identity_input_required_confirmation_screen) {

    /**
     * These are read from the system resources at construction, so they are full display sizes in
     * pixels rather than this window's size. They set how far from its place the icon starts.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
    private val screenHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()

    /**
     * Uses the theme background first and the resolver background as a fallback. The result
     * becomes a color resolver that fills the container and drives the contrasting tints.
     */
    private val iconDrawable: ResourceResolver by lazy {
        val context = requireContext()
        DrawableFactory.colorFromDrawable(
            context,
            themeOf(this).background().resolve(context) ?: getResolver().background.loadDrawable(context)
        )
    }

    private val theme: InputRequiredConfirmationScreenConfiguration by lazy {
        inputRequiredConfirmationScreenTheme()
    }

    /**
     * Uses the theme text color if set, otherwise the resolver's. If neither resolves, it falls
     * back to a color contrasting with iconDrawable.
     */
    private val titleColor: Int by lazy {
        val context = requireContext()
        (themeOf(this).textColor() ?: getResolver().textColor)?.resolveColor(context)
            ?: iconDrawableOf(this).contrastColor(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        val context = view.context

        // The dismiss icon's tint contrasts with the background color and is wrapped as a state
        // list below.
        val iconTint = iconDrawable.contrastColor(context)
        val tintResolver = ResourceResolver.TintResolver(iconTint)

        view.findViewById<ConstraintLayout>(
            R.id.authenticationJourney_inputRequiredConfirmationScreen_container
        )!!.apply {
            // Existing styling is cleared before the defaults are reapplied, so the fill color set
            // last wins.
            style {
                clearStyle()
                applyDefaultStyle()
                fill { color(iconDrawableOf(this@InputRequiredConfirmationScreen)) }
            }
            background = theme.background().resolve(context)
        }

        view.findViewById<ImageView>(
            R.id.authenticationJourney_inputRequiredConfirmationScreen_dismissView
        )!!.apply {
            contentDescription = theme.dismissContentDescription().resolve(context)
            setOnClickListener(DismissClickListener(this))
            setImageTintList(tintResolver.resolveStateList(context))
        }

        val iconView = view.findViewById<ImageView>(
            R.id.authenticationJourney_inputRequiredConfirmationScreen_iconView
        )!!.apply {
            setImageDrawable(theme.icon().resolve(context))
        }

        // Low stiffness and a damping ratio below 1 give a slow spring with a slight overshoot.
        // Each animation below starts at once and settles at its final value.
        val spring = SpringForce().apply {
            stiffness = 50f
            dampingRatio = 0.75f
        }

        SpringAnimation(iconView, DynamicAnimation.TRANSLATION_Y).apply {
            // The start offset is half the display. For example, on a 1080x2400 display the icon
            // starts 1200 px lower and 540 px to the left.
            setStartValue(screenHeight / 2)
            setSpring(spring)
            animateToFinalPosition(0f)
        }

        SpringAnimation(iconView, DynamicAnimation.TRANSLATION_X).apply {
            setStartValue(-screenWidth / 2)
            setSpring(spring)
            animateToFinalPosition(0f)
        }

        SpringAnimation(iconView, DynamicAnimation.SCALE_X).apply {
            setStartValue(0f)
            setSpring(spring)
            animateToFinalPosition(1f)
        }

        SpringAnimation(iconView, DynamicAnimation.SCALE_Y).apply {
            setStartValue(0f)
            setSpring(spring)
            animateToFinalPosition(1f)
        }

        SpringAnimation(iconView, DynamicAnimation.ALPHA).apply {
            setStartValue(0f)
            setSpring(spring)
            animateToFinalPosition(1f)
        }

        view.findViewById<TextView>(
            R.id.authenticationJourney_inputRequiredConfirmationScreen_titleView
        )!!.apply {
            text = theme.title().resolve(context)
            setTextColor(titleColor)
            // Marked as a heading for accessibility navigation.
            AccessibilityHelper.markAsHeading(this)
        }

        view.findViewById<TextView>(
            R.id.authenticationJourney_inputRequiredConfirmationScreen_descriptionView
        )!!.apply {
            text = theme.description().resolve(context)
            setTextColor(titleColor)
        }

        view.findViewById<MaterialButton>(
            R.id.authenticationJourney_inputRequiredConfirmationScreen_confirmButton
        )!!.apply {
            text = theme.confirmButtonText().resolve(context)
            setOnClickListener(ConfirmClickListener(this))
        }
    }

    /*
     * LISTENERS
     */

    private class DismissClickListener(private val view: ImageView) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Both listeners only pop the back stack, so dismiss and confirm leave the screen the
            // same way.
            view.findNavController().popBackStack()
        }
    }

    private class ConfirmClickListener(private val button: MaterialButton) : View.OnClickListener {
        override fun onClick(v: View?) {
            button.findNavController().popBackStack()
        }
    }

    companion object {

        const val DURATION_ICON_ANIMATION = 1_000L

        private fun iconDrawableOf(screen: InputRequiredConfirmationScreen) = screen.iconDrawable

        private fun themeOf(screen: InputRequiredConfirmationScreen) = screen.theme
    }
}
