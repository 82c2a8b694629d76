/*
 * Fills this fragment's layout from the injected journey configuration, covering background, icon,
 * welcome texts, two buttons and text colors, and wires the button clicks to the presenter.
 * onViewCreated binds every view first and only then passes the fragment lifecycle to
 * presenter.observe. Each text value and drawable is resolved against the current context at bind
 * time, so binding needs an attached fragment.
 */
package com.galdalor.android.identity.journey.self_enrollment.screens.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.MainScreenViewModel
import com.galdalor.android.identity.SelfEnrollmentJourneyConfiguration
import com.galdalor.android.identity.applyStatusBarColor
import com.galdalor.android.identity.deriveStatusBarColor
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.journey.self_enrollment.R
import com.galdalor.android.identity.setClickWithDebounce
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainScreen : Fragment(R.layout.fragment_main_screen) {

    /**
     * Injected lazily with LazyThreadSafetyMode.NONE, which adds no locking, so the first read
     * must stay on one thread; every read here happens during view binding.
     */
    private val viewModel: SelfEnrollmentJourneyConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    private val screenModel by lazy { viewModel.mainScreenConfiguration }
    private val presenter: MainScreenViewModel by viewModel()
    /**
     * Uses the screen's own text color when it is set and falls back to the journey-wide color
     * when it is null; it is resolved once on first use.
     */
    private val textColor by lazy { screenModel.textColor ?: viewModel.textColor }

    private fun onBindViews() {
        // Returns without binding anything if the view is gone; from onViewCreated the view always
        // exists.
        val view = view ?: return

        val container: ConstraintLayout =
            view.findViewById(R.id.selfEnrollmentJourney_selfEnrollmentScreen_container)!!
        container.background =
            viewModel.background.loadDrawable(requireContext())
        // The system bars take a color derived from the screen background.
        val backgroundColor = requireContext().deriveStatusBarColor(container.background)
        // The color is derived once from the background drawable, and the lambda reuses that
        // captured value each time it runs.
        container.handleSystemBars { applyStatusBarColor(container, backgroundColor) }

        val icon: ImageView =
            view.findViewById(R.id.selfEnrollmentJourney_selfEnrollmentScreen_icon)!!
        icon.setImageDrawable(screenModel.icon.loadDrawable(icon.context))
        icon.contentDescription =
            screenModel.iconContentDescription.resolve(requireContext())
        val welcomeMessageTitleTextView: TextView =
            view.findViewById(R.id.selfEnrollmentJourney_selfEnrollmentScreen_welcomeMessageTitle)!!
        welcomeMessageTitleTextView.text =
            screenModel.welcomeMessageTitleText.resolve(requireContext())
        // Title, body and the new button share this color, while the finish button keeps the color
        // its own style gives it.
        welcomeMessageTitleTextView.setTextColor(textColor.resolveColor(requireContext()))
        val welcomeMessageBodyTextView: TextView =
            view.findViewById(R.id.selfEnrollmentJourney_selfEnrollmentScreen_welcomeMessageBody)!!
        welcomeMessageBodyTextView.text =
            screenModel.welcomeMessageBodyText.resolve(requireContext())
        welcomeMessageBodyTextView.setTextColor(textColor.resolveColor(requireContext()))

        val finishButton: TextView =
            view.findViewById<BackbaseButton>(R.id.selfEnrollmentJourney_selfEnrollmentScreen_finishButton)!!
        finishButton.setText(screenModel.finishButtonText.resolve(requireContext()))
        // The click is debounced before it reaches the presenter, so rapid taps do not fire
        // repeated navigation calls.
        finishButton.setClickWithDebounce(action = { presenter.openNewEnrollment() })

        val newButton: TextView =
            view.findViewById<BackbaseButton>(R.id.selfEnrollmentJourney_selfEnrollmentScreen_newButton)!!
        newButton.setText(screenModel.enrollButtonText.resolve(requireContext()))
        newButton.setTextColor(textColor.resolveColor(requireContext()))
        newButton.setClickWithDebounce(action = { presenter.openExistingAccount() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first, so the views already show their configured content when the
        // presenter starts observing the lifecycle.
        onBindViews()
        presenter.observe(lifecycle)
    }
}
