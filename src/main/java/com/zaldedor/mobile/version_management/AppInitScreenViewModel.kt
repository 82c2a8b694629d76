package com.zaldedor.mobile.version_management

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.zaldedor.mobile.version_management.usecase.VersionManagementUseCase
import com.zaldedor.mobile.version_management.usecase.VersionManagementUseCase.VersionCheckResult

class AppInitScreenViewModel(
    private val setupCompleteHandler: SetupCompleteHandler,
    private val useCase: VersionManagementUseCase,
) : BaseViewModel<AppInitScreenViewModel.State, AppInitScreenViewModel.Navigate>() {

    /**
     * The version check starts when the view model is created, so the screen does not have to
     * trigger it.
     */
    init {
        checkAppVersion()
    }

    private fun checkAppVersion() {
        launchJob {
            // Every emitted result is handled. An obsolete result sets state instead of
            // navigating, which keeps the user on this screen with the store link.
            useCase.validateAppVersion().collect { result ->
                if (result is VersionCheckResult.OBSOLETE) {
                    updateState(AppInitScreenViewModel.State.AppObsolete(result.appLinkValue))
                } else {
                    // Any other result chooses the journey by whether setup was completed earlier.
                    emitNavigation(
                        if (setupCompleteHandler.isSetupComplete()) Navigate.ToAuthenticationJourney
                        else Navigate.ToWelcomeJourney
                    )
                }
            }
        }
    }

    fun openStoreLink(storeLink: String) {
        emitNavigation(Navigate.OpenStoreLink(storeLink))
    }

    sealed class Navigate {
        object ToWelcomeJourney : Navigate()
        object ToAuthenticationJourney : Navigate()
        data class OpenStoreLink(val link: String) : Navigate()
    }

    sealed class State {
        object Idle : State()
        object Working : State()
        object Failed : State()
        data class AppObsolete(val storeLink: String) : State()
    }

    override fun getLoadingState(): State = State.Failed
    override fun getWorkingState(): State = State.Idle
    override fun getIdleState(): State = State.Working
}
