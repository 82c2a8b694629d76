/*
 * Produces a MessagesViewModel for a fragment each time it is invoked. It builds a lazy
 * KoinViewModel through the fragment, with MessagesViewModelStoreProvider5 as its store producer,
 * and reads it at once. It then uses that model's koin container to fetch MessagesViewModel by
 * qualifier and parameters from the fragment's own viewModelStore.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

class FragmentViewModelLazy6(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val parameters: (() -> Any)?
) : Function0<ViewModel> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): ViewModel {
    val state = MessagesViewModelStoreProvider5(
      fragment
    )
    val value = fragment.createViewModelLazy(KoinViewModel::class, state)
    val property = value
    return property.value.koin.getViewModel(
      ViewModelParameter(
        clazz = MessagesViewModel::class,
        qualifier = qualifier,
        parameters = parameters as ParametersDefinition?,
        viewModelStore = fragment.viewModelStore
      )
    )
  }
}
