/*
 * Builder default for the loanDetails slot: returns UseCaseRegistry's SuspendActionHandler and
 * ignores the scope and definition parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public object LoanDetailsDefault : Function2<Scope, DefinitionParameters, SuspendActionHandler> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): SuspendActionHandler {
        return UseCaseRegistry.getSuspendActionHandler()
    }
}
