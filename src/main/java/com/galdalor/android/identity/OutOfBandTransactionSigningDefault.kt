package com.galdalor.android.identity

import android.app.Application

/**
 * Creates a new ApplicationFileStore per call from the scope's Application.
 */
public object OutOfBandTransactionSigningDefault : BinaryFunction<Scope, ParametersHolder, ApplicationFileStore> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ApplicationFileStore {
        return ApplicationFileStore(scope.get<Application>())
    }
}
