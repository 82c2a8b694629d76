package com.zaldedor.mobile.card_registration.ui.card_info

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Koin module declaration that registers CardInfoScreenViewModel, built by
 * CardInfoViewModelFactory.
 */
internal object CardInfoModule : (Module) -> Unit {
    override fun invoke(module: Module) {

        module.viewModel<CardInfoScreenViewModel>(definition = CardInfoViewModelFactory)
    }
}
