package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galdalor.android.business.journey.workspaces.viewmodel.ObservabilityEnabledViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model of the workspace selector screen: pages the user's workspaces and switches the session to
 * the one picked. The state starts idle (the screen then shows the list); a pick posts LoadingState and
 * then the use case's answer. A [workspace] given up front is picked right away.
 */
class WorkspaceSelectorViewModel @JvmOverloads constructor(
    tracker: PayloadSerializer?,
    workspacesUseCase: DataRepository,
    entitlementsUseCase: CacheInterceptor,
    workspace: Workspace? = null,
) : ObservabilityEnabledViewModel(tracker, "workspace_selector", entitlementsUseCase, workspacesUseCase) {

    private val state = MutableLiveData<NetworkResult>(NetworkResult.NetworkResultIdle)

    private val pagingData: LiveData<PagingData<Workspace>> =
        Pager(PagingConfig(DEFAULT_PAGE_SIZE, 1, true, DEFAULT_PAGE_SIZE), null, WorkspacesPagingSourceFactory(workspacesUseCase))
            .flow
            .cachedIn(viewModelScope)
            .asLiveData()

    /** The workspace picked last, or null before any pick. */
    var selectedWorkspace: Workspace? = null
        private set

    private var switchJob: Job? = null

    init {
        workspace?.let { selectWorkspace(it) }
    }

    fun observeState(): LiveData<NetworkResult> = state

    fun observePaging(): LiveData<PagingData<Workspace>> = pagingData

    fun selectWorkspace(workspace: Workspace) {
        // Stored first: the screen reads selectedWorkspace for its title right after this call.
        selectedWorkspace = workspace
        // Only the latest pick runs; an earlier switch still running is cancelled.
        switchJob?.cancel()
        switchJob = viewModelScope.launch {
            state.value = NetworkResult.LoadingState
            state.value = workspacesUseCase.execute(DataRequest(workspace))
        }
    }

    /** Maps the result [errorState] picks to its FetchState and renders it with [template]. */
    fun <M, R> resolveErrorStateMapping(
        template: (FetchState, M) -> R,
        errorState: (NetworkResult) -> NetworkResult,
    ): (NetworkResult, M) -> R = ErrorStateTemplate(template, errorState)
}
