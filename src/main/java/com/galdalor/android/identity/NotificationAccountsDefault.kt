package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object NotificationAccountsDefault : BinaryFunction<Scope, ParametersHolder, LoadSource> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): LoadSource {
        return UseCaseRegistry.notificationAccountsUseCase
    }
}
