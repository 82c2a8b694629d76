/*
 * Runs the startup version check when the view model is created and turns the result into a single
 * navigation event. A successful result carrying Status.OBSOLETE opens the updater journey. An
 * error response or any other status goes to checkSetupStatus, which publishes LaunchUpdater or
 * Close depending on isSetupComplete(). Navigation values go out through publishValue for the
 * fragment to act on.
 */
package com.zaldedor.mobile.version_management.screen

import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.ApiResult2
import com.galdalor.android.identity.AsyncResultFetcher
import com.galdalor.android.identity.BaseJobViewModel
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.galdalor.android.identity.launchJob
import com.galdalor.android.remoteconfig.Status

internal class InitScreenViewModel(
    private val setupCompleteHandler: SetupCompleteHandler,
    private val appUpdaterUseCase: AsyncResultFetcher
) : BaseJobViewModel<InitScreenViewModel.ScreenState, InitScreenViewModel.Navigation>() {

    override fun initialState(): ScreenState {
        return ScreenState.Hidden
    }

    override fun loadingState(): ScreenState {
        return ScreenState.Shown
    }

    override fun idleState(): ScreenState {
        return ScreenState.Loading
    }

    /**
     * Since startSetup is called from init, the check starts as soon as the view model is created,
     * before any view observes it.
     */
    init {
        startSetup()
    }

    fun checkSetupStatus() {
        // After a successful or non-obsolete check, isSetupComplete() chooses between launching the updater
        // and closing the screen.
        val nextNavigation = if (setupCompleteHandler.isSetupComplete()) {
            Navigation.LaunchUpdater
        } else {
            Navigation.Close
        }

        publishValue(nextNavigation)
    }

    /**
     * The public startSetup can be called again to repeat the whole check, and each call launches
     * a new job.
     */
    fun startSetup() {
        launchJob {
            val result = appUpdaterUseCase.awaitResult()
            // A result that is neither an error response nor a success sends no navigation, so the screen keeps its
            // current state.
            when {
                // An error response still moves the screen on, because it takes the same path as a
                // non-obsolete status.
                result is ApiResult2.ApiResponseResult -> {
                    checkSetupStatus()
                }

                result is ApiResult.Success<*> -> {
                    // The payload must be a Status, or this cast throws.
                    val code = result.data as Status
                    when (code) {
                        // OBSOLETE is the only status that skips the setup-complete check.
                        Status.OBSOLETE -> {
                            publishValue(Navigation.OpenUpdaterJourney)
                        }

                        else -> {
                            checkSetupStatus()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each object is a one-shot outcome of the check, and the fragment maps each one to a single
     * action.
     */
    public sealed class Navigation {
        public object LaunchUpdater : Navigation()

        public object OpenUpdaterJourney : Navigation()

        public object Close : Navigation()
    }

    /**
     * The fragment shows progress for Loading and hides it for Hidden and Shown.
     */
    public sealed class ScreenState {
        public object Hidden : ScreenState()
        public object Shown : ScreenState()
        public object Loading : ScreenState()
    }
}
