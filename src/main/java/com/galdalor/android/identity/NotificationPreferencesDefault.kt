package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object NotificationPreferencesDefault : BinaryFunction<Scope, ParametersHolder, SuspendHandler> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SuspendHandler {
        return UseCaseRegistry.notificationPreferencesUseCase
    }
}
