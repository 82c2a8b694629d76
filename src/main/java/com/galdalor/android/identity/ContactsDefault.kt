package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object ContactsDefault : BinaryFunction<Scope, ParametersHolder, ContactsNavigator> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ContactsNavigator {
        return UseCaseRegistry.contactsUseCase
    }
}
