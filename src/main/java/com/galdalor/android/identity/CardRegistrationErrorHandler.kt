/*
 * Passes each error a flow's catch step hands it to the card registration view model's
 * onRegisterError; the collector argument is ignored.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.ui.card_registration.CardRegistrationViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CardRegistrationErrorHandler(
    private val viewModel: CardRegistrationViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(anyself: FlowCollector<*>, error: Throwable) {
        viewModel.onRegisterError(error)
    }
}
