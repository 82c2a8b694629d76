package com.zaldedor.mobile.ppi.presentation.screen.check

import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.Navigation.Back
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.Navigation.OptIn
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.Navigation.OptInDe
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.State.ContentState
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.State.ErrorState
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.State.ProgressState
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.Begin
import com.galdalor.android.identity.FetchPpiStatusUseCase
import com.galdalor.android.identity.Forward
import com.galdalor.android.identity.GetPpiFlowVersionUseCase
import com.galdalor.android.identity.GetPpiFlowVersionUseCase.FlowVersion.EmptyStateNone
import com.galdalor.android.identity.INVALID
import com.galdalor.android.identity.Linear
import com.galdalor.android.identity.PpiStatus
import com.galdalor.android.identity.PpiStatusNotFound
import com.galdalor.android.identity.StatusState

internal class PpiCheckViewModel(
    private val fetchPpiStatusUseCase: FetchPpiStatusUseCase,
    private val getPpiFlowVersionUseCase: GetPpiFlowVersionUseCase
) : BaseJobViewModel<PpiCheckViewModel.State, PpiCheckViewModel.Navigation>() {

    sealed class State {
        object ErrorState : State()
        object ContentState : State()
        object ProgressState : State()
    }

    sealed class Navigation {
        object Back : Navigation()
        object OptIn : Navigation()
        object OptInDe : Navigation()
    }

    /**
     * When non-null, loadInitialState opens the status screen directly and skips the fetch.
     */
    private var pendingStatus: PpiStatus? = null

    override fun initialState() = ErrorState

    override fun loadingState() = ContentState

    override fun idleState() = ProgressState

    fun onBackPressed() = navigate(Back)

    /**
     * Used when no status exists. The flow version decides which opt-in screen opens, and INVALID
     * goes to the same one as EmptyStateNone.
     */
    private fun handleUnknownStatus() {
        when (getPpiFlowVersionUseCase()) {
            EmptyStateNone -> {
                setStateValue(ContentState)
                navigate(OptIn)
            }
            Linear -> {
                setStateValue(ContentState)
                navigate(OptInDe)
            }
            INVALID -> {
                setStateValue(ContentState)
                navigate(OptIn)
            }
        }
    }

    private fun fetchPpiStatus() {
        // Runs on io. Each result branch sets ContentState before navigating, except Begin, which
        // shows the error view.
        io {
            when (val status = fetchPpiStatusUseCase.execute()) {
                is StatusState -> {
                    setStateValue(ContentState)
                    navigate(ShowPpiStatus(status.status))
                }
                PpiStatusNotFound -> handleUnknownStatus()
                Forward -> handleFailure()
                Begin -> setStateValue(ErrorState)
            }
        }
    }

    /**
     * Called from onViewCreated and from the error view's retry button.
     */
    fun loadInitialState() {
        val mayBePendingState = pendingStatus
        if (mayBePendingState != null) {
            navigate(ShowPpiStatus(mayBePendingState))
        } else {
            fetchPpiStatus()
        }
    }

}
