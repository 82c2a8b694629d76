/*
 * Shows a loading screen whose background, logo, text and colours come from an injected
 * SplashScreenConfiguration. onViewCreated builds the view, reuses the text colour for the
 * progress spinner and the system bar icons, and calls viewModel.start() only after the UI is set.
 * Each onResume then calls finishIfReady on that same view model.
 */
package com.galdalor.android.retail.journey.app.common.splash

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.SessionViewModel
import com.galdalor.android.identity.SplashScreenConfiguration
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.handleSystemBars
import org.koin.android.ext.android.inject
import com.galdalor.android.retail.journey.app.common.R

/**
 * Defines a Splash screen Fragment that shows a loading state to the user.
 *
 * Use [SplashScreenConfiguration] to setup the Fragment UI as wished!
 **/
class SplashScreen : Fragment(R.layout.splash_screen) {

    /**
     * The Koin lookup happens on first access, with no locking because of
     * LazyThreadSafetyMode.NONE; here that first access is in onViewCreated, on the main thread.
     */
    private val splashConfig: SplashScreenConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Scoped to this fragment by viewModels(), so onResume and onViewCreated share one instance
     * that survives configuration changes.
     */
    private val viewModel: SessionViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Finish the SplashScreen if the viewModel is ready.
        viewModel.finishIfReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BBLogger.debug(describeType(), "Launching splash screen")
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the layout's root view is a ConstraintLayout;
        // its context then resolves every configured drawable, text and colour below.
        val constraintLayout = view as ConstraintLayout
        val splashBackground = view.findViewById<ImageView>(R.id.splashBackground)!!
        splashBackground.setImageDrawable(splashConfig.background.loadDrawable(constraintLayout.context))

        val logoView = view.findViewById<ImageView>(R.id.logoView)!!
        logoView.setImageDrawable(splashConfig.logo.loadDrawable(constraintLayout.context))

        val splashTextColor = splashConfig.textColor.resolveColor(constraintLayout.context)
        val splashTextView = view.findViewById<TextView>(R.id.splashTextView)!!
        splashTextView.text = splashConfig.text.resolve(constraintLayout.context)
        splashTextView.setTextColor(splashTextColor)
        val splashProgressBar = view.findViewById<ProgressBar>(R.id.splashProgressBar)!!
        splashProgressBar.indeterminateTintList = ColorStateList.valueOf(splashTextColor)

        constraintLayout.handleSystemBars {
            systemIconColor(splashTextColor)
        }

        viewModel.start()
    }
}
