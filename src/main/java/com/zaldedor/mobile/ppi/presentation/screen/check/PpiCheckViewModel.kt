/*
 * Decides where the PPI check goes next. loadInitialState either replays a held status at once or
 * starts a fetch. The fetch result picks a navigation event; an empty result falls through to the
 * flow-version use case, which chooses between the two opt-in screens. States and events go out
 * through the base class's setStateValue and publishValue, and for every outcome that navigates,
 * the state is set to ContentState before the event is published.
 */
package com.zaldedor.mobile.ppi.presentation.screen.check

import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.Navigation.Back
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.Navigation.OptIn
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.Navigation.OptInDe
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.State.ContentState
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.State.ErrorState
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.State.ProgressState
import com.zaldedor.mobile.ppi.domain.model.PpiStatus
import com.zaldedor.mobile.ppi.domain.usecase.check.GetPpiStatusUseCase
import com.zaldedor.mobile.ppi.domain.usecase.check.GetPpiStatusUseCase.GetPpiStatusResult
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.GetPpiFlowVersionUseCase
import com.galdalor.android.identity.GetPpiFlowVersionUseCase.FlowVersion.EmptyStateNone
import com.galdalor.android.identity.GetPpiFlowVersionUseCase.FlowVersion.INVALID
import com.galdalor.android.identity.GetPpiFlowVersionUseCase.FlowVersion.Linear
import com.galdalor.android.identity.launchJob

internal class PpiCheckViewModel(
    private val getPpiStatusUseCase: GetPpiStatusUseCase,
    private val getPpiFlowVersionUseCase: GetPpiFlowVersionUseCase
) : BaseJobViewModel<PpiCheckViewModel.State, PpiCheckViewModel.Navigation>() {

    /**
     * The screen shows progress or error content for these and leaves its view unchanged for
     * ContentState.
     */
    sealed class State {
        object ErrorState : State()
        object ContentState : State()
        object ProgressState : State()
    }

    // abstract rather than sealed: ShowPpiStatus (Java) extends it
    abstract class Navigation {
        object Back : Navigation()
        object OptIn : Navigation()
        object OptInDe : Navigation()
    }

    /**
     * A status to show without fetching; when it is non-null, loadInitialState publishes it
     * directly.
     */
    private var pendingStatus: PpiStatus? = null

    override fun initialState() = ErrorState

    override fun loadingState() = ContentState

    override fun idleState() = ProgressState

    fun onBackPressed() = publishValue(Back)

    private fun handleUnknownStatus() {
        // EmptyStateNone and INVALID both lead to OptIn; only Linear leads to OptInDe.
        when (getPpiFlowVersionUseCase()) {
            EmptyStateNone -> {
                setStateValue(ContentState)
                publishValue(OptIn)
            }
            Linear -> {
                setStateValue(ContentState)
                publishValue(OptInDe)
            }
            INVALID -> {
                setStateValue(ContentState)
                publishValue(OptIn)
            }
        }
    }

    private fun fetchPpiStatus() {
        // Runs on io. Each result branch sets ContentState before navigating, except ServerError,
        // which shows the error view, and Unauthorized, which leaves the screen as it is.
        launchJob(ProgressState) {
            // Example: a loaded status becomes ShowPpiStatus(status), which the screen opens as
            // the status screen with that status as arguments.
            when (val result = getPpiStatusUseCase.fetchStatus()) {
                is GetPpiStatusResult.PpiStatusLoaded -> {
                    setStateValue(ContentState)
                    publishValue(ShowPpiStatus(result.status))
                }
                GetPpiStatusResult.Empty -> handleUnknownStatus()
                // Unauthorized publishes nothing and sets no state from here.
                GetPpiStatusResult.Unauthorized -> {}
                GetPpiStatusResult.ServerError -> setStateValue(ErrorState)
            }
        }
    }

    fun loadInitialState() {
        // Copied to a local so the null check smart-casts; a mutable property cannot be
        // smart-cast.
        val mayBePendingState = pendingStatus
        if (mayBePendingState != null) {
            // This path sets no state and starts no fetch.
            publishValue(ShowPpiStatus(mayBePendingState))
        } else {
            fetchPpiStatus()
        }
    }

}
