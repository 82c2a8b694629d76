package com.galdalor.android.identity

import android.content.Context

/**
 * Default error UI of the dashboard list: a failed call shows the design system's
 * loading-failed state.
 */
object DashboardListUiMapper {

    fun mapCallState(callState: SealedLoanState, context: Context): StateViewRenderer = when (callState) {
        SealedLoanState.Instance -> LoadingFailedState.INSTANCE
    }
}
