/*
 * Builder default for the localeSelector slot: creates a new PersistentLocaleSelectorUseCase on
 * every call.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import android.content.Context
import com.galdalor.android.retail.journey.locale_selector.persistent.PersistentLocaleSelectorUseCase

public object LocaleSelectorDefault : Function2<Scope, DefinitionParameters, PersistentLocaleSelectorUseCase> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): PersistentLocaleSelectorUseCase {
        // The Context is resolved from the Koin scope, so one must be bound there; the parameters
        // are not used.
        return PersistentLocaleSelectorUseCase(scope.get<Context>())
    }
}
