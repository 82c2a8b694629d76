/*
 * Builds an AddressFormViewModel for ViewModelProvider from the factory's cache, configuration and
 * optional TextValueSet. The companion create supplies a new AddressFormCacheImpl, so callers pass
 * only the configuration and the listener.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class AddressFormViewModelFactory(
    private val addressFormCache: AddressFormCache,
    private val configuration: SearchBoxConfig,
    private val idleTimeoutListener: TextValueSet?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted: the result is always an AddressFormViewModel cast to T.
        return AddressFormViewModel(
            addressFormCache,
            configuration,
            idleTimeoutListener,
        ) as T
    }

    companion object {
        fun create(
            configuration: SearchBoxConfig,
            idleTimeoutListener: TextValueSet?
        ) = AddressFormViewModelFactory(
            addressFormCache = AddressFormCacheImpl(),
            configuration = configuration,
            idleTimeoutListener = idleTimeoutListener
        )
    }
}
