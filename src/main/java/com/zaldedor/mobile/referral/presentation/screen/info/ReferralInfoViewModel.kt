package com.zaldedor.mobile.referral.presentation.screen.info

import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.referral.domain.model.ReferralInfo
import com.zaldedor.mobile.referral.domain.usecase.info.GetReferralInfoUseCase
import com.zaldedor.mobile.referral.domain.usecase.info.GetReferralTCUrlUseCase

/**
 * [ReferralInfoViewModel] manages the state of the ReferralInfo screen.
 * It handles loading the referral info and navigating to the next screen.
 *
 * @property getReferralInfoUseCase Use case for getting the referral info.
 * @property getReferralTCUrlUseCase Use case for getting the referral terms and conditions URL.
 *
 * @see BaseViewModel
 */
class ReferralInfoViewModel(
    private val getReferralInfoUseCase: GetReferralInfoUseCase,
    private val getReferralTCUrlUseCase: GetReferralTCUrlUseCase,
) : BaseViewModel<ReferralInfoViewModel.State, ReferralInfoViewModel.Navigate>() {
    /**
     * Cache of the last successful fetch. loadInitial reuses it instead of fetching again, and
     * onContinueClicked reads its URL.
     */
    private var referralInfo: ReferralInfo? = null
    override val loadingState: State.Failed
        get() = State.Failed
    override val workingState: State.Idle
        get() = State.Idle
    override val idleState: State.Working
        get() = State.Working

    /**
     * Loads the initial state of the view model.
     *
     * If the referral info is already loaded, it updates the state with it.
     * Otherwise, it calls the loadReferralInfo function to fetch the referral info.
     */
    fun loadInitial() {
        // Copied to a local val because a mutable property cannot be smart-cast to non-null.
        val tempReferralInfo = referralInfo
        if (tempReferralInfo != null) {
            updateState(State.Loaded(tempReferralInfo))
        } else {
            loadReferralInfo()
        }
    }

    /**
     * Navigates to the referral URL of the loaded referral info.
     *
     * If the referral info is not null and the referral URL is not empty,
     * it emits a navigation event to open the URL.
     * Otherwise, it emits a navigation event to continue the referral process.
     */
    fun onContinueClicked() {
        // A missing info and a null URL both become an empty string, and any empty string leads to
        // ContinueProcess.
        val urlToNavigate = referralInfo?.referralUrl.orEmpty()
        if (urlToNavigate.isEmpty()) {
            emitNavigation(Navigate.ContinueProcess)
        } else {
            emitNavigation(Navigate.OpenUrl(urlToNavigate))
        }
    }

    /**
     * Navigates back to the previous screen.
     */
    fun onBackClicked() {
        emitNavigation(Navigate.NavigateBack)
    }

    /**
     * Loads the terms and conditions URL and navigates to it if it is not empty.
     * In every case the state returns to idle.
     */
    fun loadTcUrl() {
        // Passes State.AdditionalWork to launchJob, unlike loadReferralInfo, which passes no
        // state.
        launchJob(State.AdditionalWork) {
            when (val result = getReferralTCUrlUseCase.fetchTermsUrl()) {
                is GetReferralTCUrlUseCase.TCUrlResult.Url -> {
                    // Idle is set before any navigation, so the screen leaves AdditionalWork
                    // whether or not a URL opens.
                    updateState(State.Idle)
                    // An empty URL opens nothing. The call only returns the state to Idle.
                    if (result.termsAndConditionsUrl.isNotEmpty()) {
                        emitNavigation(Navigate.OpenUrl(result.termsAndConditionsUrl))
                    }
                }

                else -> {
                    updateState(State.Idle)
                }
            }
        }
    }

    /**
     * Loads the referral info and updates the state with the result.
     */
    private fun loadReferralInfo() {
        launchJob {
            when (val result = getReferralInfoUseCase.fetchInfo()) {
                is GetReferralInfoUseCase.GetReferralInfoResult.Info -> {
                    referralInfo = result.info
                    updateState(State.Loaded(result.info))
                }

                // Unauthorized resets the state instead of showing Failed. referralInfo stays
                // null, so the next loadInitial fetches again.
                GetReferralInfoUseCase.GetReferralInfoResult.Unauthorized -> {
                    resetState()
                }

                else -> {
                    // Any other result shows Failed. The cache is left untouched, so a later
                    // loadInitial retries the fetch.
                    updateState(State.Failed)
                }
            }
        }
    }

    /**
     * Represents the state of the referral flow.
     *
     * [Idle] - The initial state of the referral flow. No operations are running.
     * [Working] - The state when an operation is running in the background.
     * [AdditionalWork] - The state while an additional operation, such as loading the terms URL, is running.
     * [Failed] - The state when an operation fails.
     * [Loaded] - The state when the referral info is successfully loaded.
     */
    sealed class State {
        object Idle : State()

        object Working : State()

        object AdditionalWork : State()

        object Failed : State()

        class Loaded(val referralInfo: ReferralInfo) : State()
    }

    /**
     * Represents the navigation states of the referral flow.
     *
     * [NavigateBack] - Navigate to the previous screen.
     * [ContinueProcess] - Continue the referral process.
     * [OpenUrl] - Open the provided URL.
     */
    sealed class Navigate {
        object NavigateBack : Navigate()

        object ContinueProcess : Navigate()

        class OpenUrl(val url: String) : Navigate()
    }
}
