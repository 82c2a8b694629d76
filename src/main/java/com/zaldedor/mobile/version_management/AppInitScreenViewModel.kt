/*
 * Decides where the app goes at startup from the version check. Construction starts the check. An
 * OBSOLETE result sets the AppObsolete state with the store link. Any other result emits
 * navigation to the authentication journey when setup is complete, or to the welcome journey
 * otherwise. openStoreLink turns the shown link into a navigation event.
 */
package com.zaldedor.mobile.version_management

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.zaldedor.mobile.version_management.usecase.VersionManagementUseCase
import com.zaldedor.mobile.version_management.usecase.VersionManagementUseCase.VersionCheckResult

class AppInitScreenViewModel(
    private val setupCompleteHandler: SetupCompleteHandler,
    private val useCase: VersionManagementUseCase,
) : BaseViewModel<AppInitScreenViewModel.State, AppInitScreenViewModel.Navigate>() {

    init {
        checkAppVersion()
    }

    private fun checkAppVersion() {
        launchJob {
            // Every emitted result is handled, so a later emission can replace the state or emit
            // another navigation.
            useCase.validateAppVersion().collect { result ->
                if (result is VersionCheckResult.OBSOLETE) {
                    updateState(AppInitScreenViewModel.State.AppObsolete(result.appLink))
                } else {
                    emitNavigation(
                        if (setupCompleteHandler.isSetupComplete()) Navigate.ToAuthenticationJourney
                        else Navigate.ToWelcomeJourney
                    )
                }
            }
        }
    }

    /**
     * Emits the given link as is, without checking it against the state's storeLink.
     */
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

    // Getters, not stored values: the base class reads them from its init block.
    override val loadingState: State get() = State.Failed
    override val workingState: State get() = State.Idle
    override val idleState: State get() = State.Working
}
