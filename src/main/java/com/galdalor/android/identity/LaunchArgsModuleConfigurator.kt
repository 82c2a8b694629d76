package com.galdalor.android.identity

import org.koin.core.module.Module

/**
 * Module body of [LaunchArgsViewModel]: provides the More journey's [MenuInstanceId]. The launch args
 * count as resolved once a definition first asks for the id.
 */
internal class LaunchArgsModuleConfigurator(private val viewModel: LaunchArgsViewModel) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<MenuInstanceId> {
            LaunchArgsViewModel.setArgsResolved(viewModel, true)
            LaunchArgsViewModel.getInstanceId(viewModel)
        }
    }
}
