package com.zaldedor.mobile.card_registration.ui.card_info

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import registration.CardRegistrationViewModel

/**
 * Koin module declaration that registers CardRegistrationViewModel, built by
 * CardInfoViewModelFactory.
 */
internal object CardInfoModule : (Module) -> Unit {
    override fun invoke(module: Module) {

        module.viewModel<CardRegistrationViewModel>(definition = CardInfoViewModelFactory)
    }
}
