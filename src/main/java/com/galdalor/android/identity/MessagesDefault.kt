package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object MessagesDefault : BinaryFunction<Scope, ParametersHolder, SuspendRequestService> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SuspendRequestService {
        return UseCaseRegistry.messagesUseCase
    }
}
