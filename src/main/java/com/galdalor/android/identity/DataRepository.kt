package com.galdalor.android.identity

/**
 * The workspaces use case (JourneyDependencies.workspaces): lists the workspaces the user can switch to.
 */
interface DataRepository {
    suspend fun fetchWorkspaces(): NetworkResult

    /** One page of workspaces: page [page] (from 0) of [size] workspaces; success carries a List<Workspace>. */
    suspend fun getWorkspaces(page: Int, size: Int): NetworkResult

    /** Switches the session to the request's workspace; success carries the user's entitlements there. */
    suspend fun execute(request: DataRequest): NetworkResult
}
