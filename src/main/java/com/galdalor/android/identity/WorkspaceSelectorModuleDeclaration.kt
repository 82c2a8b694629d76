package com.galdalor.android.identity

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module

/**
 * Module body of the stand-alone workspace selector journey: the given screen configuration and
 * the selector's view model for [workspace] (the selector's part of IdentityKoinModule4).
 */
class WorkspaceSelectorModuleDeclaration(
    private val workspace: Workspace?,
    private val configuration: WorkspaceSelectorScreenConfiguration,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { configuration }
        module.factory(definition = WorkspaceDataSource(workspace)).setIsViewModel()
    }
}
