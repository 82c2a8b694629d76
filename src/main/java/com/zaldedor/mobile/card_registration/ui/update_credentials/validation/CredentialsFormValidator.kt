package com.zaldedor.mobile.card_registration.ui.update_credentials.validation

import android.widget.EditText
import com.galdalor.android.identity.ViewExtensionsKt2.selectEditText

/**
 * What a check of the credentials form gives: [SubmitEvent] when the form may be sent, else one
 * [FieldValidationEvent] per failed rule.
 */
internal sealed class FormEvent {
    object SubmitEvent : FormEvent()
    data class FieldValidationEvent(val type: UserDataValidationErrorType) : FormEvent()
}

/**
 * Checks the entered credentials with [UserDataValidator], which reports the first failed rule.
 */
internal class CredentialsFormValidator(
    private val username: String,
    private val password: String,
    private val passwordRepeat: String,
) {
    fun validate(): Set<FormEvent> =
        when (val result = UserDataValidator(username, password, passwordRepeat).validate()) {
            is UserDataValidationResult.UserDataValidationSuccess -> setOf(FormEvent.SubmitEvent)
            is UserDataValidationResult.UserDataValidationError ->
                setOf(FormEvent.FieldValidationEvent(result.userDataValidationErrorType))
        }
}

/** Marks the field as invalid (its selected state), until it is next edited. */
internal fun EditText.markInvalid() = selectEditText(this)

/** Marks the field as invalid only while it is empty. */
internal fun EditText.markInvalidIfEmpty() {
    if (text.isNullOrEmpty()) markInvalid()
}

/** Gives the field input focus. */
internal fun EditText.requestInputFocus() {
    requestFocus()
}
