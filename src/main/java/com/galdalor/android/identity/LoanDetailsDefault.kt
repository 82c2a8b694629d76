package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object LoanDetailsDefault : BinaryFunction<Scope, ParametersHolder, SuspendActionHandler> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SuspendActionHandler {
        return UseCaseRegistry.loanDetailsUseCase
    }
}
