/*
 * Shows the status screen at the end of the transaction code flow and handles its two buttons. The
 * success navigation argument decides both the status config that is shown and what the primary
 * button does. onCreate copies the arrangement id into the view model. Button clicks call view
 * model methods that publish navigation events. onEvent turns each event into a return to the
 * dashboard through the router, or a move to the setup screen that carries the arrangement id.
 */
package com.zaldedor.mobile.transaction_code.presentation.screen.complete

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import com.zaldedor.mobile.transaction_code.R
import com.zaldedor.mobile.transaction_code.presentation.router.TransactionCodeRouter
import com.galdalor.android.identity.BaseViewBindingFragment
import com.galdalor.android.identity.CodeCompletedScreenArgs
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.StatusScreenConfig
import com.galdalor.android.identity.TransactionCodeConfiguration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class CodeCompletedScreen :
    BaseViewBindingFragment<CodeCompletedViewModel.CodeCompletedState, CodeCompletedViewModel.NavigationEvent, CodeCompletedViewModel>() {

    // Koin module providing this screen's view model
    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                // override = true lets this definition replace an existing one for the same view
                // model type when the module is loaded again.
                viewModel(override = true) { CodeCompletedViewModel() }
            }
        )
    }

    /**
     * LazyThreadSafetyMode.NONE resolves the dependency on first access without synchronization,
     * so both injected fields should only be read from one thread, such as the main thread.
     */
    private val navigator: TransactionCodeRouter by inject(mode = LazyThreadSafetyMode.NONE)

    private val flows: TransactionCodeConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    private val safeArgs: CodeCompletedScreenArgs by navArgs()

    private fun isScaDone() = safeArgs.success

    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This must run before any primary click, because navigateToSetup sends whatever
        // arrangementId the view model holds at that moment.
        viewModel.arrangementId = safeArgs.arrangementId
    }

    override fun onPrimaryClick() {
        // The same flag drives getScreenConfig: done means close, otherwise continue to SCA setup.
        if (isScaDone()) viewModel.dismiss() else viewModel.navigateToSetup()
    }

    override fun getScreenConfig(): StatusScreenConfig {
        return if (isScaDone()) {
            flows.completedSuccessScreen
        } else {
            // Not done yet: whether the device is online picks between two variants.
            if (NetworkUtils2.isNetworkAvailable(requireContext())) flows.completedFailedHasInternetScreen
            else flows.completedFailedNoInternetScreen
        }
    }

    override fun onSecondaryClick() {
        // Unlike onPrimaryClick, this closes regardless of the SCA flag.
        viewModel.dismiss()
    }

    override fun createViewModel(): CodeCompletedViewModel {
        return getViewModel()
    }

    override fun onEvent(navigation: CodeCompletedViewModel.NavigationEvent) {
        when (navigation) {
            is CodeCompletedViewModel.NavigationEvent.Dismiss -> {
                navigator.navigateToDashboard()
            }

            is CodeCompletedViewModel.NavigationEvent.NavigateToScaSetup -> {
                // The "arrangementId" key must match the argument name the setup destination
                // reads.
                findNavController().navigate(
                    R.id.action_codeCompletedScreen_to_codeSetupScreen,
                    bundleOf("arrangementId" to navigation.arrangementId)
                )
            }
        }
    }

    override fun renderState(state: CodeCompletedViewModel.CodeCompletedState, context: Context) {
    }

}
