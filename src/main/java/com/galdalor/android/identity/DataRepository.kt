package com.galdalor.android.identity

/**
 * The workspaces use case (JourneyDependencies.workspaces): lists the workspaces the user can switch to.
 */
interface DataRepository {
    suspend fun fetchWorkspaces(): Any
}
