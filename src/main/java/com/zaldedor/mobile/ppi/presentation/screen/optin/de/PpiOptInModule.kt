/*
 * Koin module body that registers the opt-in view model through PpiOptInViewModelCreator, with
 * override = true allowing it to replace an earlier definition.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin.de

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object PpiOptInModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel(override = true, definition = PpiOptInViewModelCreator)
    }
}
