/*
 * Shows the summary of an SDD configuration passed in the fragment arguments and closes the flow
 * on Done. setupView reads the parcelable view item and converts it through the mapper only to
 * choose the amount text. It fills the account name and IBAN straight from the view item. The Done
 * button calls the view model's confirm(), whose Close navigation comes back through onEvent to
 * the injected navigator. The fragment registers its own Koin module so getViewModel() can build
 * the view model.
 */
package com.zaldedor.mobile.sdd.screen.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.sdd.R
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.zaldedor.mobile.sdd.presentation.mapper.LocalSddConfigurationViewItemMapper
import com.zaldedor.mobile.sdd.presentation.model.LocalSddConfigurationViewItem
import com.zaldedor.mobile.sdd.screen.confirmation.SddConfirmationViewModel.Navigation
import com.zaldedor.mobile.sdd.screen.confirmation.SddConfirmationViewModel.SideEffect
import com.galdalor.zaldedor_translations.R as BackbaseZaldedorR
import com.galdalor.android.identity.SddConfirmationScreenBinding
import com.galdalor.android.identity.SddNavigation
import com.galdalor.android.identity.AmountFormatter2
import com.galdalor.android.identity.handleSystemBars

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.dsl.module

internal class SddConfirmationScreen :
    BaseBindingFragment<SddConfirmationScreenBinding, SddConfirmationViewModel, SideEffect, Navigation>(
        R.layout.sdd_confirmation_screen,
    ) {
    /**
     * Both injections are lazy without synchronization and are resolved on first use, in onEvent
     * for the navigator and in setupView for the mapper.
     */
    private val navigator: SddNavigation by inject(mode = LazyThreadSafetyMode.NONE)

    private val mapper: LocalSddConfigurationViewItemMapper by inject(mode = LazyThreadSafetyMode.NONE)

    override fun onEvent(navigation: Navigation) {
        if (navigation == Navigation.Close) {
            navigator.close()
        }
    }

    // This screen has no side effects to render.
    override fun renderState(state: SideEffect, context: Context) {
    }

    override fun createViewModel(): SddConfirmationViewModel {
        return getViewModel()
    }

    override fun createKoinModules() = listOf(
        module {
            viewModel { SddConfirmationViewModel() }
        },
    )

    override fun setupView(savedInstanceState: Bundle?) {
        binding.root.handleSystemBars {
            applyInsets()
        }

        // A missing argument leaves the amount, account and IBAN views as the layout defines them,
        // while the Done button is still wired below.
        getConfigurationArgument()?.let { configurationArgument ->
            with(mapper.toDomain(configurationArgument)) {
                with(binding.sddConfirmationAmountTypeValue) {
                    // A custom amount is formatted as EUR from the decimal's toString(); FULL and
                    // MIN show fixed translated labels instead of a number.
                    text = when (amountType) {
                        SddAmountType.CUSTOM -> AmountFormatter2.formatSignedAmount(
                            customAmount.toString(),
                            "EUR",
                            false,
                            false,
                            null,
                        )
                        SddAmountType.FULL -> getString(BackbaseZaldedorR.string.sdd_common_full_amount_value)
                        SddAmountType.MIN -> getString(BackbaseZaldedorR.string.sdd_common_minimum_amount_value)
                    }
                }
            }

            configurationArgument.apply {
                // The account prefix string takes the account's local name as its format argument.
                binding.sddConfirmationFromAccountValue.text =
                    getString(
                        BackbaseZaldedorR.string.sdd_common_account_prefix,
                        ownAccountLocalName,
                    )
                binding.sddConfirmationIBANValue.text = ownAccountIBAN
            }
        }

        binding.sddConfirmationDoneButton.setOnClickListener { viewModel.confirm() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SddConfirmationScreenBinding.inflate(inflater, container, false)

    /**
     * requireArguments() throws if the fragment was created without arguments, while a bundle that
     * lacks the key yields null.
     */
    private fun getConfigurationArgument(): LocalSddConfigurationViewItem? =
        requireArguments().getParcelable("ARG_CONFIGURATION_DATA")
}
