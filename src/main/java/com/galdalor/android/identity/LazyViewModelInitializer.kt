package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

// Resolves the component from the scope held by the fragment's ScopeViewModel.
internal fun Fragment.scopedComponentProducer(
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): () -> ScopedComponent = {
    createViewModelLazy(ScopeViewModel::class, { viewModelStore }).value
        .scope.get(ScopedComponent::class, qualifier, parameters)
}
