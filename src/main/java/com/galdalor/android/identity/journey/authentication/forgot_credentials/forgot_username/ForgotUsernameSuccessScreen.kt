/*
 * Shows a confirmation after a successful forgot username request: a configured icon that springs
 * into place, a title, a description, and two controls that both call router.returnToUsername().
 * The configuration is resolved lazily through getResolver(), and its background and text color
 * reach the base class through the state and binding getters. All setup runs in onViewCreated, so
 * the icon animation replays each time the view is recreated.
 */
package com.galdalor.android.identity.journey.authentication.forgot_credentials.forgot_username

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ForgotUsernameSuccessScreenConfiguration
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.requestFocusDelayed
import com.galdalor.android.identity.setSafeClickListener
import org.koin.android.ext.android.get

/**
 * This is a screen that the user is navigated to if the forgot username action is successful.
 *
 */
class ForgotUsernameSuccessScreen : BaseErrorDialogFragment(R.layout.identity_forgot_username_confirmation_screen) {

    /**
     * Resolved on first read and kept for the instance; toolbarConfig and footerConfig read from
     * it, so the first read of state, binding or content triggers the resolution.
     */
    private val content: ForgotUsernameSuccessScreenConfiguration by lazy {
        getResolver().forgotCredentials.forgotUsernameSuccessScreen
    }
    private val toolbarConfig: IconResource by lazy { content.background }
    private val footerConfig: TextColor? by lazy { content.textColor }
    /**
     * These come from the system Resources, so they are full display sizes in pixels. They are
     * read once when the fragment object is constructed and are not updated later.
     */
    private val screenWidth: Float = Resources.getSystem().displayMetrics.widthPixels.toFloat()
    private val screenHeight: Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()

    companion object {
        const val DURATION_ICON_ANIMATION = 1_000L
    }

    /**
     * The custom getters delegate to the lazy fields, so reading state or binding is what first
     * resolves the configuration if initializeViews has not already done so.
     */
    override val state: IconResource
        get() = toolbarConfig
    override val binding: TextColor?
        get() = footerConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    /**
     * Navigates back from this screen.
     */
    private fun navigateBack() {
        router.returnToUsername()
    }

    /**
     * Initializes the views for the ForgotUsernameSuccessScreen.
     *
     * @param view the View to initialize
     */
    private fun initializeViews(view: View) {
        val context = view.context
        view.findViewById<ConstraintLayout>(R.id.authenticationJourney_forgotUsernameConfirmationScreen_container)!!.apply {
            handleSystemBars {
                applyInsets()
                statusBar { binding?.let { color -> setBackdropColor(color) } }
            }
            applyBackground(getBackgroundDrawable())
        }
        // The dismiss icon and the confirm button both go through navigateBack, so they leave the
        // screen the same way.
        view.findViewById<ImageView>(R.id.authenticationJourney_forgotUsernameConfirmationScreen_dismissView)!!.apply {
            contentDescription = content.dismissButtonContentDescriptionText.resolve(context)
            setSafeClickListener {
                navigateBack()
            }
            applyIconTint(getTintList())
        }
        view.findViewById<ImageView>(R.id.authenticationJourney_forgotUsernameConfirmationScreen_iconView)!!.apply {
            setImageDrawable(content.titleIcon.loadDrawable(context))
            // One spring force is shared by all icon animations
            val force = SpringForce().apply {
                setStiffness(SpringForce.STIFFNESS_VERY_LOW)
                setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
            }
            // Each animateToFinalPosition starts its animation right away. Example on a 1080 x
            // 2400 display: the icon starts 1200 px below and 540 px left of its laid-out
            // position, at zero scale and zero alpha, and springs to offset 0, scale 1 and alpha
            // 1.
            SpringAnimation(this, DynamicAnimation.TRANSLATION_Y).apply {
                setStartValue(screenHeight / 2f)
                setSpring(force)
                animateToFinalPosition(0f)
            }
            SpringAnimation(this, DynamicAnimation.TRANSLATION_X).apply {
                setStartValue(-screenWidth / 2f)
                setSpring(force)
                animateToFinalPosition(0f)
            }
            SpringAnimation(this, DynamicAnimation.SCALE_X).apply {
                setStartValue(0f)
                setSpring(force)
                animateToFinalPosition(1f)
            }
            SpringAnimation(this, DynamicAnimation.SCALE_Y).apply {
                setStartValue(0f)
                setSpring(force)
                animateToFinalPosition(1f)
            }
            SpringAnimation(this, DynamicAnimation.ALPHA).apply {
                setStartValue(0f)
                setSpring(force)
                animateToFinalPosition(1f)
            }
        }
        view.findViewById<TextView>(R.id.authenticationJourney_forgotUsernameConfirmationScreen_titleView)!!.apply {
            text = content.titleText.resolve(context)
            applyLabelTextColor(getTextColor())
            // The title gets focus through a delayed request, not an immediate one, after its text
            // and color are set.
            requestFocusDelayed()
        }
        view.findViewById<TextView>(R.id.authenticationJourney_forgotUsernameConfirmationScreen_descriptionView)!!.apply {
            text = content.descriptionText.resolve(context)
            applyLabelTextColor(getTextColor())
        }
        view.findViewById<BackbaseButton>(R.id.authenticationJourney_forgotUsernameConfirmationScreen_confirmButton)!!.apply {
            text = content.confirmButtonText.resolve(context)
            setSafeClickListener {
                navigateBack()
            }
        }
    }
}
