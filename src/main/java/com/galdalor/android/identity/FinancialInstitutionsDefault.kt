package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object FinancialInstitutionsDefault : BinaryFunction<Scope, ParametersHolder, EntryStore> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): EntryStore {
        return UseCaseRegistry.financialInstitutionsUseCase
    }
}
