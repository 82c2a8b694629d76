/*
 * Gets the select-from-party navigation action through the Koin scope of the
 * PaymentJourneyScopeImpl view model, found in the nearest PaymentJourney ancestor's store or else
 * the fragment's own. Unlike the sibling lookups there is no optional first try, so a missing
 * binding fails the call.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.FormSelectFromPartyNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Requires [FormSelectFromPartyNavigationAction] from the [PaymentJourneyScopeImpl] scope,
 * forwarding [parametersOf] to the definition.
 */
internal class SelectFromPartyNavigationFallback(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersOf: ParametersDefinition?,
) : () -> Any {
    override fun invoke(): Any {
        val journeyScope = fragment.createViewModelLazy(
            viewModelClass = PaymentJourneyScopeImpl::class,
            storeProducer = {
                (fragment.findContainingPaymentJourney() ?: fragment).viewModelStore
            },
        ).value.scope
        // When parametersOf is null, the definition is resolved without parameters.
        return journeyScope.get<FormSelectFromPartyNavigationAction>(
            qualifier = qualifier,
            parameters = parametersOf,
        )
    }
}
