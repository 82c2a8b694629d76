/*
 * Fragment that shows the activation details (IBAN and beneficiary) and binds ActivationViewModel
 * through its own Koin module. Every onResume and every retry tap call viewModel.refresh().
 * renderState maps each state onto a view flipper child and fills the matching views. The error
 * child is filled with FullScreenErrorView data built from the injected BrandStorage.
 */
package com.zaldedor.mobile.sct.screen.activation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sct.R
import com.zaldedor.mobile.sct.databinding.SctActivationScreenBinding
import com.zaldedor.mobile.sct.screen.activation.ActivationViewModel.ActivationNavigation
import com.zaldedor.mobile.sct.screen.activation.ActivationViewModel.ActivationState
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class SctActivationScreen : BaseBindingFragment<SctActivationScreenBinding, ActivationViewModel, ActivationState, ActivationNavigation>(R.layout.sct_activation_screen) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads; it
     * is read only when the error state is rendered.
     */
    private val errorMapper by inject<BrandStorage>(mode = LazyThreadSafetyMode.NONE)

    /**
     * override = true lets this definition replace one already registered for ActivationViewModel
     * instead of clashing with it.
     */
    override fun createKoinModules(): List<Module> = listOf(module { viewModel(override = true) { ActivationViewModel(get()) } })

    override fun setupView(savedInstanceState: Bundle?) {
        setupToolbar()
        binding.activationError.setRetryClickListener(retryListener)
    }

    /**
     * Retry takes the same path as onResume: refresh fetches only when nothing is cached yet.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.refresh()
        }
    }

    private fun setupToolbar() {
        CollapsingToolbarCompactBinding.bind(binding.collapsingAppBar.root).apply {
            toolbar.title = requireContext().getString(com.galdalor.zaldedor_translations.R.string.sct_screen_title)
            collapsingToolbarPlaceholder.text = requireContext().getString(com.galdalor.zaldedor_translations.R.string.sct_screen_title)
        }
    }

    override fun onEvent(navigation: ActivationNavigation) {}

    override fun renderState(state: ActivationState, context: Context) {
        // Flipper children: 0 = loading, 1 = error, 2 = activation details
        when (state) {
            // Idle leaves the flipper and every bound view as they are.
            ActivationState.IdleState -> {
            }
            ActivationState.ErrorState -> {
                binding.viewFlipper.displayedChild = 1
                binding.activationError.bindError(FullScreenErrorView.createErrorData(requireContext(), errorMapper))
            }
            ActivationState.LoadingState -> {
                binding.viewFlipper.displayedChild = 0
            }
            is ActivationLoaded -> {
                binding.viewFlipper.displayedChild = 2
                // The IBAN is passed as the format argument of the shared_iban_title string.
                binding.ibanValue.text = getString(com.galdalor.zaldedor_translations.R.string.shared_iban_title, state.activationData.iban)
                binding.beneficiaryValue.text = state.activationData.userName
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume triggers the load; later resumes re-render the cached data without a
        // new fetch.
        viewModel.refresh()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SctActivationScreenBinding {
        // attachToParent is false because the fragment attaches the returned root view itself.
        return SctActivationScreenBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): ActivationViewModel = getViewModel()
}
