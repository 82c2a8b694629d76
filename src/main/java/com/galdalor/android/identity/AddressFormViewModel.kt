package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The address the autocomplete form holds while it is shown: the last one entered or picked. */
internal interface AddressFormCache {
    var address: TextValueSet?
}

internal class AddressFormCacheImpl : AddressFormCache {
    override var address: TextValueSet? = null
}

/**
 * The autocomplete form's state: its configuration, whether the search field is shown, and what the form does with its
 * fields ([Effect.Reset] hides them until an address comes, [Effect.SetAddress] shows and fills them). It starts with
 * [initialAddress] when there is one.
 */
internal class AddressFormViewModel(
    private val addressFormCache: AddressFormCache,
    private val configuration: SearchBoxConfig,
    initialAddress: TextValueSet?,
) : ViewModel() {

    data class AddressFormState(val config: SearchBoxConfig, val buttonState: ButtonState, val effect: Effect?)

    sealed class ButtonState {
        object Visible : ButtonState()
        object Hidden : ButtonState()
    }

    sealed class Effect {
        object Reset : Effect()
        data class SetAddress(val address: TextValueSet) : Effect()
    }

    private val mutableState = MutableStateFlow(
        AddressFormState(
            configuration,
            buttonStateOf(configuration.buttonConfig),
            initialAddress?.let { Effect.SetAddress(it) } ?: Effect.Reset,
        ),
    )

    val state: StateFlow<AddressFormState> = mutableState.asStateFlow()

    init {
        addressFormCache.address = initialAddress
    }

    /** Shows and fills the fields with [address] (one picked in the search), with the search field as [buttonConfig] says. */
    fun updateAddress(address: TextValueSet, buttonConfig: SearchFieldConfig) {
        addressFormCache.address = address
        mutableState.value = mutableState.value.copy(buttonState = buttonStateOf(buttonConfig), effect = Effect.SetAddress(address))
    }

    fun updateSearchButton(buttonConfig: SearchFieldConfig) {
        mutableState.value = mutableState.value.copy(buttonState = buttonStateOf(buttonConfig))
    }

    /** Keeps what the fields hold; the fields are not filled again from it. */
    fun saveAddress(address: TextValueSet?) {
        addressFormCache.address = address
    }

    private fun buttonStateOf(buttonConfig: SearchFieldConfig) =
        if (buttonConfig.isVisible) ButtonState.Visible else ButtonState.Hidden
}
