/*
 * Validates and submits a contact form in one suspending call, showing Loading during the submit
 * and Idle afterwards before passing the result to onSuccess or onFailure.
 */
package com.galdalor.android.identity

class ChannelSyncSuspendLambda(val owner: ContactFormViewModel) {

    suspend operator fun invoke() {
        owner.contactEvents.send(AllState)
        if (!owner.invokeValidateAll()) return
        if (owner.isEditMode()) {
            if (!owner.canSubmit()) {
                owner.formEvents.send(ContactFormDismissEvent)
                return
            }
        }

        owner.formState.value = ContactFormViewModel.ContactFormState.Loading
        val result = if (owner.isEditMode()) {
            val item = owner.editedItem()
            // Edit mode with no edited item still yields a Failure, so the state returns to Idle.
            if (item != null) owner.submitEdit(item) else Failure(ErrorMessage(""))
        } else {
            owner.submitNew()
        }
        owner.formState.value = ContactFormViewModel.ContactFormState.Idle
        when (result) {
            is Success -> owner.onSuccess(result)
            is Failure -> owner.onFailure(result)
        }
    }
}
