/*
 * Feeds each activation state from the view model's use case into an ActivationEventCollector
 * built on that view model.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sct.screen.activation.ActivationEventCollector
import com.zaldedor.mobile.sct.screen.activation.ActivationViewModel

internal suspend fun collectActivationState(activationFragment: ActivationViewModel) {
    val activationStates = activationFragment.activationStateUseCase.observeActivationState()
    // Suspends until the flow completes or the calling coroutine is cancelled.
    activationStates.collect(ActivationEventCollector(activationFragment))
}
