package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * The address search of the fragment's autocomplete form: the journey's address autocomplete use case
 * ([AddressSearchService], its `addressAutocomplete` slot) from the app's Koin, with the qualifier and parameters given.
 */
class StoreProvider(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> Store {
    override fun invoke(): Store = GlobalContext.get().get(AddressSearchService::class, qualifier, parameters)
}
