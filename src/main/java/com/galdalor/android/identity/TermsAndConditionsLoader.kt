package com.galdalor.android.identity

import com.zaldedor.mobile.sct.screen.termsandconditions.StateCollector
import com.zaldedor.mobile.sct.screen.termsandconditions.TermsAndConditionsViewModel

/**
 * Loads the agreements flow and forwards its states to the view model.
 */
class TermsAndConditionsLoader(
    private val viewModel: TermsAndConditionsViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val agreements = viewModel.getPushAgreementsUseCase.execute()
        // This suspends until the agreements flow completes, passing each state to the view model
        // in emission order.
        agreements.collect(StateCollector(viewModel))
    }
}
