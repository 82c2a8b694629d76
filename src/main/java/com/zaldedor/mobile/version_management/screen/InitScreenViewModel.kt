package com.zaldedor.mobile.version_management.screen

import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.a71
import com.galdalor.android.identity.eh2
import com.galdalor.android.identity.h6g
import com.galdalor.android.identity.jh2
import com.galdalor.android.identity.launchJob
import com.galdalor.android.remoteconfig.Status

internal class InitScreenViewModel(
    private val setupCompleteHandler: h6g,
    private val appUpdaterUseCase: a71
) : BaseJobViewModel<InitScreenViewModel.ScreenState, InitScreenViewModel.Navigation>() {

    override fun initialState(): ScreenState {
        return ScreenState.Hidden
    }

    override fun idleState(): ScreenState {
        return ScreenState.Shown
    }

    override fun loadingState(): ScreenState {
        return ScreenState.Loading
    }

    /**
     * Setup starts when the view model is created, so the updater check runs once per view model,
     * not on every view recreation.
     */
    init {
        startSetup()
    }

    fun checkSetupStatus() {
        // After a successful or non-obsolete check, h6g.g() chooses between launching the updater
        // and closing the screen.
        val nextNavigation = if (setupCompleteHandler.g()) {
            Navigation.LaunchUpdater
        } else {
            Navigation.Close
        }

        publishValue(nextNavigation)
    }

    fun startSetup() {
        launchJob {
            val result = appUpdaterUseCase.a()
            // A result that is neither eh2 nor jh2 sends no navigation, so the screen keeps its
            // current state.
            when {
                result is eh2 -> {
                    checkSetupStatus()
                }

                result is jh2 -> {
                    // The jh2 payload must be a Status, or this cast throws.
                    val code = result.a() as Status
                    // Only OBSOLETE opens the updater journey. Every other status falls back to
                    // the same path as success.
                    when (code) {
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

    public sealed class Navigation {
        public object LaunchUpdater : Navigation()

        public object OpenUpdaterJourney : Navigation()

        public object Close : Navigation()
    }

    public sealed class ScreenState {
        public object Hidden : ScreenState()
        public object Shown : ScreenState()
        public object Loading : ScreenState()
    }
}
