/*
 * Resolves cookie consent for a given flow in one cancellable job and reports the ConsentResult as
 * a navigation event. startFlow runs resolveCookies on the IO scope, then publishes
 * NavigateOnCookiesResolved. The screen calls onViewDestroyed to cancel the job.
 */
package com.galdalor.android.cookies_management.ui

import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.ConsentResult
import com.galdalor.android.identity.CookiesStatusProvider
import com.galdalor.android.identity.GlobalCoroutines
import com.galdalor.android.identity.launchJob
import kotlinx.coroutines.withContext

class CookiesManagementViewModel(
    private val cookiesManagementUseCase: CookiesStatusProvider,
) : BaseJobViewModel<CookiesManagementViewModel.UiState, CookiesManagementViewModel.Navigation>() {

    fun onViewDestroyed() {
        cancelJob()
    }

    override fun initialState(): UiState = UiState.IdleState
    override fun loadingState(): UiState = UiState.LoadingState
    override fun idleState(): UiState = UiState.FailedState

    fun startFlow(flow: CookiesManagementFlow) {
        launchJob {
            // withContext suspends until resolveCookies returns, so the event is published only
            // after resolution completes.
            val consentResult = withContext(GlobalCoroutines.getIoScope()) {
                cookiesManagementUseCase.resolveCookies(flow = flow)
            }
            publishValue(Navigation.NavigateOnCookiesResolved(consentResult))
        }
    }

    sealed class Navigation {
        data class NavigateOnCookiesResolved(val result: ConsentResult) : Navigation()
    }

    sealed class UiState {
        object IdleState : UiState()
        object LoadingState : UiState()
        object FailedState : UiState()
    }
}
