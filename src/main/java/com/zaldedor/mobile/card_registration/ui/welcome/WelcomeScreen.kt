/*
 * Fragment that shows the card-registration welcome screen and starts the registration flow when
 * its button is tapped. Its text, logo and error strings come from the welcome configuration in
 * JourneyConfiguration2, read once on first use. A tap goes to WelcomeViewModel only when
 * checkInternetConnection returns true. The view model answers through renderState, which shows
 * the maintenance or error outcome or the progress label, and through onEvent, which hands the
 * RegistrationChallenge to the JourneyNavigator. The Koin module built here supplies the view
 * model and the use case it runs.
 */
package com.zaldedor.mobile.card_registration.ui.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldedor.mobile.card_registration.JourneyNavigator
import com.zaldedor.mobile.card_registration.R
import com.zaldedor.mobile.card_registration.ui.welcome.WelcomeViewModel.State
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.color.MaterialColors
import com.zaldedor.mobile.card_registration.domain.model.RegistrationChallenge
import com.galdalor.android.identity.ErrorResponseHandler2
import com.galdalor.android.identity.InitializeCardRegistrationFlowUseCase
import com.galdalor.android.zaldedor.start.domain.WelcomeUseCaseImpl
import com.galdalor.android.identity.JourneyConfiguration2
import com.galdalor.android.identity.WelcomeScreenLayoutBinding
import com.galdalor.android.identity.fadeIn
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.ViewAnimations
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class WelcomeScreen :
    BaseBindingFragment<WelcomeScreenLayoutBinding, WelcomeViewModel, State, RegistrationChallenge>(
        R.layout.welcome_screen_layout
    ) {

    /**
     * Resolved from Koin on first access with no locking, so first access must happen on a single
     * thread.
     */
    private val navigator: JourneyNavigator by inject(mode = LazyThreadSafetyMode.NONE)
    private val maintenanceRouter: ErrorResponseHandler2 by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Read once and shared by setupView, updateTitle and renderState.
     */
    private val welcomeContent by lazy(LazyThreadSafetyMode.NONE) {
        get<JourneyConfiguration2>().welcomeScreenConfiguration
    }

    /**
     * Puts the configured label back on the button, replacing the progress text that the
     * Placeholder state writes there.
     */
    private fun updateTitle() {
        binding.button.apply {
            text = welcomeContent.buttonText.resolve(requireContext())
        }
    }

    override fun createKoinModules(): List<Module> = listOf(
        module {
            // The two get() calls supply the InitializeCardRegistrationFlowUseCase declared below
            // and a DeviceBlockState, in the constructor's order.
            viewModel { WelcomeViewModel(get(), get()) }
            // The registration session is opened the same way the start's welcome screen opens it.
            factory { InitializeCardRegistrationFlowUseCase(WelcomeUseCaseImpl(get())) }
        }
    )

    override fun setupView(savedInstanceState: Bundle?) {
        updateTitle()
        binding.button.setOnClickListener {
            // When the check fails, the tap starts nothing here.
            if (checkInternetConnection()) {
                viewModel.onGetStartedSelected()
            }
        }

        // Welcome hero: animated logo and tagline, primary call to action.
        binding.logoView.apply {
            setImageDrawable(welcomeContent.logoImage.loadDrawable(requireContext()))
            ViewAnimations.slideInFromBottom(this)
        }

        binding.titleView.apply {
            fadeIn()
            text = welcomeContent.titleText.resolve(context)
        }

        // The label is set a second time here and also used as the content description, so screen
        // readers announce the same text.
        binding.button.apply {
            val buttonLabel = welcomeContent.buttonText.resolve(requireContext())
            text = buttonLabel
            contentDescription = buttonLabel
            fadeIn()
        }

        // The content is padded by the system bars, and the status bar takes the theme's
        // colorPrimary.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = bars.top, bottom = bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        requireActivity().window.statusBarColor = MaterialColors.getColor(binding.contentLayout, android.R.attr.colorPrimary)
    }

    /**
     * Receives the challenge the view model publishes after the flow starts successfully.
     */
    override fun onEvent(navigation: RegistrationChallenge) {
        navigator.navigateToChallenge(navigation)
    }

    override fun renderState(state: State, context: Context) {
        when (state) {
            is MaintenanceState -> if (state.enabled) {
                // A MaintenanceException led here, so the error handler's errors are cleared and
                // no dialog is shown.
                maintenanceRouter.clearErrors()
            } else {
                // Any other failure ends here: the general error dialog is shown, then the button
                // label is restored.
                MessageHandler.showDialog(
                    binding.root,
                    welcomeContent.generalErrorTitle.resolveToString(requireContext()),
                    welcomeContent.generalErrorMessage.resolveToString(requireContext())
                )
                updateTitle()
            }

            // Idle state shows the progress text in place of the button label.
            State.Placeholder -> binding.button.apply {
                text = getString(R.string.welcome_get_started_button_progress)
            }

            // Started needs no drawing because the navigation event follows it.
            State.Loading -> Unit
            State.Started -> Unit
        }
    }

    /**
     * The layout is inflated without attaching it to the container.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WelcomeScreenLayoutBinding = WelcomeScreenLayoutBinding.inflateWithAttachment(inflater, container, false)

    override fun createViewModel(): WelcomeViewModel = getViewModel()
}
