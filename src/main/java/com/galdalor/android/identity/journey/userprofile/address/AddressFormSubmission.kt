/*
 * Submits an edited postal address and routes the result back into the view model's state.
 * submitAddress sets the form to Closed, then builds a request from three parts: the user's input
 * copied into AddressFormData, a key made from subFlowY and the model's flags, and an
 * AddressSearchRequest that joins the two. The update use case is called only inside
 * runIfConnected, and its outcome sets viewState to Success, raises an alert, or reopens the form.
 * Each nested class reads its values once, at construction.
 */
package com.galdalor.android.identity.journey.userprofile.address

import com.galdalor.android.identity.ActionCancelled
import com.galdalor.android.identity.ActionFailure
import com.galdalor.android.identity.ActionPending
import kotlinx.coroutines.CoroutineScope
import com.galdalor.android.identity.EmailField
import com.galdalor.android.identity.EmptyState
import com.galdalor.android.identity.NoOpInput
import com.galdalor.android.identity.PostalAddress2
import com.galdalor.android.identity.ProductRequest
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.AddressFormState
import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel.InputField

class AddressFormSubmission {
    companion object {
        suspend fun CoroutineScope.submitAddress(
            model: PostalAddressViewModel,
            input: PostalAddressViewModel.AddressInput,
            subFlowY: String
        ) {
            // Closed is set before any connectivity check or network call. If runIfConnected does
            // not run its block, nothing in this method replaces Closed.
            model.viewState.setValue(AddressFormState.Closed)
            val addressField = AddressFormData(input)
            val field = AddressSearchKey(subFlowY, model)
            val request = AddressSearchRequest(field, addressField)
            model.runIfConnected {
             // subFlowY reaches the use case twice: once directly, and once as the key inside the
             // request.
             val action = model.updateAddressUseCase.updatePostalAddress(subFlowY, request)
                when (action) {
                    EmptyState ->  {
                        // The Success state is set before NoOpInput is sent, so anything reacting
                        // to the event already sees the new state.
                        model.viewState.setValue(
                            AddressFormState.Success(model.screenConfiguration.updateAddressSuccessText)
                        )
                        model.eventChannel.send(NoOpInput)
                    }
                    is ActionFailure -> model.showAlertError()
                    // A pending or cancelled result reopens the form as Idle over InputField.ALL.
                    ActionPending -> model.viewState.setValue(AddressFormState.Idle(InputField.ALL))
                    ActionCancelled ->  model.viewState.setValue(AddressFormState.Idle(InputField.ALL))
                }
            }
        }
    }

    /**
     * type is model.currentValue only while model.isValidating is true; otherwise it is the
     * literal "NONE". required is true if the field is mandatory or disabled, so isMandatory=false
     * with isEnabled=false still gives true.
     */
    internal class AddressSearchKey (
        override val key: String,
        model: PostalAddressViewModel
    ) : EmailField {

        override val type: String =
            if (model.isValidating) model.currentValue else "NONE"
        override val required: Boolean = model.isMandatory || model.isEnabled.not()
        override val description: String = ""
    }

    internal class AddressSearchRequest(
        private val field: AddressSearchKey,
        private val address: AddressFormData
    ) : ProductRequest {
        override fun searchKey(): AddressSearchKey = field
        override fun addressData(): AddressFormData = address
    }

    /**
     * Maps the view model's input onto PostalAddress2 field by field. townName comes from
     * cityNameValue.
     */
    internal class AddressFormData(input: PostalAddressViewModel.AddressInput) : PostalAddress2 {
        override val department: String = input.departmentValue
        override val subDepartment: String = input.subDepartmentValue
        override val buildingNumber: String = input.buildingNumberValue
        override val streetName: String = input.streetNameValue
        override val addressLine: String = input.addressLineValue
        override val townName: String = input.cityNameValue
        override val postalCode: String = input.postalCodeValue
        /**
         * The subdivision value is kept private and is exposed only through getFormattedAddress.
         */
        private val administrativeArea: String = input.subdivisionValue
        override fun getFormattedAddress(): String = administrativeArea
        override val country: String = input.countryValue
    }
}
