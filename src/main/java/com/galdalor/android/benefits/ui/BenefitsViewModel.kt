package com.galdalor.android.benefits.ui

import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.BenefitDto
import com.galdalor.android.identity.BenefitsContent
import com.galdalor.android.identity.BenefitsSource
import com.galdalor.android.identity.EmptyBenefits
import com.galdalor.android.identity.EmptyState27
import com.galdalor.android.identity.launchJob

/**
 * [BenefitsViewModel] loads benefits, keeps the UI state and dispatches user actions.
 */
internal class BenefitsViewModel(private val benefitsUseCase: BenefitsSource) : BaseJobViewModel<BenefitsViewModel.State, BenefitsViewModel.Action>() {

    sealed class State {
        object IdleState : State()
        object ErrorState : State()
        object LoadingState : State()

        /**
         * Benefits are successfully loaded and ready to display.
         */
        data class LoadedBenefits(val benefits: List<BenefitDto>) : State()
    }

    sealed class Action {
        /**
         * Requests a fresh load of the benefits.
         */
        object Reload: Action()

        /**
         * Opens the given URL.
         */
        data class OpenUrl(val url: String): Action()
    }

    override fun initialState(): State {
        return State.ErrorState
    }

    override fun loadingState(): State {
        return State.LoadingState
    }

    override fun idleState(): State {
        return State.IdleState
    }

    /**
     * Loads benefits via [benefitsUseCase] and sets the loaded state, or the error state when the result is empty or failed.
     */
    fun loadBenefits() {
        launchJob(loadingState()) {
            benefitsUseCase.load().let {
                // Empty and failed results both end in ErrorState; only LoadedDto reaches
                // LoadedBenefits.
                when (it) {
                    is BenefitsContent -> {
                        resetState(State.LoadedBenefits(it.benefits))
                    }
                    EmptyBenefits.INSTANCE, EmptyState27.INSTANCE -> {
                        resetState(State.ErrorState)
                    }
                }
            }
        }
    }

    /**
     * Emits [Action.Reload].
     */
    fun reload() {
        // Only emits the action and loads nothing itself; refresh, by contrast, starts the load
        // directly.
        publishValue(Action.Reload)
    }

    /**
     * Emits [Action.OpenUrl] with the benefit's link.
     */
    fun openBenefit(benefit: BenefitDto) {
        // The URL is taken from the benefit's link value when the action is sent.
        publishValue(Action.OpenUrl(benefit.link))
    }

    /**
     * Simple helper to re-run the benefits load call.
     */
    fun refresh() {
        // Goes through the same path as loadBenefits, so an empty result also ends in ErrorState
        // here.
        loadBenefits()
    }
}
