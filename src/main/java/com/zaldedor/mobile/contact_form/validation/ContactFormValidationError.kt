/*
 * Names each contact form validation failure: a missing account, category, or content.
 */
package com.zaldedor.mobile.contact_form.validation

sealed class ContactFormValidationError {
    object EmptyAccount : ContactFormValidationError()

    object EmptyCategory : ContactFormValidationError()

    object EmptyContent : ContactFormValidationError()
}
