package com.galdalor.android.identity

import android.app.Application

/**
 * Creates a new ApplicationStorage per call from the scope's Application.
 */
public object OutOfBandAuthenticationDefault : BinaryFunction<Scope, ParametersHolder, ApplicationStorage> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ApplicationStorage {
        return ApplicationStorage(scope.get<Application>())
    }
}
