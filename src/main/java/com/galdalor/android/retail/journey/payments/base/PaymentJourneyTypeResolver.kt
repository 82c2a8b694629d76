/*
 * Resolves a PaymentJourneyType from the Koin container reachable through the given component,
 * using the optional qualifier and parameters, and does a fresh lookup on every call.
 */
package com.galdalor.android.retail.journey.payments.base

import android.content.ComponentCallbacks
import com.galdalor.android.retail.journey.payments.PaymentJourneyType
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PaymentJourneyTypeResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> PaymentJourneyType {

    override fun invoke(): PaymentJourneyType {
        return callbacks.getKoin().get(PaymentJourneyType::class, qualifier, function)
    }
}
