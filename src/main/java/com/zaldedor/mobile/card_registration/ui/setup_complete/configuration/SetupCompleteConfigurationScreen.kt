/*
 * Runs the setup-complete step in two passes. On first creation the view model is asked to
 * recreate, and the Recreate state makes renderState recreate the activity. The recreated instance
 * sees saved state, so it has the view model publish Proceed, which onEvent turns into
 * onSetupComplete on the router. The overrides give BaseBindingFragment its binding, a view model
 * from its own Koin module, and these callbacks.
 */
package com.zaldedor.mobile.card_registration.ui.setup_complete.configuration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldedor.mobile.card_registration.R
import com.galdalor.android.identity.SetupCompleteConfigurationScreenBinding
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.galdalor.android.zaldedor.start.setup_complete.SetupCompleteRouter
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class SetupCompleteConfigurationScreen
    : BaseBindingFragment<SetupCompleteConfigurationScreenBinding, SetupCompleteViewModel, SetupCompleteViewModel.State, SetupCompleteViewModel.Navigation>(
        R.layout.setup_complete_configuration_screen
    ) {

    private val logTag = SetupCompleteConfigurationScreen::class.qualifiedName.toString()

    // Lazy without locking, so it is resolved on first use in onEvent and must not be read for the
    // first time from two threads at once.
    private val navigator: SetupCompleteRouter by inject(mode = LazyThreadSafetyMode.NONE)

    // getViewModel in createViewModel resolves this definition, so it succeeds only while these
    // modules are loaded.
    override fun createKoinModules(): List<Module> = listOf(module { viewModel { SetupCompleteViewModel() } })

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SetupCompleteConfigurationScreenBinding {
        return SetupCompleteConfigurationScreenBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): SetupCompleteViewModel {
        return getViewModel()
    }

    // On first start the activity is recreated once; after the recreation the flow proceeds.
    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            viewModel.recreate()
        } else {
            viewModel.proceed()
        }
    }

    override fun onEvent(navigation: SetupCompleteViewModel.Navigation) {
        // Only Proceed exists, so every navigation completes the setup through the journey router.
        navigator.onSetupComplete()
    }

    override fun renderState(state: SetupCompleteViewModel.State, context: Context) {
        // Only Recreate leads to an action; Idle, Loading and Done draw nothing here.
        when (state) {
            SetupCompleteViewModel.State.Recreate -> requireActivity().recreate()
            else -> Unit
        }
    }
}
