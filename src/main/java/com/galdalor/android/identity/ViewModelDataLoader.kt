package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The switcher's workspace switch, run in the view model's scope: selects [params], posts
 * LoadingState, then the use case's answer.
 */
class ViewModelDataLoader(
    private val viewModel: WorkspaceSwitcherViewModel,
    private val params: Workspace,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The selection is made before anything is published.
        viewModel.selectedWorkspace = params
        // LoadingState is set before the request, so observers see it while execute suspends.
        val liveData = WorkspaceSwitcherViewModel.`access$getWorkspacesLiveData$p`(viewModel)
        liveData.setValue(NetworkResult.LoadingState)
        val dataRepository = WorkspaceSwitcherViewModel.`access$getWorkspacesUseCase$p`(viewModel)
        val request = DataRequest(params)
        val result = dataRepository.execute(request)
        liveData.setValue(result)
    }
}
