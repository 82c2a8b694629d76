package com.galdalor.android.zaldedor.start.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseScreen
import color.ThemeColor
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.galdalor.android.zaldedor.start.R
import com.galdalor.android.common.start.domain.usecase.WelcomeUseCase
import core.JourneyLauncher
import databinding.WelcomeScreenLayoutBinding
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.inject
import progress.progressText
import systembars.handleSystemBars
import welcomedata.WelcomeUseCaseImpl
import welcomeflow.WelcomeRouter
import welcomeflow.WelcomeViewModel
import welcomeui.hideIfNeeded
import welcomeui.hideLogoIfNeeded
import com.galdalor.android.retail.app.common.R as Copy

class WelcomeScreen :
    BaseScreen<WelcomeScreenLayoutBinding, WelcomeViewModel.State, WelcomeViewModel.Navigation, WelcomeViewModel>(R.layout.welcome_screen_layout) {
    private val router: WelcomeRouter by inject(WelcomeRouter::class.java)
    private val journeyLauncher: JourneyLauncher by inject(JourneyLauncher::class.java)

    override fun createViewModel(): WelcomeViewModel {
        return getViewModel()
    }

    override fun renderState(state: WelcomeViewModel.State, context: Context) {
        when (state) {
            is WelcomeViewModel.State.RegistrationChecked -> {
                // Registered users go straight to the journey. Otherwise an error is shown and the
                // button label is restored, because Loading replaced it with progress text.
                if (state.isRegisteredUserResult) {
                    journeyLauncher.launch()
                } else {
                    ZaldedorMessageHandler.showError(
                        binding.root,
                        context.getString(Copy.string.shared_error_backend_title),
                        context.getString(Copy.string.shared_error_backend_subtitle)
                    )
                    updateButtonTitle()
                }
            }
            // Loading only swaps the button label. Nothing else is disabled here.
            WelcomeViewModel.State.Loading -> binding.button.apply { text = progressText() }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WelcomeScreenLayoutBinding.inflate(inflater, container, false)

    override fun handleNavigation(navigation: WelcomeViewModel.Navigation) {
        when (navigation) {
            is WelcomeViewModel.Navigation.Continue -> router.goToNextStep()
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        with(binding) {
            button.setOnClickListener {
                // Taps reach the view model only while isInteractionEnabled() is true.
                if (isInteractionEnabled()) {
                    viewModel.onGetStartedClicked()
                }
            }

            // Sets the initial label. The same call restores it after a failed registration check.
            updateButtonTitle()

            startJourneyWelcomeScreenLogoView.hideLogoIfNeeded()

            message.apply {
                hideIfNeeded()
                text = context.getText(R.string.welcome_title)
            }

            button.apply { hideIfNeeded() }

            // The status bar takes the theme's colorPrimary, not a fixed color.
            val statusBarColor = ThemeColor.Attribute(android.R.attr.colorPrimary)
            contentLayout.handleSystemBars {
                statusBar {
                    color(statusBarColor)
                }
            }
        }
    }

    private fun updateButtonTitle() {
        // If the screen is detached, context is null and the label becomes empty rather than
        // throwing.
        binding.button.text = context?.getString(R.string.welcome_get_started_button_title)
    }

    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // factory gives a new WelcomeUseCase each time one is resolved.
                factory<WelcomeUseCase> { WelcomeUseCaseImpl(get()) }
                viewModel { WelcomeViewModel(get()) }
            }
        )
    }
}
