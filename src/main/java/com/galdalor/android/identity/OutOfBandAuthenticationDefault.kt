/*
 * Builder default for the outOfBandAuthentication slot: each call creates a fresh
 * ApplicationStorage from the Application resolved in the Koin scope.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import android.app.Application

public object OutOfBandAuthenticationDefault : Function2<Scope, DefinitionParameters, ApplicationStorage> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): ApplicationStorage {
        return ApplicationStorage(scope.get<Application>())
    }
}
