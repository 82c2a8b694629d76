/*
 * Builder default for the outOfBandTransactionSigning slot: each call constructs a new
 * ApplicationFileStore around the Application resolved from the Koin scope, and the parameters are
 * unused.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import android.app.Application

public object OutOfBandTransactionSigningDefault : Function2<Scope, DefinitionParameters, ApplicationFileStore> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): ApplicationFileStore {
        return ApplicationFileStore(scope.get<Application>())
    }
}
