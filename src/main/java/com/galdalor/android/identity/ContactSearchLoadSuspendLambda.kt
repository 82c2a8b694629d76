/*
 * Loads the primary and secondary account lists for contact search and publishes a combined
 * ContactSearchUiState. It resets both counters and creates a new load job and a new refresh job.
 * When offline, it stores those jobs, marks both trackers as having no connection, posts the state
 * once and returns. Otherwise it marks both trackers as refreshing, posts that interim state,
 * fetches both lists concurrently, reports each status, and maps each FetchResult to a tracker
 * update before posting the final state.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.errorhandling.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun AccountSelectionViewModel.loadContactSearch(scope: CoroutineScope) {
    loadCount = 0
    refreshCount = 0

    val nextLoadJob = createLoadJob()
    val nextRefreshJob = createRefreshJob()
    if (!networkReader.isConnected()) {
        loadJob = nextLoadJob
        refreshJob = nextRefreshJob
        primaryAccount.loadTracker().onNoConnection(nextLoadJob)
        secondaryAccount.loadTracker().onNoConnection(nextRefreshJob)

        // The early return skips both fetches, so the state posted here shows only the
        // no-connection status.
        state.postValue(ContactSearchUiState(primary = primaryAccount.currentState(), secondary = secondaryAccount.currentState()))
        return
    }

    primaryAccount.loadTracker().refresh()
    secondaryAccount.loadTracker().refresh()
    state.postValue(ContactSearchUiState(primary = primaryAccount.currentState(), secondary = secondaryAccount.currentState()))

    // Load and request with a concurrency
    val loadResult = scope.async { loadPrimaryListBlock(nextLoadJob) }
    // Both coroutines start before either await, so the two fetches overlap, and awaiting the
    // primary first does not delay the secondary.
    val requestResult = scope.async { sendRequestCoroutine(nextRefreshJob) }
    // First await the primary result
    val primary = loadResult.await()
    val secondary = requestResult.await()

    onLoadStatus(nextLoadJob, primary)
    onRefreshStatus(nextRefreshJob, secondary)

    when (primary) {
        FetchResult.Empty -> primaryAccount.loadTracker().onEmpty(nextLoadJob)
        is FetchError -> when (primary.errorResponse.responseCode) {
            // A fetch that fails with the NO_INTERNET code is shown as lost connection, not as a
            // generic error.
            ErrorCodes.NO_INTERNET.code ->
                primaryAccount.loadTracker().onNoConnection(nextLoadJob)

            else ->
                primaryAccount.loadTracker().onError(nextLoadJob, primary.errorResponse)
        }

        is FetchSuccess -> {
            primaryAccount.loadTracker().onSuccess(nextLoadJob, primary.data)
        }
    }
    when (secondary) {
        FetchResult.Empty -> secondaryAccount.loadTracker().onEmpty(nextRefreshJob)
        is FetchError -> when (secondary.errorResponse.responseCode) {
            ErrorCodes.NO_INTERNET.code ->
                secondaryAccount.loadTracker().onNoConnection(nextRefreshJob)

            else ->
                secondaryAccount.loadTracker().onError(nextRefreshJob, secondary.errorResponse)
        }

        is FetchSuccess -> {
            secondaryAccount.loadTracker().onSuccess(nextRefreshJob, secondary.data)
        }
    }

    // This is posted only after both trackers have been updated, so one state carries both
    // results.
    state.postValue(ContactSearchUiState(primary = primaryAccount.currentState(), secondary = secondaryAccount.currentState()))
}
