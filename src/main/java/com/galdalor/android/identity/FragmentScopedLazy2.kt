package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

// Resolves the callback from the scope kept by the fragment's scope-holding view model.
class FragmentScopedLazy2(
  private val fragment: Fragment,
private val qualifier: Qualifier?,
private val parameters: ParametersDefinition? ) : () -> ActionCallback3 {
    /**
     * The callback is looked up again on every call. The view model comes from the fragment's own
     * store, so repeated calls share one instance and its scope.
     */
    override fun invoke(): ActionCallback3 =
        fragment.createViewModelLazy(AccountsAndTransactionsJourneyScopeImpl::class, { fragment.viewModelStore })
            .value.scope.get(ActionCallback3::class, qualifier, parameters)
 }
