/*
 * Loads a profile and turns it into a SuspendableAction result: with a status it gives
 * StatusState, without one EmptyStatus.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.data.model.error.UnauthorizedException
import kotlin.coroutines.cancellation.CancellationException

class PpiResultMapper(private val ppiRepository: AsyncProfileSource) : SuspendableAction {
    override suspend fun perform(): SuspendableAction.Result {
        return runCatching { ppiRepository.loadProfile() }
            .flatten()
            .fold(onSuccess = { mapSuccess(it) }, onFailure = { mapError(it) })
    }

    /**
     * An unauthorized failure gives UnauthorizedState and any other failure EmptyStateNone.
     */
    private fun mapError(e: Throwable): SuspendableAction.Result {
        // runCatching also catches cancellation, so it is rethrown here rather than mapped;
        // otherwise a cancelled coroutine would carry on as if it had a result.
        if (e is CancellationException) throw e
        return if (e is UnauthorizedException) UnauthorizedState else EmptyStateNone
    }

    private fun mapSuccess(profile: ProfileData): SuspendableAction.Result {
        return if (profile.status() != null) {
            StatusState(profile)
        } else {
            EmptyStatus
        }
    }
}
