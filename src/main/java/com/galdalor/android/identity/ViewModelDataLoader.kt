package com.galdalor.android.identity

class ViewModelDataLoader(
    private val viewModel: WorkspaceSwitcherViewModel,
    private val params: Workspace
) {
    suspend fun load() {
        // The selection is made before anything is published.
        viewModel.selectWorkspace(params)
        // LoadingState is set before the request, so observers see it while execute suspends.
        WorkspaceSwitcherViewModel.getWorkspacesLiveData(viewModel).setValue(NetworkResult.LoadingState)
        val liveData = WorkspaceSwitcherViewModel.getWorkspacesLiveData(viewModel)
        val dataRepository = WorkspaceSwitcherViewModel.getWorkspacesUseCase(viewModel)
        val request = DataRequest(params)
        val result = dataRepository.execute(request)
        liveData.setValue(result)
    }
}
