/*
 * Adds a suspending subscribe step to PpiOptInViewModel. It logs the attempt, passes
 * subscriptionRequest to the processor, and then calls onSubscriptionFailed with the failure or
 * calls onSubscribed.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.ppi.presentation.screen.optin.de.PpiOptInViewModel
import com.galdalor.android.core.utils.BBLogger

internal suspend fun PpiOptInViewModel.subscribe() {
    BBLogger.debug(
        PpiOptInViewModel::class.java.simpleName,
        "Trying to subscribe to Ppi"
    )
    when (val result = processor.handle(subscriptionRequest)) {
        is Processor.Outcome.Failed -> onSubscriptionFailed(result)
        Processor.Outcome.Success -> onSubscribed()
    }
}
