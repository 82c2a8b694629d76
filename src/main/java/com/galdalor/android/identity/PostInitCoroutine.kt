package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Updates the phase of [IdentityViewModel] and then emits the navigation resolved
 * from its current phase.
 */
internal class PostInitCoroutine(private val viewModel: IdentityViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.updatePhase()
        // Runs after updatePhase, so the next state is resolved from the updated phase.
        viewModel.emitNavigation(viewModel.resolveNextState(viewModel.currentPhase))
    }
}
