/*
 * Resolves a view model by pulling Koin from a fragment-scoped KoinViewModel. Each invoke builds a
 * new lazy and reads its value, so it uses the fragment's store through ViewModelStoreProvider6.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelLazyInitializer3(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    val viewModels =
      fragment.createViewModelLazy(
        KoinViewModel::class,
        ViewModelStoreProvider6(fragment)
      )
    // The requested class is MessageListViewModel2 with the given qualifier, stored in the
    // fragment's own viewModelStore.
    val parameters =
      ViewModelParams(MessageListViewModel2::class, qualifier, viewModelStore = fragment.viewModelStore)
    return resolveViewModel(viewModels.value.koin, parameters)
  }
}
