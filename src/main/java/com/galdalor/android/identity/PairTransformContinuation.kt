/*
 * Builds an AddressFormState from the view model's formConfig and the given First and Second
 * values.
 */
package com.galdalor.android.identity

internal suspend fun AddressFormViewModel.invokeWith(
    ver: AddressFormViewModel.First,
    adr: AddressFormViewModel.Second
): AddressFormViewModel.AddressFormState {
    val config = formConfig
    return AddressFormViewModel.AddressFormState(config, ver, adr)
}
