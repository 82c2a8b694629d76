package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

/**
 * Returns a provider that resolves a [ScopedService] from the scope held by the [ScopeViewModel]
 * stored in the store given by [ParentViewModelStoreProvider].
 */
@Suppress("UNCHECKED_CAST")
internal fun Fragment.scopedServiceProvider(
    qualifier: Qualifier?,
    parameters: (() -> Any)?,
): () -> ScopedService = {
    val storeProducer = ParentViewModelStoreProvider(this)
    val scope = createViewModelLazy(ScopeViewModel::class, storeProducer).value.scope
    scope.get(ScopedService::class, qualifier, parameters as ParametersDefinition?)
}
