package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.retail.journey.locale_selector.persistent.PersistentLocaleSelectorUseCase

/**
 * Creates a new locale selector use case per call from the scope's Context; the parameters are not
 * used.
 */
public object LocaleSelectorDefault : BinaryFunction<Scope, ParametersHolder, PersistentLocaleSelectorUseCase> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PersistentLocaleSelectorUseCase {
        return PersistentLocaleSelectorUseCase(scope.get<Context>())
    }
}
