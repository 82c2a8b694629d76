/*
 * Runs the credit-account check and routes the user onward. setupView binds the toolbar and the
 * retry listener, then starts the check on AccountsCheckViewModel, which Koin builds from the
 * module returned here. The view model's navigation events go to onEvent, which opens either the
 * payment journey with the chosen parties or the activation screen. Its states go to renderState,
 * which switches between the loading child and the error view, and retrying from the error view
 * starts the same check again.
 */
package com.zaldedor.mobile.sct.screen.accounts_check

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.sct.R
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import org.koin.core.module.Module
import com.zaldedor.mobile.sct.databinding.SctAccountsCheckScreenBinding as SctAccountsCheckBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.galdalor.android.identity.handleSystemNavigationBar
import org.koin.android.ext.android.inject
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyArguments
import kotlin.LazyThreadSafetyMode

internal class SctAccountsCheckScreen :
    BaseBindingFragment<SctAccountsCheckBinding, AccountsCheckViewModel, AccountsCheckViewModel.ViewState, AccountsCheckViewModel.Navigation>(
        R.layout.sct_accounts_check_screen
    ) {

    /**
     * Resolved lazily without synchronization, and read only when building the error view's data.
     */
    private val utils: BrandStorage by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Retry re-runs the same check that setupView starts.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.startAccountsCheck()
        }
    }

    private fun bindToolbar() {
        // The !! makes a layout without collapsingAppBar fail here, during setup.
        val bind = CollapsingToolbarCompactBinding.bind(binding.root.findViewById<View>(R.id.collapsingAppBar)!!)
        bind.toolbar.title = getString(com.galdalor.zaldedor_translations.R.string.sct_screen_title)
        bind.collapsingToolbarPlaceholder.text = getString(com.galdalor.zaldedor_translations.R.string.sct_screen_title)
    }

    override fun createKoinModules(): List<Module> {
        return listOf(module {
            viewModel {
                AccountsCheckViewModel(
                    getCreditAccountsUseCase = get()
                )
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SctAccountsCheckBinding {
        return SctAccountsCheckBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): AccountsCheckViewModel {
        return getViewModel()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        bindToolbar()
        binding.root.handleSystemNavigationBar {
            applyInsetsToRoot()
            applyAllInsets()
        }
        binding.accountsError.setRetryClickListener(retryListener)
        // Started after the retry listener is set, so an error from this first run can already be
        // retried.
        viewModel.startAccountsCheck()
    }

    override fun onEvent(navigation: AccountsCheckViewModel.Navigation) {
        when (navigation) {
            is AccountsCheckViewModel.Navigation.ShowCreditTransferDetailsScreen -> {
                // The view model's parties reach the payment journey through a configurator cast
                // to a builder lambda, stored in the arguments bundle under PAYMENT_JOURNEY_ARGS.
                findNavController().navigate(
                    R.id.action_sctJourney_sctAccountsCheckScreen_to_paymentJourney,
                    bundleOf(
                        PaymentJourney.PAYMENT_JOURNEY_ARGS to PaymentJourneyArguments(
                            @Suppress("UNCHECKED_CAST")
                            (PaymentJourneyConfigurator(navigation) as PaymentJourneyArguments.Builder.() -> Unit)
                        )
                    )
                )
            }

            AccountsCheckViewModel.Navigation.NavigateToActivation -> {
                findNavController().navigate(R.id.action_sctJourney_sctAccountsCheckScreen_to_sctActivationScreen)
            }
        }
    }

    override fun renderState(state: AccountsCheckViewModel.ViewState, context: Context) {
        when (state) {
            // Idle leaves the flipper on whichever child was last shown, and idle is what the
            // Unauthorized outcome produces.
            AccountsCheckViewModel.ViewState.IdleState -> Unit
            AccountsCheckViewModel.ViewState.ErrorState -> {
                // Child 1 of the flipper is the error view, and child 0 is shown while loading.
                binding.accountsViewFlipper.displayedChild = 1
                binding.accountsError.bindError(FullScreenErrorView.createErrorData(requireContext(), utils))
            }

            AccountsCheckViewModel.ViewState.LoadingState -> {
                binding.accountsViewFlipper.displayedChild = 0
            }
        }
    }
}
