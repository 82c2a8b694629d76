/*
 * Loads activation data and collects the result with an ActivationEventCollector bound to this
 * view model, suspending while collection runs.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sdd.screen.activation.ActivationEventCollector
import com.zaldedor.mobile.sdd.screen.activation.ActivationViewModel

private suspend fun ActivationViewModel.observeState() {
    getActivationDataUseCase.load()
        .collect(ActivationEventCollector(this))
}
