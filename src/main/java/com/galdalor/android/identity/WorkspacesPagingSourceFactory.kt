package com.galdalor.android.identity

import androidx.paging.PagingSource

/** Gives the Pager a new [WorkspacesPagingSource] over the view model's workspaces use case on each refresh. */
class WorkspacesPagingSourceFactory(
    private val workspacesUseCase: DataRepository,
) : () -> PagingSource<Int, Workspace> {

    constructor(viewModel: WorkspaceSwitcherViewModel) :
        this(WorkspaceSwitcherViewModel.`access$getWorkspacesUseCase$p`(viewModel))

    override fun invoke(): PagingSource<Int, Workspace> = WorkspacesPagingSource(workspacesUseCase)
}
