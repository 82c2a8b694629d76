/*
 * Shows a full-screen progress indicator between flow screens. Its configuration values come from
 * provider objects used as lazy initializers, so each is computed once, on first access. The base
 * class reads the content through state and the tint through getTintList. After the base view
 * setup, initializeViews tints the progress bar and gives the container its inset handling and
 * background.
 */
package com.galdalor.android.identity.journey.common.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.identity.AuthenticationReasonMapper
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.ContentConfigProvider
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.IndeterminateTintProvider
import com.galdalor.android.identity.ProcessingScreenConfiguration
import com.galdalor.android.identity.ProgressBarConfigProvider
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType
import com.galdalor.android.identity.journey.authentication.R

/**
 * An intermediate screen that shows a progress indicator between two flow screens.
 */
public class ProcessingScreen : BaseErrorDialogFragment(R.layout.identity_processing_screen) {

    /**
     * Each provider receives this screen and runs only when its property is first read.
     */
    private val progressBarConfig: ProcessingScreenConfiguration by lazy(ProgressBarConfigProvider(this))

    private val contentConfig by lazy(ContentConfigProvider(this))

    private val indeterminateTint by lazy(IndeterminateTintProvider(this))

    /**
     * Hands the provided content configuration to the base class.
     */
    public override val state: IconResource
        get() = contentConfig

    /**
     * A null tint leaves the progress bar's own tint unchanged.
     */
    public override fun getTintList(): ColorStateList? = indeterminateTint

    /**
     * The [AuthenticationReasonType] used by this [ProcessingScreen].
     */
    private val authenticationReasonType: AuthenticationReasonType = AuthenticationReasonMapper().getReasonType()

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Base setup runs before the views here are configured.
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    private fun initializeViews(view: View) {
        with(view) {
            // Both lookups use !!, so a layout without either id throws NullPointerException when
            // the view is created.
            findViewById<ProgressBar>(R.id.authenticationJourney_processingScreen_progressBar)!!.apply {
                // Applied only when a tint list exists.
                getTintList()?.let { setIndeterminateTintList(it) }
            }
            findViewById<ConstraintLayout>(R.id.authenticationJourney_processingScreen_container)!!.apply {
                // The container gets inset handling and the drawable from getBackgroundDrawable.
                handleSystemBars { applyInsets() }
                applyBackground(getBackgroundDrawable())
            }
        }
    }
}
