/*
 * Shows the welcome screen, whose button asks the view model to start a session, but only after
 * the connection check passes. While the request runs, the Working state swaps the button label to
 * progress text. An ErrorState shows a backend error dialog and restores the label, and a
 * ToCardRegistration navigation is passed to the router. The use case and view model come from a
 * per-screen Koin module, and the router is looked up from the global Koin instance. Setup also
 * paints the activity's status bar with the theme's primary colour.
 */
package com.galdalor.android.zaldedor.start.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.color.MaterialColors
import com.zaldedor.mobile.common.ui.BaseFragment
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.galdalor.android.zaldedor.start.R
import com.galdalor.android.zaldedor.start.databinding.WelcomeScreenLayoutBinding
import com.galdalor.android.zaldedor.start.domain.WelcomeUseCaseImpl
import com.galdalor.android.zaldedor.start.domain.usecase.WelcomeUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.inject
import com.galdalor.android.retail.app.common.R as Copy

class WelcomeScreen :
    BaseFragment<WelcomeScreenLayoutBinding, WelcomeViewModel.State, WelcomeViewModel.Navigate, WelcomeViewModel>(R.layout.welcome_screen_layout) {
    /**
     * The router is resolved lazily through the global Koin component, not through a scope tied to
     * this fragment.
     */
    private val router: WelcomeRouter by inject(WelcomeRouter::class.java)

    override fun createViewModel(): WelcomeViewModel {
        return getViewModel()
    }

    override fun render(state: WelcomeViewModel.State, context: Context) {
        when (state) {
            is WelcomeViewModel.State.ErrorState -> {
                // A failed session request (maintenance or other) shows an error, and the button
                // label is restored, because the working state replaced it with progress text. A
                // started session navigates on (handleNavigation).
                ZaldedorMessageHandler.showDialog(
                    binding.root,
                    context.getString(Copy.string.shared_error_backend_title),
                    context.getString(Copy.string.shared_error_backend_subtitle)
                )
                updateButtonTitle()
            }
            // The request's working state only swaps the button label. Nothing else is disabled
            // here.
            WelcomeViewModel.State.Working -> binding.button.apply { text = context.getString(R.string.welcome_get_started_button_progress) }
            else -> Unit
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WelcomeScreenLayoutBinding.inflate(inflater, container, false)

    /**
     * Only card registration is handled, and the router performs the actual move.
     */
    override fun handleNavigation(navigation: WelcomeViewModel.Navigate) {
        when (navigation) {
            is WelcomeViewModel.Navigate.ToCardRegistration -> router.navigateToCardRegistration()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            button.setOnClickListener {
                // Taps reach the view model only while there is a connection.
                if (checkInternetConnection()) {
                    viewModel.requestSession()
                }
            }

            // The initial label and the label restored after an error both come from
            // updateButtonTitle, so the two stay the same.
            updateButtonTitle()

            titleView.apply {
                text = context.getText(R.string.welcome_title)
            }

            // The colour is resolved from the theme of rootLayout and written to the activity
            // window. It therefore stays in place after this screen is left, until something else
            // changes it.
            val statusBarColor = MaterialColors.getColor(rootLayout, android.R.attr.colorPrimary)
            requireActivity().window.statusBarColor = statusBarColor
        }
    }

    /**
     * When the fragment has no context, the label is set to null, which a TextView shows as empty.
     */
    private fun updateButtonTitle() {
        binding.button.text = context?.getString(R.string.welcome_get_started_button_title)
    }

    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // As a factory, the use case is created fresh on each lookup from one graph
                // dependency. The view model then receives that use case through get().
                factory<WelcomeUseCase> { WelcomeUseCaseImpl(get()) }
                viewModel { WelcomeViewModel(get()) }
            }
        )
    }
}
